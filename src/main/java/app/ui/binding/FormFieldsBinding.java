/*
 * Connects the views of a 36-slot layout to the references that BaseFormBinding holds. The public
 * constructor has mapBindings fill an array with the root in slot 0 and each view whose id is a
 * key in sViewsWithIds in that key's slot. The private constructor casts chosen slots and passes
 * them to BaseFormBinding in parameter order. No variables or observed fields are bound, so a
 * rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class FormFieldsBinding extends BaseFormBinding {
    
    /**
     * Null: the layout has no included layouts, so no nested binding is made.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps a view id to its slot, using values 1 to 35. The keys match AddressFormBinding, but
     * here the pair at 11–12 and the pair at 13–14 are swapped. The constructor reads
     * bindings[14], [13] and then [12], [11] to make up for this, so each view still reaches the
     * same BaseFormBinding parameter as it does in AddressFormBinding.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts at -1, so every bit is set and the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362371, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131362410, 3);
        sViewsWithIds.put(2131363028, 4);
        sViewsWithIds.put(2131361977, 5);
        sViewsWithIds.put(2131362395, 6);
        sViewsWithIds.put(2131361926, 7);
        sViewsWithIds.put(2131361925, 8);
        sViewsWithIds.put(2131363161, 9);
        sViewsWithIds.put(2131363160, 10);
        sViewsWithIds.put(2131362838, 11);
        sViewsWithIds.put(2131362837, 12);
        sViewsWithIds.put(2131362725, 13);
        sViewsWithIds.put(2131362724, 14);
        sViewsWithIds.put(2131361969, 15);
        sViewsWithIds.put(2131361968, 16);
        sViewsWithIds.put(2131362101, 17);
        sViewsWithIds.put(2131362099, 18);
        sViewsWithIds.put(2131362552, 19);
        sViewsWithIds.put(2131362100, 20);
        sViewsWithIds.put(2131362102, 21);
        sViewsWithIds.put(2131362799, 22);
        sViewsWithIds.put(2131362798, 23);
        sViewsWithIds.put(2131362638, 24);
        sViewsWithIds.put(2131362676, 25);
        sViewsWithIds.put(2131362675, 26);
        sViewsWithIds.put(2131362343, 27);
        sViewsWithIds.put(2131362342, 28);
        sViewsWithIds.put(2131362678, 29);
        sViewsWithIds.put(2131362677, 30);
        sViewsWithIds.put(2131362673, 31);
        sViewsWithIds.put(2131362674, 32);
        sViewsWithIds.put(2131362142, 33);
        sViewsWithIds.put(2131362141, 34);
        sViewsWithIds.put(2131362868, 35);
    }
    
    public FormFieldsBinding(DataBindingComponent bindingComponent, View root) {
        // 36 sizes the array: the root plus the 35 slots named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, FormFieldsBinding.sIncludes, FormFieldsBinding.sViewsWithIds));
    }
    
    private FormFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Each cast assumes the type of the view in that slot and throws
        // ClassCastException on a mismatch. The order must follow BaseFormBinding's parameters.
        // For example, slots 14 and 13 are passed where AddressFormBinding passes 12 and 11,
        // because the ids in those slots are swapped between the two maps.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15]
                , (ConstraintLayout) bindings[5], (AppCompatButton) bindings[18], (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[17], (MaterialTextView) bindings[21], (TextInputEditText) bindings[34]
                , (TextInputLayout) bindings[33], (TextInputEditText) bindings[28], (TextInputLayout) bindings[27]
                , (Guideline) bindings[1], (Guideline) bindings[6], (Guideline) bindings[3]
                , (Guideline) bindings[2], (LinearLayout) bindings[19], (TextView) bindings[24]
                , (TextInputLayout) bindings[31], (TextInputEditText) bindings[32], (TextInputEditText) bindings[26]
                , (TextInputLayout) bindings[25], (TextInputEditText) bindings[30], (TextInputLayout) bindings[29]
                , (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[22], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11]
                 , (MaterialButton) bindings[35], (ScrollView) bindings[4], (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]);
        // The root, in slot 0, must be a ConstraintLayout. Its tag is cleared so that setRootTag
        // can store this binding on it for lookup from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that invalidateAll and executeBindings write under.
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass sees work to do.
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound from data, a pass only makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Holds no variables: the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a field change never asks for a rebind.
        return false;
    }
}
