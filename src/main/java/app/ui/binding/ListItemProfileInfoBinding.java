/*
 * Binding for list_item_profile_info that adds no fields; its constructor hands the component and
 * root view to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_profile_info.
 */
public class ListItemProfileInfoBinding extends RootOnlyBinding {

    public ListItemProfileInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
