/*
 * Holds the payment options section's expand arrow and payment method list, each set once by the
 * subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of content_checkout_payment_options.
 */
public abstract class BadgeBinding extends ViewDataBinding {

    public final AppCompatImageView expandArrow;
    public final RecyclerView paymentMethodsView;

    /**
     * The subclass passes the arrow first, then the list; their types differ, so a swap fails to
     * compile.
     */
    protected BadgeBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView expandArrow
            , RecyclerView paymentMethodsView) {
        super(bindingComponent, root, localFieldCount);
        this.expandArrow = expandArrow;
        this.paymentMethodsView = paymentMethodsView;
    }
}
