/*
 * Wraps the root of the empty addresses profile layout, passing component and view unchanged to
 * RootOnlyBinding with nothing added.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_empty_addresses.
 */
public class FragmentProfileEmptyAddressesBinding extends RootOnlyBinding {

    public FragmentProfileEmptyAddressesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
