package com.quavebex.dominos.ui.main.dialog

import android.os.Looper
import android.widget.TextView
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.SwapProduct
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
class SwapDialogFragmentTest {

    private val screen by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val offer = SwapProduct("s1", fixedProductId = "11", productId = "12", price = "2.00")

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun takingTheOfferEmitsItAndDecliningEmitsTheRefusal() {
        for (button in listOf(R.id.positive_button, R.id.negative_button)) {
            val dialog = SwapDialogFragment.newInstance(offer)
            val answers = mutableListOf<Any>()
            dialog.swapEvents().subscribe { answers.add(it) }
            dialog.declineEvents().subscribe { answers.add("declined") }
            dialog.show(screen.supportFragmentManager, SwapDialogFragment.dialogTag())
            shadowOf(Looper.getMainLooper()).idle()
            val view = dialog.requireView()
            assertEquals("Take the offered product instead, for 2.00 more.", view.findViewById<TextView>(R.id.message).text.toString())

            view.findViewById<TextView>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(if (button == R.id.positive_button) offer else "declined"), answers)
            assertFalse(dialog.isAdded)
        }
    }
}
