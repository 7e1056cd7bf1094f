/*
 * Declares the views of one product card: image, title, description and an add button. A concrete
 * data binding subclass passes them in declaration order, after the component, the root and the
 * observed-field count. This class has no inflate method, so instances come from that subclass.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base of pizza_selection, one half of the half-and-half panel.
 */
public abstract class ItemProductBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialTextView title;
    public final MaterialTextView description;
    public final MaterialButton addButton;

    protected ItemProductBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView image
            , MaterialTextView title
            , MaterialTextView description
            , MaterialButton addButton) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.description = description;
        this.addButton = addButton;
    }
}
