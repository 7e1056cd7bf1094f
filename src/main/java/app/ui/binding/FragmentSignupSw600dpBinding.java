/*
 * Binds the sw600dp variant of the signup layout to the same SignUpBinding parent as the phone
 * layout, with a nested ProgressBinding in slot 1. mapBindings resolves 42 slots from the include
 * table and id map. The private constructor casts them into the parent's argument order, stores
 * the include and root, then marks everything dirty. Rebind state is one long flag for this
 * binding plus the include's own state: executeBindings clears the flag and then runs the include,
 * hasPendingBindings checks both, and invalidateAll dirties both before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds a layout with one included layout in slot 1 and 40 views found by id in slots 2 to 41. It
 * has no variables, so localFieldCount is 0.
 */
public class FragmentSignupSw600dpBinding extends SignUpBinding {

    /**
     * Shared by all instances and filled once in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 42 to match the slot count given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The include sits inside slot 0, the root layout, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{2131558581});
        // Keys are view ids and values are slots. The ids start at 2 because slot 0 is the root
        // and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 read different view ids from the phone binding's map. Slots 4 to 41 use
        // the same ids.
        sViewsWithIds.put(2131362376, 2);
        sViewsWithIds.put(2131362413, 3);
        sViewsWithIds.put(2131362453, 4);
        sViewsWithIds.put(2131362447, 5);
        sViewsWithIds.put(2131361944, 6);
        sViewsWithIds.put(2131361945, 7);
        sViewsWithIds.put(2131362694, 8);
        sViewsWithIds.put(2131363028, 9);
        sViewsWithIds.put(2131361977, 10);
        sViewsWithIds.put(2131362395, 11);
        sViewsWithIds.put(2131362562, 12);
        sViewsWithIds.put(2131363097, 13);
        sViewsWithIds.put(2131363095, 14);
        sViewsWithIds.put(2131363096, 15);
        sViewsWithIds.put(2131362115, 16);
        sViewsWithIds.put(2131362324, 17);
        sViewsWithIds.put(2131362323, 18);
        sViewsWithIds.put(2131362536, 19);
        sViewsWithIds.put(2131362535, 20);
        sViewsWithIds.put(2131362226, 21);
        sViewsWithIds.put(2131362224, 22);
        sViewsWithIds.put(2131362101, 23);
        sViewsWithIds.put(2131362099, 24);
        sViewsWithIds.put(2131362552, 25);
        sViewsWithIds.put(2131362100, 26);
        sViewsWithIds.put(2131362102, 27);
        sViewsWithIds.put(2131362637, 28);
        sViewsWithIds.put(2131362636, 29);
        sViewsWithIds.put(2131362638, 30);
        sViewsWithIds.put(2131362781, 31);
        sViewsWithIds.put(2131362780, 32);
        sViewsWithIds.put(2131362783, 33);
        sViewsWithIds.put(2131362782, 34);
        sViewsWithIds.put(2131362327, 35);
        sViewsWithIds.put(2131363044, 36);
        sViewsWithIds.put(2131363228, 37);
        sViewsWithIds.put(2131362094, 38);
        sViewsWithIds.put(2131363202, 39);
        sViewsWithIds.put(2131363080, 40);
        sViewsWithIds.put(2131363072, 41);
    }
    /**
     * Root from slot 0, held so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Nested binding that executeBindings, hasPendingBindings and invalidateAll all pass their
     * calls to.
     */
    private final app.ui.binding.ProgressBinding includedLayout;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    public FragmentSignupSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 42 slots: the root (0), the include (1) and 40 mapped ids (2 to 41). Adding a view id
        // means growing this count and the IncludedLayouts size together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Unlike the phone binding, the slot 2 and slot 3 guidelines fill different parent parameters,
     * and a different pair is passed null, so a parent field set in one variant can be null in the
     * other.
     */
    private FragmentSignupSw600dpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two arguments are null, so those parent fields stay null for this layout and must be
        // checked before use. Arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[38]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[27]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[35]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , null
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[33]
                , (android.widget.ScrollView) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[36]
                , (com.google.android.material.textview.MaterialTextView) bindings[41]
                , (com.google.android.material.textview.MaterialTextView) bindings[40]
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[37]
                );
        // Must be assigned before invalidateAll() below, which calls includedLayout.invalidateAll().
        this.includedLayout = (app.ui.binding.ProgressBinding) bindings[1];
        // Registers the include as contained by this binding.
        setContainedBinding(this.includedLayout);
        // Read from the array rather than the root parameter, which is what slot 0 holds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left by inflation so that setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field, including includedLayout, is set. Run any earlier, it would
        // dereference a null includedLayout.
        invalidateAll();
    }

    // Clears the dirty flags and runs the included layout's bindings.
    @Override
    protected void executeBindings() {
        // The lock makes the reset atomic with the write in invalidateAll, which may run on
        // another thread.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs after the lock is released, so this binding's lock is not held while the include
        // executes.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }

    // True while a rebind is pending here or in the included layout.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags. A pending include alone makes this binding
        // report pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called outside this binding's lock, as in executeBindings and hasPendingBindings.
        includedLayout.invalidateAll();
        // One scheduled pass runs executeBindings, which clears this flag and then executes the
        // include.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false and never marks the binding dirty.
        return false;
    }
}
