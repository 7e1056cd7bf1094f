/*
 * Abstract binding for the forgot-password fragment that exposes its submit button and email
 * TextInputLayout as final fields. Its inflate method creates the concrete binding for
 * fragment_forgot_password through inflateInternal and casts it to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quavebex.dominos.R;

/**
 * Base of fragment_forgot_password.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputLayout emailLayout;

    protected ForgotPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton submitButton
            , TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return (ForgotPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
