/*
 * Binds the list card layout. mapBindings fills a 2-slot array: slot 0 is the MaterialCardView
 * root and slot 1 the RecyclerView found by its id. Both go to ListCardBinding. Unlike the other
 * concrete bindings here it keeps no private root field and clears the tag through the inherited
 * cardView. dirtyFlags only tracks whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class ListCardItemBinding extends ListCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // view ids mapped to their index in the bindings array
        viewIdMap = new SparseIntArray();
        // Only the RecyclerView is found by id; the card in slot 0 is the root itself.
        viewIdMap.put(2131362203, 1);
    }

    private long dirtyFlags;

    public ListCardItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Size 2 is the root card plus the one mapped view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, includedLayouts, viewIdMap));
    }

    private ListCardItemBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The base wants the RecyclerView first, so slot 1 is passed before slot 0.
        super(
                bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1],
                (com.google.android.material.card.MaterialCardView) bindings[0]);
        this.dirtyFlags = -1L;
        // cardView is set by the super call, so this line must follow it.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Starts the first pass: dirtyFlags goes from -1 to 1, then to 0 in executeBindings.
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
        // No variables; any id is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
