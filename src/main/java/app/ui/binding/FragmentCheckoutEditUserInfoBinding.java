package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_checkout_edit_user_info.
 */
public class FragmentCheckoutEditUserInfoBinding extends RootOnlyBinding {

    public FragmentCheckoutEditUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
