/*
 * Binding for layout_upsell that declares no views or overrides and leaves construction to
 * RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/layout_upsell.
 */
public class LayoutUpsellBinding extends RootOnlyBinding {

    public LayoutUpsellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
