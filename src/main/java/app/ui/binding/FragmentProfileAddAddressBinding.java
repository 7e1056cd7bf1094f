/*
 * Root-only binding for the add-address screen; it hands component and root to RootOnlyBinding and
 * adds no fields or overrides.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_add_address.
 */
public class FragmentProfileAddAddressBinding extends RootOnlyBinding {

    public FragmentProfileAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
