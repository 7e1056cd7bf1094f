/*
 * Root-only binding for the profile addresses screen; both constructor arguments go unchanged to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_addresses.
 */
public class FragmentProfileAddressesBinding extends RootOnlyBinding {

    public FragmentProfileAddressesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
