/*
 * Exposes the web view layout's single WebView as a public field after mapBindings places it in
 * slot 1 of 2. The static inflate method inflates R.layout.fragment_web_view with the default
 * component and casts the result to this class. No variables, observables or dirty flag exist, so
 * executeBindings and invalidateAll are no-ops and hasPendingBindings is always false.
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
 * Built by the mapper for layout/fragment_web_view.
 */
public class FragmentWebViewBinding extends ViewDataBinding {

    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.web_view, 1);
    }

    public final android.webkit.WebView webView;

    public FragmentWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 2 covers the root and the one entry in VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS));
    }

    private FragmentWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Left null when the mapped id is absent from the inflated tree.
        webView = (android.webkit.WebView) bindings[1];
        root.setTag(null);
        // Stores this binding on the root after the tag left by inflation is cleared.
        setRootTag(root);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the binding built for fragment_web_view is not this class.
        return (FragmentWebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
