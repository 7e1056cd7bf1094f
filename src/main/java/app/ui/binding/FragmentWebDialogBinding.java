package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_web_dialog.
 */
public class FragmentWebDialogBinding extends RootOnlyBinding {

    public FragmentWebDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
