/*
 * Keeps just the root of the profile autocomplete layout by passing the component and view
 * directly to RootOnlyBinding, adding nothing.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_autocomplete.
 */
public class FragmentProfileAutocompleteBinding extends RootOnlyBinding {

    public FragmentProfileAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
