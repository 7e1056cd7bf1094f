/*
 * Declares no views of its own and passes the binding component and inflated root straight to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/activity_splash.
 */
public class ActivitySplashBinding extends RootOnlyBinding {

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
