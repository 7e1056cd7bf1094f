package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_my_addresses.
 */
public class FragmentMyAddressesSw600dpBinding extends RootOnlyBinding {

    public FragmentMyAddressesSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
