/*
 * Holds the views of fragment_signin: email and password TextInputLayouts, sign-in, sign-up and
 * forgot-password buttons, and a FragmentContainerView. A subclass built from the layout passes
 * the six views to the protected constructor. inflate creates one with DataBindingUtil's default
 * component, which is null unless one was set with setDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quavebex.dominos.R;

/**
 * Base of fragment_signin.
 */
public abstract class SignInBinding extends ViewDataBinding {

    public final MaterialButton forgotPasswordButton;
    public final MaterialButton signUpButton;
    public final FragmentContainerView signInContainer;
    /**
     * The input fields are TextInputLayout wrappers, so typed text is read from their inner
     * EditText, for example through getEditText.
     */
    public final TextInputLayout emailInput;
    public final TextInputLayout passwordInput;
    public final MaterialButton signInButton;

    protected SignInBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton forgotPasswordButton
            , MaterialButton signUpButton
            , FragmentContainerView signInContainer
            , TextInputLayout emailInput
            , TextInputLayout passwordInput
            , MaterialButton signInButton) {
        super(bindingComponent, root, localFieldCount);
        this.forgotPasswordButton = forgotPasswordButton;
        this.signUpButton = signUpButton;
        this.signInContainer = signInContainer;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.signInButton = signInButton;
    }

    public static SignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout yields another binding class.
        return (SignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
