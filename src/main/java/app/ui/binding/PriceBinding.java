/*
 * Exposes no views. A subclass passes only the binding component, the root view and the
 * observable-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of content_checkout_edit_user_info.
 */
public abstract class PriceBinding extends ViewDataBinding {


    protected PriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
