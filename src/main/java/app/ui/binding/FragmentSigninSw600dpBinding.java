/*
 * Sign-in binding for screens at least 600dp in smallest width, with the same six ids and slots as
 * the default layout and no includes or variables. One tree walk fills a seven-slot array, and the
 * private constructor passes slots 1 to 6 to SignInBinding. It then registers this binding on the
 * root and requests a pass that only zeroes the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout-sw600dp/fragment_signin.
 */
public class FragmentSigninSw600dpBinding extends SignInBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null includes: no child bindings to register or forward to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password_button, 1);
        sViewsWithIds.put(R.id.sign_up_button, 2);
        sViewsWithIds.put(R.id.sign_in_container, 3);
        sViewsWithIds.put(R.id.email_input, 4);
        sViewsWithIds.put(R.id.password_input, 5);
        sViewsWithIds.put(R.id.sign_in_button, 6);
    }

    /**
     * Starts with every bit set (-1); only the test against zero matters to readers.
     */
    private long mDirtyFlags = -1L;

    public FragmentSigninSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSigninSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the SignInBinding parameter order, or the casts fail at
        // construction.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[5]
                , (MaterialButton) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
        // Every variable id is accepted; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
