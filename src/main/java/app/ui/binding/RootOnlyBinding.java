/*
 * Gives mapper-built layouts a binding that does nothing after construction. It tags the root, and
 * every hook reports no pending work, no observed fields and no state to reset.
 * NavigationViewBinding and ToolbarBinding reuse it unchanged.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that the mapper builds for layouts whose views no code reads: they bind
 * only their root.
 */
public class RootOnlyBinding extends ViewDataBinding {

    public RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is cleared, and then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
