package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_signin.
 */
public class FragmentSigninSw600dpBinding extends RootOnlyBinding {

    public FragmentSigninSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
