/*
 * Holds the two views of fragment_stores, a RecyclerView of stores and a ProgressBar loading
 * indicator. A subclass built from the layout passes them to the protected constructor. inflate
 * creates one with DataBindingUtil's default component and casts the result.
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
 * Base of fragment_stores.
 */
public abstract class StoresBinding extends ViewDataBinding {

    /**
     * The caller must set an adapter and a layout manager on storesList before it shows any rows.
     */
    public final RecyclerView storesList;
    public final ProgressBar loadingView;

    protected StoresBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView storesList
            , ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.storesList = storesList;
        this.loadingView = loadingView;
    }

    public static StoresBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (StoresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
