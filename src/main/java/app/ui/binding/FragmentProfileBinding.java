/*
 * Gives typed access to the profile form: name and phone inputs, email text, a consent container,
 * save and delete buttons, an address container and list, and a loading view. The view table is
 * filled once in a static block and read by mapBindings into a twelve-slot array. Slots 1 to 11 of
 * that array go into public final fields. There is no dirty flag: invalidating and executing do
 * nothing, and the binding never reports pending work.
 */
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

    /**
     * Maps each view id to its slot in the array from mapBindings; these indexes decide which slot
     * each field reads in the private constructor.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.add_address_button, 1);
        VIEWS.put(R.id.address_container, 2);
        VIEWS.put(R.id.email_text, 3);
        VIEWS.put(R.id.first_name_input, 4);
        VIEWS.put(R.id.last_name_input, 5);
        VIEWS.put(R.id.phone_input, 6);
        VIEWS.put(R.id.consents_container, 7);
        VIEWS.put(R.id.save_button, 8);
        VIEWS.put(R.id.delete_button, 9);
        VIEWS.put(R.id.addresses_list, 10);
        VIEWS.put(R.id.loading_view, 11);
    }

    public final com.google.android.material.button.MaterialButton addAddressButton;
    public final androidx.fragment.app.FragmentContainerView addressContainer;
    public final android.widget.TextView emailText;
    public final com.google.android.material.textfield.TextInputLayout firstNameInput;
    public final com.google.android.material.textfield.TextInputLayout lastNameInput;
    public final com.google.android.material.textfield.TextInputLayout phoneInput;
    public final android.widget.LinearLayout consentsContainer;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final androidx.recyclerview.widget.RecyclerView addressesList;
    public final android.widget.ProgressBar loadingView;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Passes null for the include table, so no child bindings exist. The twelve slots are the
        // root at 0 plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEWS));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        addAddressButton = (com.google.android.material.button.MaterialButton) bindings[1];
        addressContainer = (androidx.fragment.app.FragmentContainerView) bindings[2];
        emailText = (android.widget.TextView) bindings[3];
        firstNameInput = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        lastNameInput = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        phoneInput = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        consentsContainer = (android.widget.LinearLayout) bindings[7];
        saveButton = (com.google.android.material.button.MaterialButton) bindings[8];
        deleteButton = (com.google.android.material.button.MaterialButton) bindings[9];
        addressesList = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        loadingView = (android.widget.ProgressBar) bindings[11];
        // Unlike the other bindings here, no invalidateAll call follows, and in this class that
        // call does nothing anyway.
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_profile through the default component and casts the result back to
        // this class.
        return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since this class keeps no state to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
