/*
 * Adds no fields; its public constructor hands the component and root view unchanged to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/activity_dsk.
 */
public class ActivityDskBinding extends RootOnlyBinding {

    public ActivityDskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
