/*
 * Adds nothing to RootOnlyBinding: only the root view is bound, and there are no views, variables
 * or pending bindings to track.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/navigation_view.
 */
public class NavigationViewBinding extends RootOnlyBinding {

    public NavigationViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
