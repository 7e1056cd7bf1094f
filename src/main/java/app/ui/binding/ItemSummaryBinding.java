/*
 * Binds a summary card that has a check box. mapBindings fills a 7-slot array: slot 0 is the
 * MaterialCardView root and slots 1 to 6 come from viewIdMap. The constructor hands slots 1 to 6
 * to CheckRowLayoutBinding in that class's parameter order. The card reference stays private and
 * only has its tag cleared. dirtyFlags is the only state: invalidateAll sets it and
 * executeBindings clears it, with no variables to apply.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ItemSummaryBinding extends CheckRowLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Indices 1 to 6 must stay below 7, the size passed to mapBindings.
        viewIdMap.put(2131361898, 1);
        viewIdMap.put(2131363243, 2);
        viewIdMap.put(2131362814, 3);
        viewIdMap.put(2131363164, 4);
        viewIdMap.put(2131362214, 5);
        viewIdMap.put(2131362025, 6);
    }

    @NonNull
    private final MaterialCardView cardView;
    private long dirtyFlags;

    public ItemSummaryBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Size 7 is the root slot plus six mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private ItemSummaryBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // Slots go up in the order 1, 6, 5, 3, 4, 2: button, check box, two images, then two
        // texts. The two images share a type, as do the two texts, so swapping either pair
        // compiles but wires the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[1],
                (AppCompatCheckBox) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        // Drops the binding tag that mapBindings used to find the root card.
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        this.setRootTag(root);
        // First pass: dirtyFlags goes from -1 to 1 here, and executeBindings later resets it to 0.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the pass only clears the flag.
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
        // No variables exist; every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
