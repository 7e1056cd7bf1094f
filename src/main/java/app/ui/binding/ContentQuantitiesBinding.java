/*
 * Binds the quantities content layout, handing the component and root unchanged to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_quantities.
 */
public class ContentQuantitiesBinding extends RootOnlyBinding {

    public ContentQuantitiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
