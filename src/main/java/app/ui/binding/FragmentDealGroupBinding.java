package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_deal_group.
 */
public class FragmentDealGroupBinding extends RootOnlyBinding {

    public FragmentDealGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
