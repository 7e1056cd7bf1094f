/*
 * Binds the checkout product row: the constructor maps the title and details text views into
 * public fields and tags the root, and the static inflate builds it from
 * R.layout.content_product_checkout. No dirty flag is kept, so hasPendingBindings is always false
 * and invalidateAll does nothing.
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
 * Built by the mapper for layout/content_product_checkout.
 */
public class ContentProductCheckoutBinding extends ViewDataBinding {

    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.product_title, 1);
        VIEWS.put(R.id.product_details, 2);
    }

    public final com.google.android.material.textview.MaterialTextView productTitle;
    public final com.google.android.material.textview.MaterialTextView productDetails;

    public ContentProductCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3 covers slot 0 and the two ids in VIEWS; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private ContentProductCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        productTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        productDetails = (com.google.android.material.textview.MaterialTextView) bindings[2];
        root.setTag(null);
        // setRootTag links the binding to the root after its old tag is cleared.
        setRootTag(root);
    }

    public static ContentProductCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal asks the default component's mapper to build the binding for this layout
        // id, so the cast holds only while the mapper returns this class for it.
        return (ContentProductCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_product_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
