/*
 * Holds the coupon section's views, set once by the constructor from positional arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base holding seven views, each set once in the constructor.
 */
public abstract class CheckoutCouponsBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final AppCompatImageButton clear;
    public final ConstraintLayout container;
    public final TextInputLayout inputLayout;
    public final RecyclerView couponList;
    public final SwitchMaterial toggle;
    /**
     * subtitle is an editable text field, not a label.
     */
    public final TextInputEditText subtitle;

    /**
     * Parameter order differs from field order: the image button comes first and the switch last.
     * Subclasses must pass views in this order.
     */
    protected CheckoutCouponsBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TextInputEditText textInputEditText, TextInputLayout textInputLayout, RecyclerView recyclerView, MaterialCardView materialCardView, ConstraintLayout constraintLayout, SwitchMaterial switchMaterial) {
        // obj, view and i go to ViewDataBinding as the binding component, root view and local
        // field count.
        super(obj, view, i);
        // Each parameter has a distinct type, so a misordered call fails to compile. The parameter
        // names do not show the roles, though: the text field lands in subtitle and the switch
        // lands in toggle.
        clear = appCompatImageButton;
        subtitle = textInputEditText;
        inputLayout = textInputLayout;
        couponList = recyclerView;
        card = materialCardView;
        container = constraintLayout;
        toggle = switchMaterial;
    }
}
