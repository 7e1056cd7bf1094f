/*
 * Holds the menu views for screens at least 600dp in smallest width, with the same ids, slot
 * layout and included basket bar as the default menu binding. A single tree walk fills a
 * twelve-slot array that the private constructor casts into the superclass fields. The dirty flag
 * here and the basket bar's state together decide pending work, and every pass forwards to the bar
 * after clearing the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout-sw600dp/fragment_menu.
 */
public class FragmentMenuSw600dpBinding extends MenuFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the ten ids take slots 1 to 10. The basket bar include under
        // the root is stored in slot 11, which makes twelve.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"view_basket_btn"}, new int[]{11},
                new int[]{R.layout.view_basket_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_fragment_container, 1);
        sViewsWithIds.put(R.id.menu_content_layout, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.filter_layout, 5);
        sViewsWithIds.put(R.id.filter_button, 6);
        sViewsWithIds.put(R.id.filter_indicator, 7);
        sViewsWithIds.put(R.id.banner_message_layout, 8);
        sViewsWithIds.put(R.id.banner_message_text, 9);
        sViewsWithIds.put(R.id.banner_close_button, 10);
    }

    /**
     * All bits are set at the start (-1). invalidateAll then sets the flag to 1 and
     * executeBindings resets it to 0, and readers only check whether it is non-zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMenuSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter order; a mismatched type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager2) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (AppCompatImageButton) bindings[6]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (MaterialTextView) bindings[9]
                , (AppCompatImageButton) bindings[10]
                , (BasketBarBinding) bindings[11]);
        // basketBar is assigned by super from slot 11, so the link to this parent can only be made
        // after that call.
        setContainedBinding(basketBar);
        root.setTag(null);
        setRootTag(root);
        // Propagates the dirty mark to the basket bar and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(basketBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the included bar once this binding's own flag is clear.
        return basketBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        basketBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
