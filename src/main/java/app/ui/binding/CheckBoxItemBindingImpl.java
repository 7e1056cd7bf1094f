/*
 * Binds a three-view layout: mapBindings returns the root at slot 0 and the two id-matched views
 * at slots 1 and 2, and the private constructor passes them to the base class. With no variables
 * or observable fields, the flag methods only track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The view id keyed to slot 1 becomes checkBox and the one keyed to slot 2 becomes
        // labelText in the constructor below.
        viewIdMap.put(2131363203, 1);
        viewIdMap.put(2131363207, 2);
    }


    private long dirtyFlags = -1L;

    public CheckBoxItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, viewIdMap));
    }

    private CheckBoxItemBindingImpl(DataBindingComponent component, View root, Object[] binding) {
        super(component, root, 0, (AppCompatCheckBox) binding[1], (ConstraintLayout) binding[0],
                (AppCompatTextView) binding[2]);

        // rootLayout is the inherited field just set from slot 0, so this clears the root view's
        // tag after mapping.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
