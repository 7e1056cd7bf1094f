/*
 * Binds the call dialog layout through RootOnlyBinding, passing component and root unchanged, with
 * no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_dominos_call_dialog.
 */
public class LayoutCallDialogBinding extends RootOnlyBinding {

    public LayoutCallDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
