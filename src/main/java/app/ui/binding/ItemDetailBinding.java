/*
 * Binds an item detail card. mapBindings fills an 8-slot array: slot 0 is the MaterialCardView
 * root and slots 1 to 7 are the views in viewIdMap. The constructor passes slots 1 to 7 to
 * ItemHeaderBinding in that class's parameter order, not in index order, and keeps the card
 * private. Apart from dirtyFlags, which invalidateAll sets and executeBindings clears, nothing is
 * bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ItemDetailBinding extends ItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Every index here must stay below 8, the array size passed to mapBindings.
        viewIdMap.put(2131362383, 1);
        viewIdMap.put(2131362403, 2);
        viewIdMap.put(2131362486, 3);
        viewIdMap.put(2131362496, 4);
        viewIdMap.put(2131362672, 5);
        viewIdMap.put(2131362154, 6);
        viewIdMap.put(2131363052, 7);
    }

    @NonNull
    private final MaterialCardView cardView;
    private long dirtyFlags;

    public ItemDetailBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Size 8 is the root slot plus the seven mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private ItemDetailBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slots are reordered for the base: 6 goes to the title text, 1 and 2 to the two
        // Guidelines, 3 and 4 to the two images, 5 to the value text and 7 to the action button. A
        // view of the wrong type fails its cast with ClassCastException during construction.
        super(
                bindingComponent,
                root,
                0,
                (MaterialTextView) bindings[6],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialButton) bindings[7]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the binding tag on the root card that mapBindings read.
        this.cardView.setTag(null);
        // Registers this binding as the root's tag for DataBindingUtil.getBinding.
        this.setRootTag(root);
        // Schedules the first pass, with dirtyFlags going from -1 to 1 and then 0 after
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store; true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
