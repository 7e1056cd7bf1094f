/*
 * Binds an order summary screen. mapBindings fills a 21-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 20 come from viewIdMap. The constructor hands slots 1 to 20 to
 * ProfileScreenBinding in that class's parameter order, with slot 5 in the fifth Guideline
 * position and null in the sixth. No variables or includes are handled. dirtyFlags alone tracks
 * pending work, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OrderSummaryBinding extends ProfileScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Indices 1 to 20 must each stay below 21, the array size given to mapBindings.
        viewIdMap.put(2131363028, 1);
        viewIdMap.put(2131362089, 2);
        viewIdMap.put(2131362376, 3);
        viewIdMap.put(2131362395, 4);
        // Index 5 uses a different view id than OrderDetailBinding's index 5. It is cast to
        // Guideline and fills the fifth Guideline position.
        viewIdMap.put(2131362413, 5);
        viewIdMap.put(2131362384, 6);
        viewIdMap.put(2131362410, 7);
        viewIdMap.put(2131363284, 8);
        viewIdMap.put(2131362886, 9);
        viewIdMap.put(2131362889, 10);
        viewIdMap.put(2131362887, 11);
        viewIdMap.put(2131362202, 12);
        viewIdMap.put(2131362199, 13);
        viewIdMap.put(2131362201, 14);
        viewIdMap.put(2131363159, 15);
        viewIdMap.put(2131363157, 16);
        viewIdMap.put(2131362888, 17);
        viewIdMap.put(2131361910, 18);
        viewIdMap.put(2131362088, 19);
        viewIdMap.put(2131362797, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public OrderSummaryBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // 21 is one root slot plus twenty mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, includedLayouts, viewIdMap));
    }

    private OrderSummaryBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The order passed up is 18, 19, 2, the images 13, 14 and 12, then the Guidelines 3, 6, 4,
        // 7 and 5, a null, and then 20, 9, 11, 17, 10, 1, 16, 15 and 8. The sixth Guideline
        // position gets null rather than a view. Same-typed neighbours mean a misplaced index
        // compiles but wires the wrong view.
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[18],
                (MaterialTextView) bindings[19],
                (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[12],
                (Guideline) bindings[3],
                (Guideline) bindings[6],
                (Guideline) bindings[4],
                (Guideline) bindings[7],
                (Guideline) bindings[5],
                null,
                (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (RecyclerView) bindings[17],
                (AppCompatImageView) bindings[10],
                (NestedScrollView) bindings[1],
                (AppCompatImageButton) bindings[16],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[8]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        this.setRootTag(root);
        // First pass: dirtyFlags goes from -1 to 1 here, then to 0 after executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just clears the flag under the lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as the writers of dirtyFlags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 outright; nonzero means pending.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never requested from here.
        return false;
    }
}
