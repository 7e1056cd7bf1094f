/*
 * Root-only binding for the profile addresses layout at 600dp smallest width, forwarding component
 * and root unchanged to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_profile_addresses.
 */
public class FragmentProfileAddressesSw600dpBinding extends RootOnlyBinding {

    public FragmentProfileAddressesSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
