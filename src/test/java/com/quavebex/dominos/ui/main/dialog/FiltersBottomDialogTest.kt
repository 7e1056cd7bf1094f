/*
 * Drives the filter bottom sheet on a real MainActivity under Robolectric. Two filters go in
 * through newInstance, one row's checkbox is tapped, and then the apply or cancel button is
 * pressed. Each test subscribes to the sheet's two subjects, and the lists they fill show which
 * one fired and with what Data. The sheet must be gone from the activity either way.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Data
import com.quavebex.dominos.ui.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FiltersBottomDialogTest {

    /**
     * Field initialisers run again for every test, because JUnit builds a new instance per test
     * method, so each test gets its own dialog and empty lists.
     */
    private val dialog = FiltersBottomDialog.newInstance(arrayListOf(Data("veg", "Vegetarian"), Data("spicy", "Spicy")), "Filters")
    private val applied = mutableListOf<Data>()
    private val cancelled = mutableListOf<Data>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Shows the sheet and taps the row of the given filter name. */
    private fun showAndTap(name: String): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Subscribing before show and before the tap means no event emitted on apply or cancel can
        // be missed.
        dialog.applySubject.subscribe { applied.add(it) }
        dialog.cancelSubject.subscribe { cancelled.add(it) }
        dialog.show(activity.supportFragmentManager, FiltersBottomDialog.dialogTag)
        // Robolectric's paused main looper holds the fragment transaction until idled, so without
        // this requireView would find no view.
        idle()
        val sheet = dialog.requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.order_amount_list)
        val boxes = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.check_box) }
        // The rows read Spicy then Vegetarian although the filters were passed the other way
        // round, so this pins the order the sheet lists them in.
        assertEquals(listOf("Spicy", "Vegetarian"), boxes.map { it.text.toString() })
        // single throws unless exactly one row carries that label.
        boxes.single { it.text == name }.performClick()
        return sheet
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun applyHandsOverTheToggledFilter() {
        val sheet = showAndTap("Vegetarian")
        assertEquals("Filters", sheet.findViewById<TextView>(R.id.order_summary).text.toString())

        sheet.findViewById<View>(R.id.order_more).performClick()
        idle()

        // After a tap on the Vegetarian row, apply emits that one filter with its third value
        // true.
        assertEquals(listOf(Data("veg", "Vegetarian", true)), applied)
        assertEquals(emptyList<Data>(), cancelled)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelTurnsTheToggledFilterBack() {
        val sheet = showAndTap("Spicy")

        sheet.findViewById<View>(R.id.order).performClick()
        idle()

        // Cancel emits the tapped filter with its third value false, and apply emits nothing.
        assertEquals(listOf(Data("spicy", "Spicy", false)), cancelled)
        assertEquals(emptyList<Data>(), applied)
        assertFalse(dialog.isAdded)
    }
}
