/*
 * Adds no fields; its public constructor hands the component and root view unchanged to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/activity_everypay.
 */
public class ActivityEverypayBinding extends RootOnlyBinding {

    public ActivityEverypayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
