/*
 * Declares the included-binding field shared by checkout container bindings and inflates the
 * container layout by its resource id. The object returned is whatever binding inflateInternal
 * produces for that layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CheckoutContainerBinding extends ViewDataBinding {

    protected CheckoutContainerBinding(Object bindingComponent, View root, int localFieldCount
        , app.ui.binding.ContentProductCheckoutBinding contentBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentBinding = contentBinding;
    }
    // Field definitions for views
    public final ContentProductCheckoutBinding contentBinding;

    public static CheckoutContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout, Object bindingComponent) {
        // parent_layout is passed through as the attach-to-parent flag.
        return (CheckoutContainerBinding)ViewDataBinding.inflateInternal(inflater, 2131558597, parent, parent_layout, bindingComponent);
    }

    public static CheckoutContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, parent, parent_layout, null);
    }

}
