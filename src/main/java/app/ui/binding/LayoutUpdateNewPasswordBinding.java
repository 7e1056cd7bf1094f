/*
 * Binding for layout_update_new_password with no fields of its own; it only hands the component
 * and root to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_update_new_password.
 */
public class LayoutUpdateNewPasswordBinding extends RootOnlyBinding {

    public LayoutUpdateNewPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
