package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_stores.
 */
public class FragmentStoresSw600dpBinding extends RootOnlyBinding {

    public FragmentStoresSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
