/*
 * Binding for list_item_product_menu; it holds no views itself and only forwards the component and
 * root to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_product_menu.
 */
public class ListItemProductMenuBinding extends RootOnlyBinding {

    public ListItemProductMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
