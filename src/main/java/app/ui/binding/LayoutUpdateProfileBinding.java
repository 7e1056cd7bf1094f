/*
 * Thin binding for layout_update_profile: the constructor passes the component and root straight
 * to RootOnlyBinding and adds nothing else.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_update_profile.
 */
public class LayoutUpdateProfileBinding extends RootOnlyBinding {

    public LayoutUpdateProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
