package items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemProductBinding
import base.ProductAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Rules
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.ui.main.activity.MainActivity
import controller.MenuController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductItemViewModelTest {

    private val margherita = Product("11", "Margherita", specs = listOf(Spec("111", "9.50")), defaultSpecId = "111")

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Lists the product under a menu that does or doesn't ask for sign-in; taps its row; returns what each stream got. */
    private fun tapRow(signInRequired: Boolean): Triple<List<Product>, List<Boolean>, ItemProductBinding> {
        val menu = MenuController().apply { setMenu(Menu(rules = Rules(signInRequired = signInRequired))) }
        val adapter = ProductItemViewModel(menu, null)
        val products = mutableListOf<Product>()
        val signIns = mutableListOf<Boolean>()
        adapter.productClicks().subscribe { products.add(it) }
        adapter.signInClicks().subscribe { signIns.add(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        adapter.setItems(listOf<Product?>(margherita))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.findViewById<ViewGroup>(R.id.fragmentContainer).addView(list)
        shadowOf(Looper.getMainLooper()).idle()
        val row = (list.findViewHolderForAdapterPosition(0) as ProductAdapter.StepViewHolderBase).binding as ItemProductBinding
        row.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(products, signIns, row)
    }

    @Test
    fun aTapOnAProductEmitsIt() {
        val (products, signIns, row) = tapRow(signInRequired = false)
        assertEquals("Margherita" to "Add for 9.50", row.title.text.toString() to row.addButton.text.toString())
        assertEquals(listOf(margherita) to emptyList<Boolean>(), products to signIns)
    }

    @Test
    fun whereTheMenuAsksForSignInATapAsksForItInstead() {
        val (products, signIns, row) = tapRow(signInRequired = true)
        assertEquals(View.GONE, row.addButton.visibility)
        assertEquals(emptyList<Product>() to listOf(false), products to signIns)
    }
}
