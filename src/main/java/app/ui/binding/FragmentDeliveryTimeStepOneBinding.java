/*
 * Binds the first step of the delivery time flow. The back button, close view and confirm button
 * are found by id, placed at slots 1 to 3, and passed into StepOneBinding. Its only state is a
 * dirty flag shared by invalidateAll, executeBindings and hasPendingBindings, and with no
 * variables or observed fields, only invalidateAll ever marks it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_delivery_time_step_one.
 */
public class FragmentDeliveryTimeStepOneBinding extends StepOneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        // close_view is cast to AppCompatImageButton like back_button, so swapping their slots
        // would compile and run but fill the wrong base fields.
        sViewsWithIds.put(R.id.close_view, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentDeliveryTimeStepOneBinding(DataBindingComponent bindingComponent, View root) {
        // Length 4 covers the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryTimeStepOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (MaterialButton) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind; the first executeBindings then sets it to
        // 0.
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
