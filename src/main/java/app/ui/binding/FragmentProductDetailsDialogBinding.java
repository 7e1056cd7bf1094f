package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_product_details_dialog.
 */
public class FragmentProductDetailsDialogBinding extends RootOnlyBinding {

    public FragmentProductDetailsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
