/*
 * Abstract binding holding one RecyclerView, assigned once by the constructor; both checkout
 * dialog bindings cast their included suggestions layout, slot 3, to this type.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of content_checkout_suggestions.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    public final RecyclerView suggestions;

    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView suggestions) {
        super(bindingComponent, root, localFieldCount);
        this.suggestions = suggestions;
    }
}
