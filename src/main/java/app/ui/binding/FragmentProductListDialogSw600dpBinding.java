/*
 * For screens at least 600dp in smallest width, this binding keeps only the product list dialog's
 * root, passing component and view to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_product_list_dialog.
 */
public class FragmentProductListDialogSw600dpBinding extends RootOnlyBinding {

    public FragmentProductListDialogSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
