/*
 * Binds the invoice detail layout. mapBindings walks the inflated tree once and fills a 12-slot
 * array: slot 0 is the card, slot 1 the inner ConstraintLayout, slot 2 the included
 * content_invoice binding, and slots 3 to 11 the views listed in viewIdMap. The constructor hands
 * these slots by position to the InvoiceAddEditBinding base. Pending state lives in dirtyFlags and
 * in the included binding held in toolbar. invalidateAll, executeBindings and hasPendingBindings
 * each forward to that included binding. setVariable and onFieldChange store nothing and react to
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class InvoiceDetailBinding extends InvoiceAddEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // the content_invoice layout is included at index 2 inside the view at index 1
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(
                1,
                new String[]{"content_invoice"},
                new int[]{2},
                new int[]{2131558461}
         );
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Keys are view ids. A view with no binding tag and no id listed here is not placed in the
        // array.
        viewIdMap.put(2131362371, 3);
        viewIdMap.put(2131362395, 4);
        viewIdMap.put(2131362417, 5);
        viewIdMap.put(2131362453, 6);
        viewIdMap.put(2131362447, 7);
        viewIdMap.put(2131362448, 8);
        viewIdMap.put(2131361993, 9);
        viewIdMap.put(2131362136, 10);
        // The highest index, 11, must stay below the size 12 given to mapBindings and
        // IncludedLayouts, or the write would fall outside the array.
        viewIdMap.put(2131363016, 11);
    }

    @NonNull
    private final RoundedTopMaterialCardView cardView;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means work is pending. The methods below read and write it only inside
     * synchronized(this). The constructor writes it before the object is shared.
     */
    private long dirtyFlags;

    public InvoiceDetailBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // The array length 12 covers the three tagged slots 0 to 2 plus the nine mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, includedLayouts, viewIdMap));
    }

    private InvoiceDetailBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 1 is the local field count given to ViewDataBinding, so one observable slot is
        // reserved; the other concrete bindings in this package pass 0. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(
                bindingComponent,
                root,
                1,
                (Barrier) bindings[9],
                (MaterialButton) bindings[10],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (AppCompatImageButton) bindings[7],
                (AppCompatImageView) bindings[8],
                (MaterialTextView) bindings[6],
                (ContentInvoiceBinding) bindings[2],
                (MaterialButton) bindings[11]);
        this.dirtyFlags = -1L;
        // Must follow super, which assigns toolbar. It makes the included binding follow
        // this one's lifecycle owner.
        this.setContainedBinding(this.toolbar);
        this.cardView = (RoundedTopMaterialCardView) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view, which frees the tag
        // for other use.
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding(root) can return
        // it.
        this.setRootTag(root);
        // Marks this binding and the included one dirty and schedules the first pass. Trace:
        // dirtyFlags goes from -1 to 2 here, then to 0 when executeBindings runs.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the included binding runs. An
            // invalidateAll that arrives during that run sets them again instead of being lost.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Only when this binding's own flags are clear does the answer
        // come from the included binding.
        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing a bit in; any nonzero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so nothing is stored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
