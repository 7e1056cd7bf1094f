/*
 * Root-only binding for the profile coupon layout, forwarding the component and root straight to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_coupon.
 */
public class FragmentProfileCouponBinding extends RootOnlyBinding {

    public FragmentProfileCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
