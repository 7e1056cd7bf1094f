package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_signin.
 */
public class FragmentSigninBinding extends RootOnlyBinding {

    public FragmentSigninBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
