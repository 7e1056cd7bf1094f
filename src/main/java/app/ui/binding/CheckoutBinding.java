/*
 * Binds a card that embeds one included layout: slot 0 is the root card, and slot 1 is the
 * ContentProductCheckoutBinding built for the include, which becomes the inherited contentBinding.
 * Every refresh fans out to that child: invalidateAll() marks both, executeBindings() clears its
 * own flags and then runs the child, and hasPendingBindings() checks both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CheckoutBinding extends CheckoutContainerBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // Container slot 0 holds the include named content_product_checkout, whose binding goes
        // into slot 1 and whose layout is given by the resource id. The table is sized for the 2
        // binding slots, matching the mapBindings size below.
        includedLayouts.setIncludes(0, new String[] {"content_product_checkout"}, new int[] {1}, new int[] {2131558466});
        // No view is captured by id alone, so the id table stays null and mapBindings only follows
        // tags and the include.
        viewIdToIndex = null;
    }
    private long dirtyFlags = -1L;
    private final MaterialCardView cardView;

    public CheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }
    private CheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (app.ui.binding.ContentProductCheckoutBinding) bindings[1]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // Registered as a child. executeBindings() runs it after clearing this binding's flags, and hasPendingBindings() reports
        // dirty while it is dirty.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs after the lock is released, so the child's bindings execute outside this binding's
        // monitor.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 sits just above the single local-field bit 0x1. The included binding is marked
            // too, before requestRebind().
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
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
