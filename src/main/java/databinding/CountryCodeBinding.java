/*
 * Binding for the fragment_country_code layout. It holds the cancel button, search field,
 * empty-state text and list as public final fields, which the constructor sets from a concrete
 * subclass. inflate() is how one is created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of fragment_country_code.
 */
public abstract class CountryCodeBinding extends ViewDataBinding {

    public final AppCompatImageButton headerCancelButton;
    public final TextInputEditText countrySearchBar;
    public final MaterialTextView emptyState;
    public final RecyclerView countryList;

    protected CountryCodeBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton headerCancelButton
            , TextInputEditText countrySearchBar
            , MaterialTextView emptyState
            , RecyclerView countryList) {
        // ViewDataBinding keeps the root view and the count of observable variables before the
        // views are stored.
        super(bindingComponent, root, localFieldCount);
        this.headerCancelButton = headerCancelButton;
        this.countrySearchBar = countrySearchBar;
        this.emptyState = emptyState;
        this.countryList = countryList;
    }

    public static CountryCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast needs the layout to be bound to this class.
        // DataBindingUtil.getDefaultComponent() supplies the binding component, which is null when
        // none has been set.
        return (CountryCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_country_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
