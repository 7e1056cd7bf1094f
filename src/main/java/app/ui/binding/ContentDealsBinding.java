/*
 * Binds the deals content layout, leaving root setup and all binding behaviour to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_deals.
 */
public class ContentDealsBinding extends RootOnlyBinding {

    public ContentDealsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
