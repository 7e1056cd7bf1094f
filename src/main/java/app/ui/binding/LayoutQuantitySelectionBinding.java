/*
 * Binds the layout_quantity_selection view through RootOnlyBinding, passing component and root
 * unchanged, with no fields of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_quantity_selection.
 */
public class LayoutQuantitySelectionBinding extends RootOnlyBinding {

    public LayoutQuantitySelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
