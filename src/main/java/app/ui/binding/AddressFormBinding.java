/*
 * Connects the views of a 36-slot layout to the references that BaseFormBinding holds. The public
 * constructor asks ViewDataBinding.mapBindings to walk the root view and fill an array. Slot 0
 * gets the root, and each view whose id is a key in sViewsWithIds goes into the slot stored as
 * that key's value. The private constructor then casts chosen slots and passes them to the
 * superclass in its parameter order. No variables or observed fields are bound, so a rebind only
 * clears the dirty flag.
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

public class AddressFormBinding extends BaseFormBinding {
    
    /**
     * Null, so mapBindings handles no included layouts and no nested binding is made.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps a view id to its slot. Values run from 1 to 35 because slot 0 is kept for the root.
     * FormFieldsBinding uses the same keys, but the pairs it puts in slots 11–12 and 13–14 are
     * swapped. Its constructor reads those slots in the matching swapped order, so both classes
     * pass the same views to the same BaseFormBinding parameters.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts at -1, with every bit set. Any nonzero value counts as pending.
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
        sViewsWithIds.put(2131362725, 11);
        sViewsWithIds.put(2131362724, 12);
        sViewsWithIds.put(2131362838, 13);
        sViewsWithIds.put(2131362837, 14);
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
    
    public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
        // 36 sizes the array: slot 0 for the root plus the 35 slots named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, AddressFormBinding.sIncludes, AddressFormBinding.sViewsWithIds));
    }
    
    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no fields are observed. Each cast assumes the view in
        // that slot has that type, and a mismatch throws ClassCastException while the binding is
        // built. Arguments must follow BaseFormBinding's parameter order: slot 8's edit text comes
        // first and slot 7's layout second, so swapping slot numbers here without changing
        // sViewsWithIds hands a different view to a field.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7], (TextInputEditText) bindings[16], (TextInputLayout) bindings[15]
                , (ConstraintLayout) bindings[5], (AppCompatButton) bindings[18], (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[17], (MaterialTextView) bindings[21], (TextInputEditText) bindings[34]
                , (TextInputLayout) bindings[33], (TextInputEditText) bindings[28], (TextInputLayout) bindings[27]
                , (Guideline) bindings[1], (Guideline) bindings[6], (Guideline) bindings[3]
                , (Guideline) bindings[2], (LinearLayout) bindings[19], (TextView) bindings[24]
                , (TextInputLayout) bindings[31], (TextInputEditText) bindings[32], (TextInputEditText) bindings[26]
                , (TextInputLayout) bindings[25], (TextInputEditText) bindings[30], (TextInputLayout) bindings[29]
                , (TextInputEditText) bindings[12], (TextInputLayout) bindings[11], (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[22], (TextInputEditText) bindings[14], (TextInputLayout) bindings[13]
                 , (MaterialButton) bindings[35], (ScrollView) bindings[4], (TextInputEditText) bindings[10]
                , (TextInputLayout) bindings[9]);
        // Slot 0 is the root, so the root must be a ConstraintLayout. Its tag is cleared first so
        // that setRootTag can then store this binding on the root, where it can be looked up from
        // the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock as the writes, so a reset done on another thread is seen
            // here.
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so that the scheduled pass finds work to do.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so a pass only resets the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are held, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever asks for a rebind.
        return false;
    }
}
