/*
 * Binds the phone bottom dialog: two ids map to slots 1 and 2, the constructor casts them into
 * final fields, and inflate goes through inflateInternal with the default component. It keeps no
 * dirty state, so it never reports pending bindings and invalidateAll does nothing.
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
 * Built by the mapper for layout/dialog_bottom_phone.
 */
public class DialogBottomPhoneBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, which gives the three slots passed to mapBindings; no layouts are
     * included, so null is passed in their place.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.phone_input, 1);
        VIEWS.put(R.id.phone_save, 2);
    }

    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.button.MaterialButton phoneSave;

    public DialogBottomPhoneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private DialogBottomPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        phoneInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        phoneSave = (com.google.android.material.button.MaterialButton) bindings[2];
        // The root's plain tag is cleared and setRootTag ties this binding to the root view;
        // unlike the dialog bindings here, no invalidateAll follows.
        root.setTag(null);
        setRootTag(root);
    }

    public static DialogBottomPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (DialogBottomPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
