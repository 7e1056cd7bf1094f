/*
 * Binding for list_item_spinner_options with no view fields; the constructor passes the component
 * and root on to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_spinner_options.
 */
public class ListItemSpinnerOptionsBinding extends RootOnlyBinding {

    public ListItemSpinnerOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
