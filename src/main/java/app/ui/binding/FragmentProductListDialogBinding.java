/*
 * Binds the product list dialog by its root alone. The constructor forwards both arguments to
 * RootOnlyBinding and declares no view fields.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_product_list_dialog.
 */
public class FragmentProductListDialogBinding extends RootOnlyBinding {

    public FragmentProductListDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
