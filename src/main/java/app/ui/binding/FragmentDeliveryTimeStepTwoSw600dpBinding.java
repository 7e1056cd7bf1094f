/*
 * Sw600dp variant of the delivery time second step, matching FragmentDeliveryTimeStepTwoBinding
 * slot for slot so both can stand behind StepTwoBinding. The id map fills slots 1 to 5, and the
 * casts hand them to the base constructor in the same order. From then on the binding's only state
 * is the dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

/**
 * Built by the mapper for layout-sw600dp/fragment_delivery_time_step_two.
 */
public class FragmentDeliveryTimeStepTwoSw600dpBinding extends StepTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.attention_text, 4);
        // The time picker takes slot 5; the cast below turns that slot into a
        // TimePickerSelectionView and fails if the layout puts another view type under this id.
        sViewsWithIds.put(R.id.time_picker, 5);
    }

    /**
     * Guarded by this object's lock in every method that reads or writes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeliveryTimeStepTwoSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeliveryTimeStepTwoSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (MaterialButton) bindings[3]
                , (MaterialTextView) bindings[4]
                , (TimePickerSelectionView) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is copied to any view; clearing the flag is all a rebind does here.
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
            // Trace: -1 at construction, 1 here, 0 after executeBindings, so hasPendingBindings
            // goes true, true, false.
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
