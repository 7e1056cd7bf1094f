/*
 * Exposes the two views of fragment_forgot_password_open_email, a MaterialButton and a
 * MaterialTextView. The subclass built from the layout supplies both to the constructor in that
 * order. inflate creates an instance with DataBindingUtil's default component, which is null
 * unless one was set with setDefaultComponent, and casts the result, throwing ClassCastException
 * on a mismatched binding class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of fragment_forgot_password_open_email.
 */
public abstract class OpenEmailBinding extends ViewDataBinding {

    public final MaterialButton openEmailButton;
    public final MaterialTextView emailText;

    protected OpenEmailBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton openEmailButton
            , MaterialTextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.openEmailButton = openEmailButton;
        this.emailText = emailText;
    }

    public static OpenEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (OpenEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forgot_password_open_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
