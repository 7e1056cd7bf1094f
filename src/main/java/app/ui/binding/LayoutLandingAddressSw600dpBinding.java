/*
 * Binds the address row from the sw600dp layout variant. It uses the same ids, slot order and
 * casts as the default variant, so both feed identical CompactRowBinding fields. Besides the
 * views, its only state is a dirty flag guarded by this object's lock. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout-sw600dp/layout_landing_address.
 */
public class LayoutLandingAddressSw600dpBinding extends CompactRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot decides which constructor argument it becomes. For example, row_layout in
        // slot 3 and details_layout in slot 5 are both cast to ConstraintLayout, and
        // actions_layout in slot 6 to LinearLayout.
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.label_view, 2);
        sViewsWithIds.put(R.id.row_layout, 3);
        sViewsWithIds.put(R.id.value_view, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.actions_layout, 6);
        sViewsWithIds.put(R.id.arrow_view, 7);
        sViewsWithIds.put(R.id.footnote_view, 8);
    }

    private long mDirtyFlags = -1L;

    public LayoutLandingAddressSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 9 entries: slot 0 for the root and slots 1 to 8 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutLandingAddressSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (MaterialTextView) bindings[8]);
        root.setTag(null);
        setRootTag(root);
        // Called after the views are handed to the superclass, so the requested rebind runs
        // against a complete binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
