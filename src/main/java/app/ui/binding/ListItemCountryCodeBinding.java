/*
 * Binding for list_item_country_code; its only code forwards the component and root view to
 * RootOnlyBinding's constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_country_code.
 */
public class ListItemCountryCodeBinding extends RootOnlyBinding {

    public ListItemCountryCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
