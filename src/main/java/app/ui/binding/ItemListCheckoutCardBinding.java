/*
 * Binds the item_list_checkout_card row through RootOnlyBinding, passing component and root
 * unchanged, with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/item_list_checkout_card.
 */
public class ItemListCheckoutCardBinding extends RootOnlyBinding {

    public ItemListCheckoutCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
