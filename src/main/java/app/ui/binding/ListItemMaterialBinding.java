/*
 * Binding for list_item_material whose constructor forwards the component and root to
 * RootOnlyBinding and adds nothing else.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_material.
 */
public class ListItemMaterialBinding extends RootOnlyBinding {

    public ListItemMaterialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
