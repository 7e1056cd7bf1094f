/*
 * Binds the item_list_banner row through RootOnlyBinding, passing component and root unchanged,
 * with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/item_list_banner.
 */
public class ItemListBannerBinding extends RootOnlyBinding {

    public ItemListBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
