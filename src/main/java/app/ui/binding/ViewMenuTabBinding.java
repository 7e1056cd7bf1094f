/*
 * Binds layout/view_menu_tab to the fields of TabItemBinding. mapBindings finds the tab's image
 * and title by id, and the constructor hands them to the superclass. With no variables, a rebind
 * only clears the dirty flag, so the views keep whatever the layout or callers set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/view_menu_tab.
 */
public class ViewMenuTabBinding extends TabItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root, so the image and title take 1 and 2 and the
        // array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_image, 1);
        sViewsWithIds.put(R.id.tab_title, 2);
    }

    private long mDirtyFlags = -1L;

    public ViewMenuTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMenuTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which runs executeBindings and clears
        // the flag again.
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
        // Ignores the value and reports any variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
