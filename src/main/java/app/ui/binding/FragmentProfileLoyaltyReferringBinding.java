/*
 * Wraps the loyalty referring layout's root alone by handing component and view directly to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_loyalty_referring.
 */
public class FragmentProfileLoyaltyReferringBinding extends RootOnlyBinding {

    public FragmentProfileLoyaltyReferringBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
