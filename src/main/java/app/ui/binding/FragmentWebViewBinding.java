package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_web_view.
 */
public class FragmentWebViewBinding extends RootOnlyBinding {

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
