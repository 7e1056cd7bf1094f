/*
 * Add-address binding for screens at least 600dp in smallest width. It holds only the root, which
 * the constructor passes to RootOnlyBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_profile_add_address.
 */
public class FragmentProfileAddAddressSw600dpBinding extends RootOnlyBinding {

    public FragmentProfileAddAddressSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
