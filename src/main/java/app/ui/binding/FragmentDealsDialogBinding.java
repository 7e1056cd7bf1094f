package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_deals_dialog.
 */
public class FragmentDealsDialogBinding extends RootOnlyBinding {

    public FragmentDealsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
