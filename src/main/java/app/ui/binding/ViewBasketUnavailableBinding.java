/*
 * Binds layout/view_basket_unavailable by handing its inflated root and binding component straight
 * to RootOnlyBinding, with no views looked up by id.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/view_basket_unavailable.
 */
public class ViewBasketUnavailableBinding extends RootOnlyBinding {

    public ViewBasketUnavailableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
