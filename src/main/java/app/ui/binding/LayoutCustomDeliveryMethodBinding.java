/*
 * Binds the layout_custom_delivery_method view through RootOnlyBinding, passing component and root
 * unchanged, with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_custom_delivery_method.
 */
public class LayoutCustomDeliveryMethodBinding extends RootOnlyBinding {

    public LayoutCustomDeliveryMethodBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
