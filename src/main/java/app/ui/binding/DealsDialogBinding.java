/*
 * Holds the list and add button of the deals dialog as public fields set once by a subclass, and
 * inflates that layout through the library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.R;

/**
 * Base of fragment_deals_dialog.
 */
public abstract class DealsDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialButton addButton;

    protected DealsDialogBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, MaterialButton addButton) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    /**
     * inflateInternal uses the default component's mapper to pick the concrete class for
     * R.layout.fragment_deals_dialog; the result is cast to this base type.
     */
    public static DealsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DealsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_deals_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
