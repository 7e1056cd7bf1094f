/*
 * Adds nothing to RootOnlyBinding: only the root view of the toolbar layout is bound, with no
 * variables or pending bindings.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/toolbar.
 */
public class ToolbarBinding extends RootOnlyBinding {

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
