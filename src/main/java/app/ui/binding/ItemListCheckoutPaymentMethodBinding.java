/*
 * Declares the views of a payment method row: an icon, a selection check box and two text views,
 * which a concrete data binding subclass supplies through the protected constructor. inflate
 * inflates item_list_checkout_payment_method with the default component and casts the result to
 * this base. Callers therefore work with these fields whatever subclass the layout maps to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of a payment method row (item_list_checkout_payment_method).
 */
public abstract class ItemListCheckoutPaymentMethodBinding extends ViewDataBinding {

    public final AppCompatImageView labelMethod;
    public final AppCompatCheckBox selectMethod;
    public final MaterialTextView dscMethod;
    public final MaterialTextView tvTypePayment;

    protected ItemListCheckoutPaymentMethodBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView labelMethod
            , AppCompatCheckBox selectMethod
            , MaterialTextView dscMethod
            , MaterialTextView tvTypePayment) {
        super(bindingComponent, root, localFieldCount);
        this.labelMethod = labelMethod;
        this.selectMethod = selectMethod;
        this.dscMethod = dscMethod;
        this.tvTypePayment = tvTypePayment;
    }

    public static ItemListCheckoutPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for this layout extends this class;
        // otherwise it throws ClassCastException.
        return (ItemListCheckoutPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_checkout_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
