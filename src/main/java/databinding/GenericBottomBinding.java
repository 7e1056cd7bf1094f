/*
 * Binding for the dialog_bottom_generic layout, with its cancel button, title, message and two
 * buttons. The constructor fills each into a public final field once, and inflate() builds the
 * concrete subclass from the layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of dialog_bottom_generic.
 */
public abstract class GenericBottomBinding extends ViewDataBinding {

    public final AppCompatImageButton headerCancelButton;
    public final MaterialTextView title;
    public final MaterialTextView message;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    protected GenericBottomBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton headerCancelButton
            , MaterialTextView title
            , MaterialTextView message
            , MaterialButton leftButton
            , MaterialButton rightButton) {
        // The superclass takes the root view and the count of observable variables. The view
        // fields that follow never change.
        super(bindingComponent, root, localFieldCount);
        this.headerCancelButton = headerCancelButton;
        this.title = title;
        this.message = message;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public static GenericBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root without attaching lets the layout's own layout parameters apply, while the
        // caller decides where the view goes.
        return (GenericBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_generic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
