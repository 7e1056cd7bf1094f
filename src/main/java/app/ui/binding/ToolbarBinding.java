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
public abstract class ToolbarBinding extends ViewDataBinding {

    public final MaterialTextView message;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final MaterialTextView title;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount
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

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dominos_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
