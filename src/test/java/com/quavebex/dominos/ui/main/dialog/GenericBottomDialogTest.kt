package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quavebex.dominos.R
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
class GenericBottomDialogTest {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun show(showLeft: Boolean = true): GenericBottomDialog =
        GenericBottomDialog.newInstance("Leave the menu?", "Your basket will be emptied.", "Stay", "Leave", showLeft).also {
            it.show(activity.supportFragmentManager, GenericBottomDialog.dialogTag)
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun eachButtonAnswersOnItsOwnSubjectAndClosesTheSheet() {
        for (button in listOf(R.id.header_cancel_button, R.id.left_button, R.id.right_button)) {
            val dialog = show()
            val answers = mutableListOf<String>()
            dialog.headerCancelSubject.subscribe { answers.add("header") }
            dialog.leftClickSubject.subscribe { answers.add("left") }
            dialog.rightClickSubject.subscribe { answers.add("right") }
            val sheet = dialog.requireView()
            assertEquals("Leave the menu?", sheet.findViewById<TextView>(R.id.title).text.toString())
            assertEquals("Leave", sheet.findViewById<TextView>(R.id.right_button).text.toString())

            sheet.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val expected = mapOf(R.id.header_cancel_button to "header", R.id.left_button to "left", R.id.right_button to "right")
            assertEquals(listOf(expected[button]), answers)
            assertFalse(dialog.isAdded)
        }
    }

    @Test
    fun theLeftButtonIsShownOnlyWhenAsked() {
        assertEquals(View.VISIBLE, show().requireView().findViewById<View>(R.id.left_button).visibility)
        assertEquals(View.GONE, show(showLeft = false).requireView().findViewById<View>(R.id.left_button).visibility)
    }
}
