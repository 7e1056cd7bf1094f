/*
 * Concrete HeaderBinding that maps four slots from the view tree: the root ConstraintLayout in
 * slot 0, a guideline, a label and an icon. It passes them to HeaderBinding in that class's
 * parameter order, then clears the tag of the container field the superclass stored. It then
 * registers on root and marks itself dirty. A binding pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class CompactHeaderBinding extends HeaderBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags = -1L;
    static {
        includeInfo = null;
        idIndexMap = new SparseIntArray();
        // Slot 1 holds the guideline, slot 2 the label and slot 3 the icon, matching the casts in
        // the private constructor.
        idIndexMap.put(2131362441, 1);
        idIndexMap.put(2131363100, 2);
        idIndexMap.put(2131363099, 3);
    }
    public CompactHeaderBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includeInfo, idIndexMap));
    }
    private CompactHeaderBinding(final DataBindingComponent bindingComponent,
            final View root, final Object[] bindings) {
        // Slot 0 becomes HeaderBinding.container, and slots 3 and 2 are swapped into icon then
        // label to follow the superclass's parameter order.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        // container was assigned slot 0 by the superclass constructor, so this clears the root's
        // tag after mapBindings has read it.
        container.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so only the flags are cleared.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // Flag first, then requestRebind, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the id and value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
