package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_stores.
 */
public class FragmentStoresBinding extends RootOnlyBinding {

    public FragmentStoresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
