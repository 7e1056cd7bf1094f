package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.text.SpannableStringBuilder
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
class MessageDialogTest {

    private val screen by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val answers = mutableListOf<String>()
    private val listener = object : MessageDialog.DialogActionListener {
        override fun onPositiveClick() {
            answers.add("positive")
        }

        override fun onNegativeClick() {
            answers.add("negative")
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun MessageDialog.shown(): View {
        show(screen.supportFragmentManager, "message")
        shadowOf(Looper.getMainLooper()).idle()
        return requireView()
    }

    @Test
    fun theMessageIsConfirmedWithTheOnlyButton() {
        val dialog = MessageDialog(false, listener)
        MessageDialog.putMessage("Your address was saved.", dialog)
        val view = dialog.shown()
        assertEquals("Your address was saved.", view.findViewById<TextView>(R.id.message).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.negative_button).visibility)

        view.findViewById<View>(R.id.positive_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("positive"), answers)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aStyledMessageCanBeDeclined() {
        val dialog = MessageDialog(SpannableStringBuilder("Remove this card?"), true)
        val view = dialog.shown()
        assertEquals("Remove this card?", view.findViewById<TextView>(R.id.message).text.toString())

        view.findViewById<View>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isAdded)
    }
}
