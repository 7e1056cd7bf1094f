/*
 * Concrete data binding for a layout that binds no variables. Construction maps the inflated tree
 * into 13 slots with mapBindings, hands all 13 views up to MapPanelBinding, attaches this binding
 * to the root and schedules a first rebind. After that the only state here is dirtyFlags.
 * invalidateAll sets it and executeBindings clears it, both under this object's lock, and
 * hasPendingBindings reads it under the same lock. executeBindings only resets the flag, so
 * nothing in this class writes to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ButtonPanelBinding extends MapPanelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a key with the slot of the bindings array that mapBindings fills for the
     * matching view. Slot 0 has no entry because it is cast to the root ConstraintLayout below, so
     * the values run from 1 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362371, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131362408, 3);
        sViewsWithIds.put(2131362350, 4);
        sViewsWithIds.put(2131362430, 5);
        sViewsWithIds.put(2131362576, 6);
        sViewsWithIds.put(2131362577, 7);
        sViewsWithIds.put(2131363243, 8);
        sViewsWithIds.put(2131363043, 9);
        sViewsWithIds.put(2131362814, 10);
        sViewsWithIds.put(2131363164, 11);
        sViewsWithIds.put(2131362094, 12);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports a pending rebind from construction until executeBindings()
     * clears it.
     */
    private long dirtyFlags = -1;

    public ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 13 must exceed the largest slot in sViewsWithIds, which is 12, or
        // mapBindings has no room for that view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow MapPanelBinding's parameter order, not slot order: the MaterialButton
        // comes from slot 12 and the FragmentContainerView from slot 4. Each cast must match the
        // view type mapped into its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.fragment.app.FragmentContainerView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                );
        // The root panel's tag is reset to null, and setRootTag then attaches this binding to root
        // so the binding can be found from that view.
        this.rootPanel.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every view reference is assigned.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, so the monitor is not held while a
        // rebind is scheduled.
        requestRebind();
    }

    /**
     * Reports every variableId as handled while storing nothing; the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field, so no observed change requests a rebind; the superclass was
     * given a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
