/*
 * Reads the DataBinderMapperImpl source as text and, for each root tag, extracts the binding class
 * it returns. Each tagged layout is inflated through DataBindingUtil with the app theme, and the
 * class produced is compared. Default layouts run first, then the sw600dp variants after the
 * Robolectric qualifiers change. assertViewsFound uses reflection to walk the binding class
 * hierarchy and checks id tables and included bindings.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavebex.dominos.DataBinderMapperImpl
import com.quavebex.dominos.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The table is the mapper's own: each root tag it accepts and the class it builds for it.
     */
    private val classByTag = Regex("""if \("(layout[^"]*)_0"\.equals\(tag\)\) \{\s*(?://[^\n]*\n\s*)*return new (\w+)\(""")
        .findAll(File("src/main/java/com/quavebex/dominos/DataBinderMapperImpl.java").readText())
        .associate { it.groupValues[1] to it.groupValues[2] }

    @Test
    fun everyMapperLayoutInflatesToItsBindingWithItsViews() {
        // Pinning the count makes a regex that stops matching fail here, instead of passing on an
        // empty table.
        assertEquals(173, classByTag.size)
        for (folder in listOf("layout", "layout-sw600dp")) {
            // The qualifier is added before the inflater is built, so resources resolve to
            // sw600dp; it stays set for the rest of the test.
            if (folder == "layout-sw600dp") RuntimeEnvironment.setQualifiers("+sw600dp")
            val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            // Tags look like "layout/x" or "layout-sw600dp/x"; the slash keeps the "layout/"
            // prefix from matching the sw600dp tags.
            for ((tag, className) in classByTag.filterKeys { it.startsWith("$folder/") }) {
                // Adds back the "_0" suffix that the regex stripped, forming the mapper's own key.
                val layoutId = DataBinderMapperImpl().getLayoutId("${tag}_0")
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
                // A null binding gives a null class name, so the test fails with the tag as its
                // message.
                assertEquals(tag, className, binding?.javaClass?.simpleName)
                assertViewsFound(tag, binding!!)
            }
        }
    }

    /** Every id in the binding's id map is in the tree, and every included binding is bound. */
    private fun assertViewsFound(tag: String, binding: ViewDataBinding) {
        // Climbs from the generated class up to ViewDataBinding, so fields of both the
        // implementation class and its base are checked.
        var type: Class<*> = binding.javaClass
        while (type != ViewDataBinding::class.java) {
            for (field in type.declaredFields) {
                field.isAccessible = true
                // Static SparseIntArray fields are id tables whose keys are view ids.
                if (Modifier.isStatic(field.modifiers) && field.type == SparseIntArray::class.java) {
                    // A table that was never created is skipped.
                    val ids = field.get(null) as SparseIntArray? ?: continue
                    for (i in 0 until ids.size()) {
                        assertNotNull("$tag: view ${ids.keyAt(i)}", binding.root.findViewById(ids.keyAt(i)))
                    }
                } else if (!Modifier.isStatic(field.modifiers) && ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$tag: ${field.name}", field.get(binding))
                }
            }
            type = type.superclass
        }
    }
}
