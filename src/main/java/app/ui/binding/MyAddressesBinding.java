/*
 * Holds typed references to the two views of fragment_my_addresses, a RecyclerView and a
 * ProgressBar. A subclass built from the layout passes both to the protected constructor in that
 * order. inflate creates an instance with DataBindingUtil's default component, which is null
 * unless one was set with setDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavebex.dominos.R;

/**
 * Base of fragment_my_addresses.
 */
public abstract class MyAddressesBinding extends ViewDataBinding {

    public final RecyclerView addressesList;
    public final ProgressBar loadingView;

    protected MyAddressesBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView addressesList
            , ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.addressesList = addressesList;
        this.loadingView = loadingView;
    }

    public static MyAddressesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout yields another binding class.
        return (MyAddressesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_addresses, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
