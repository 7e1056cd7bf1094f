/*
 * Binds the layout_commerce_laws view through RootOnlyBinding, passing component and root
 * unchanged, with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_commerce_laws.
 */
public class LayoutCommerceLawsBinding extends RootOnlyBinding {

    public LayoutCommerceLawsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
