/*
 * Binds the product content layout, passing the component and root unchanged to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_product.
 */
public class ContentProductBinding extends RootOnlyBinding {

    public ContentProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
