/*
 * Empty addresses binding for 600dp smallest width. It declares no fields and hands both
 * constructor arguments to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_profile_empty_addresses.
 */
public class FragmentProfileEmptyAddressesSw600dpBinding extends RootOnlyBinding {

    public FragmentProfileEmptyAddressesSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
