/*
 * Concrete data binding that maps a three-slot view tree and keeps the root MaterialCardView
 * itself. It passes the edit text from slot 2 and the caption text view from slot 1 up to
 * CaptionInputBinding, then tags the root and schedules a first rebind. Afterwards only dirtyFlags
 * changes: invalidateAll sets it and executeBindings clears it under this object's lock. Variables
 * and field changes are ignored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class CaptionCardBinding extends CaptionInputBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys pair with slots 1 and 2 of the bindings array; slot 0, the card root, needs no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363239, 1);
        sViewsWithIds.put(2131362060, 2);
    }

    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    public CaptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of size 3 covers slots 0 to 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CaptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        // The card is the only view this class keeps itself. Its tag is cleared before setRootTag
        // attaches this binding to root.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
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
        // Runs after the lock is released, so the monitor is not held while a rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever requests a rebind, which matches the local field count of 0 given
        // to the superclass.
        return false;
    }
}
