/*
 * Binds the profile detail layout by its root only; construction is delegated wholly to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_detail.
 */
public class FragmentProfileDetailBinding extends RootOnlyBinding {

    public FragmentProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
