package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_profile.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.add_address_button, 1);
        VIEWS.put(R.id.address_container, 2);
    }

    public final com.google.android.material.button.MaterialButton addAddressButton;
    public final androidx.fragment.app.FragmentContainerView addressContainer;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        addAddressButton = (com.google.android.material.button.MaterialButton) bindings[1];
        addressContainer = (androidx.fragment.app.FragmentContainerView) bindings[2];
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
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
