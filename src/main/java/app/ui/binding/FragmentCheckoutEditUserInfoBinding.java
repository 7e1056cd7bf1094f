/*
 * Binds the checkout edit-user-info fragment: three ids map to slots 1 to 3, and the constructor
 * casts them into final fields for the save button and the phone and comments inputs. Inflate
 * creates the binding with the default component. No dirty state is kept, so pending bindings are
 * always false and invalidateAll has nothing to do.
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
 * Built by the mapper for layout/fragment_checkout_edit_user_info.
 */
public class FragmentCheckoutEditUserInfoBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, so three ids need the four slots requested from mapBindings; there are
     * no includes, hence null.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.save_button, 1);
        VIEWS.put(R.id.phone_input, 2);
        VIEWS.put(R.id.comments_input, 3);
    }

    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText commentsInput;

    public FragmentCheckoutEditUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private FragmentCheckoutEditUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts follow the map: save button in slot 1, phone input in slot 2, comments input
        // in slot 3.
        saveButton = (com.google.android.material.button.MaterialButton) bindings[1];
        phoneInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        commentsInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        root.setTag(null);
        // No invalidateAll follows, since there is no flag to set and nothing to bind.
        setRootTag(root);
    }

    public static FragmentCheckoutEditUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root.
        return (FragmentCheckoutEditUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checkout_edit_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
