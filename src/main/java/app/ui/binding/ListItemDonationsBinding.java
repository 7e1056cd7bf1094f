/*
 * Abstract base for the donation row binding: it keeps the single checkbox passed in by a subclass
 * and offers an inflate factory.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Base of a donation row (list_item_donations).
 */
public abstract class ListItemDonationsBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkboxItem;

    protected ListItemDonationsBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkboxItem) {
        super(bindingComponent, root, localFieldCount);
        this.checkboxItem = checkboxItem;
    }

    /**
     * Inflation goes through the data binding mapper for list_item_donations, so the object
     * returned is the subclass the mapper builds, seen through this base type.
     */
    public static ListItemDonationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListItemDonationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_donations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
