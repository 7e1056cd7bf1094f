/*
 * Binds layout/view_powered_by_google by passing its root and binding component to
 * RootOnlyBinding, looking up no views.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/view_powered_by_google.
 */
public class ViewPoweredByGoogleBinding extends RootOnlyBinding {

    public ViewPoweredByGoogleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
