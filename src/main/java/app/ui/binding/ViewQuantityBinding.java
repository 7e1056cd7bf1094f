/*
 * Binds layout/view_quantity by passing its root and binding component to RootOnlyBinding, with no
 * views found by id.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/view_quantity.
 */
public class ViewQuantityBinding extends RootOnlyBinding {

    public ViewQuantityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
