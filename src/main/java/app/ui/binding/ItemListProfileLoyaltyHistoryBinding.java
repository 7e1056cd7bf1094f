/*
 * Binds the item_list_profile_loyalty_history row through RootOnlyBinding, passing component and
 * root unchanged, with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/item_list_profile_loyalty_history.
 */
public class ItemListProfileLoyaltyHistoryBinding extends RootOnlyBinding {

    public ItemListProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
