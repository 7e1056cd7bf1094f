package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_my_addresses.
 */
public class FragmentMyAddressesBinding extends RootOnlyBinding {

    public FragmentMyAddressesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
