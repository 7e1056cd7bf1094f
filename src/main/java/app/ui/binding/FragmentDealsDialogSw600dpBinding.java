package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout-sw600dp/fragment_deals_dialog.
 */
public class FragmentDealsDialogSw600dpBinding extends RootOnlyBinding {

    public FragmentDealsDialogSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
