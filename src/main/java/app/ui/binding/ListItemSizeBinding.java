/*
 * Binding for list_item_size that only forwards the component and root to RootOnlyBinding's
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_size.
 */
public class ListItemSizeBinding extends RootOnlyBinding {

    public ListItemSizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
