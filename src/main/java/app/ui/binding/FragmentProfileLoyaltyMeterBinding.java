/*
 * Root-only binding for the loyalty meter layout; the constructor passes both arguments straight
 * to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_loyalty_meter.
 */
public class FragmentProfileLoyaltyMeterBinding extends RootOnlyBinding {

    public FragmentProfileLoyaltyMeterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
