/*
 * Binding for list_item_deal_group that keeps no view fields and passes the component and root to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_deal_group.
 */
public class ListItemDealGroupBinding extends RootOnlyBinding {

    public ListItemDealGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
