/*
 * Binds the sw600dp variant of item_list_history through RootOnlyBinding, passing component and
 * root unchanged, with no own fields.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/item_list_history.
 */
public class ItemListHistorySw600dpBinding extends RootOnlyBinding {

    public ItemListHistorySw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
