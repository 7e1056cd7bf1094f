/*
 * Robolectric tests that show each checkout adapter (payment methods, tips, donations, coupons) in
 * a RecyclerView inside a started MainActivity. They tap rows with performClick and check checked
 * states, emitted clicks or icon colours. show binds the items and returns a lookup from position
 * to the row's binding. idle advances the main looper after each tap. tearDown stops Koin so no
 * global container outlives a test.
 */
package app.checkout.adapter

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemListCheckoutCouponBinding
import app.ui.binding.ItemListCheckoutPaymentMethodBinding
import app.ui.binding.ListItemDonationsBinding
import app.ui.binding.ListItemTipsBinding
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.PaymentMethod
import com.quavebex.dominos.io.models.basket.PaymentVariations
import com.quavebex.dominos.io.models.menu.DonationOption
import com.quavebex.dominos.io.models.menu.TipsOption
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.ui.main.activity.MainActivity
import controller.BasketController
import controller.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import user.ProfileStore

@RunWith(RobolectricTestRunner::class)
class CheckoutAdaptersTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own basket.
     */
    private val basket = BasketController()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Shows [items] in a list on the main screen; each row's binding as [B]. */
    private fun <B : ViewDataBinding> show(adapter: ProductAdapter, items: List<Any>): (Int) -> B {
        // setup() takes the activity through creation to resumed, so its fragment container
        // exists.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        adapter.setItems(items)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Adding the list to the activity's container makes it lay out and create view holders.
        activity.findViewById<ViewGroup>(R.id.fragmentContainer).addView(list)
        // Layout runs here, before any holder is looked up.
        idle()
        @Suppress("UNCHECKED_CAST")
        return { position -> (list.findViewHolderForAdapterPosition(position) as ProductAdapter.StepViewHolderBase).binding as B }
    }

    /** Lets the main looper run, a second on, so the next tap is not taken for a double tap. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun onlyThePaymentMethodMarkedByTheListenerShowsSelected() {
        val methods = listOf(PaymentMethod(PaymentVariations.CASH), PaymentMethod(PaymentVariations.LIBRA))
        // The first method starts selected before the list is shown.
        methods[0]._isSelected!!.value = true
        val adapter = PaymentMethodAdapter(basket, MenuController())
        // The subscriber marks only the clicked method as selected, so one tap must move the
        // check.
        adapter.getClicks().subscribe { clicked -> adapter.getItems().forEach { it!!._isSelected!!.value = it == clicked } }
        val row = show<ItemListCheckoutPaymentMethodBinding>(adapter, methods)

        row(1).selectMethod.performClick()
        idle()

        // After tapping row 1, only row 1 stays checked.
        assertEquals(listOf(false, true), listOf(row(0).selectMethod.isChecked, row(1).selectMethod.isChecked))
    }

    @Test
    fun aTipTogglesAndADisabledOneIgnoresTaps() {
        // Only the first option passes isEnabled = true; the assertions expect taps on the second
        // to emit nothing.
        val tips = listOf(TipsOption("1", "1.00", isEnabled = true), TipsOption("2", "2.00"))
        val adapter = TipsAdapter()
        val emitted = mutableListOf<Pair<String?, Boolean>>()
        adapter.getClicks().subscribe { emitted.add(it.id to it.isSelected) }
        val row = show<ListItemTipsBinding>(adapter, tips)

        // Two taps on the first tip, with idle between them, emit ("1", true) and then ("1",
        // false).
        repeat(2) { row(0).selectTipBtn.performClick(); idle() }
        row(1).selectTipBtn.performClick()

        // The tap on the second row added nothing.
        assertEquals(listOf("1" to true, "1" to false), emitted)

        // The first row's holder bound again to a disabled option: its tap emits nothing.
        adapter.setItems(listOf(TipsOption("3", "3.00"), TipsOption("1", "1.00", isEnabled = true)))
        idle()
        // Row 0 is now bound to option "3", which was built without isEnabled.
        row(0).selectTipBtn.performClick()
        // Still only the two earlier emissions.
        assertEquals(2, emitted.size)
    }

    @Test
    fun aDonationIsCheckedAndClearedAsItsOptionIs() {
        val options = listOf(DonationOption("1", "0.50"), DonationOption("2", "1.00"))
        val adapter = DonationAdapter()
        adapter.getClicks().subscribe { tapped ->
            options.forEach { it.isSelected = it == tapped && !tapped.isSelected }
            adapter.notifyDataSetChanged()
        }
        val row = show<ListItemDonationsBinding>(adapter, options)
        // Taps on rows 0, 1, then 1 again give [true, false], [false, true] and [false, false].
        val shown = listOf(0, 1, 1).map { tapped ->
            row(tapped).checkboxItem.performClick()
            idle()
            listOf(row(0).checkboxItem.isChecked, row(1).checkboxItem.isChecked)
        }

        assertEquals(listOf(listOf(true, false), listOf(false, true), listOf(false, false)), shown)
    }

    @Test
    fun aCouponInTheBasketShowsRemoveOrItsErrorAndOthersAdd() {
        val applied = Coupon("SAVE10")
        // A coupon that is in the basket and carries an error text.
        val failed = Coupon("NOPE").apply { couponError = "There is no coupon with this code." }
        basket.addCoupon(applied)
        basket.addCoupon(failed)
        // Rows: one coupon applied, one failed, one not in the basket. The ProfileStore is new and
        // empty.
        val row = show<ItemListCheckoutCouponBinding>(CouponAdapter(basket, ProfileStore()), listOf(applied, failed, Coupon("FREECOLA")))
        val context = row(0).root.context
        // Drawables from separate loads are not equal objects, so their fill colours are compared
        // instead.
        fun color(id: Int) = (context.getDrawable(id) as GradientDrawable).color!!.defaultColor

        // Expected order: remove icon for the applied coupon, minus icon for the failed one, add
        // icon for the coupon not in the basket.
        assertEquals(
            listOf(R.drawable.ic_plus_remove_coupon, R.drawable.ic_minus_coupon, R.drawable.ic_plus_add_coupon).map(::color),
            (0..2).map { (row(it).activeCoupon.drawable as GradientDrawable).color!!.defaultColor }
        )
        // The failed coupon's row shows its error text.
        assertEquals("There is no coupon with this code.", row(1).errorCoupon.text.toString())
    }
}
