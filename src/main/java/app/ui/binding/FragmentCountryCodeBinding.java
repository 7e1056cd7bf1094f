/*
 * Gives the country code screen typed access to its cancel button, search field, empty-state text
 * and list. The id map tells mapBindings which array slot each view fills, and the private
 * constructor hands those slots to the CountryCodeBinding constructor. After that only a dirty
 * flag changes: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import databinding.CountryCodeBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_country_code.
 */
public class FragmentCountryCodeBinding extends CountryCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 4, which is why the constructor asks mapBindings for an array of
        // length 5; a new id must take the next slot and raise that length.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_cancel_button, 1);
        sViewsWithIds.put(R.id.country_search_bar, 2);
        sViewsWithIds.put(R.id.empty_state, 3);
        sViewsWithIds.put(R.id.country_list, 4);
    }

    /**
     * Starts at -1, which is nonzero, so a rebind counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentCountryCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields; each cast throws
        // ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (TextInputEditText) bindings[2]
                , (MaterialTextView) bindings[3]
                , (RecyclerView) bindings[4]);
        // Clears the layout tag before setRootTag links the root view to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
