/*
 * A distinct binding type for the home layout, passing its component and root view straight to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_home.
 */
public class FragmentHomeBinding extends RootOnlyBinding {

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
