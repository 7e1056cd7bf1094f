/*
 * Declares the message dialog's views, a title, a message and positive and negative buttons, as
 * public fields set once by a concrete subclass's constructor. inflate inflates the dialog layout
 * with the default component and casts the result to this base. LayoutDialogBindingImpl is the
 * subclass in this package that fills these fields.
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
 * Base of the message dialog (layout_dominos_dialog).
 */
public abstract class LayoutDialogBinding extends ViewDataBinding {

    public final MaterialTextView message;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialTextView title;

    protected LayoutDialogBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialTextView message
            , MaterialButton negativeButton
            , MaterialButton positiveButton
            , MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.message = message;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    public static LayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a null root, the dialog is inflated detached and attachToRoot is ignored.
        return (LayoutDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dominos_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
