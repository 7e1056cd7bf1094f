/*
 * Builds a ToggleRowBaseBinding from an eleven-slot array: slot 0 is the row's root
 * ConstraintLayout, found by tag, and slots 1 to 10 are matched by view id. The constructor casts
 * each slot to the view type the base class expects, clears the root tag, registers the binding on
 * the root and requests a first rebind. No data reaches these views through binding, so the dirty
 * flag only records that a refresh was asked for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsRowBinding extends ToggleRowBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Slot numbers drive the casts below: slot 6 must hold the SwitchMaterial that becomes
        // toggleSwitch, and slots 9 and 10 feed priceView and captionView.
        viewIdToIndex.put(2131363176, 1);
        viewIdToIndex.put(2131363177, 2);
        viewIdToIndex.put(2131362134, 3);
        viewIdToIndex.put(2131363180, 4);
        viewIdToIndex.put(2131363179, 5);
        viewIdToIndex.put(2131363251, 6);
        viewIdToIndex.put(2131362812, 7);
        viewIdToIndex.put(2131362814, 8);
        viewIdToIndex.put(2131361902, 9);
        viewIdToIndex.put(2131361901, 10);
    }
    private long dirtyFlags = -1L;

    public SettingsRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
    }
    private SettingsRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, so slot 10 goes first as captionView
        // and slot 0 is passed as rootLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            );
        // rootLayout holds bindings[0], assigned by the base constructor, so its tag can be
        // cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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
            dirtyFlags = 0x1L;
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
