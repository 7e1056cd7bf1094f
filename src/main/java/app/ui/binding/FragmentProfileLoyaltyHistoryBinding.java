/*
 * Keeps only the root of the loyalty history layout, forwarding the component and root to
 * RootOnlyBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_loyalty_history.
 */
public class FragmentProfileLoyaltyHistoryBinding extends RootOnlyBinding {

    public FragmentProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
