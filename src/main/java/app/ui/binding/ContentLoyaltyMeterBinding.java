/*
 * Binds the loyalty meter content layout, passing the component and root unchanged to
 * RootOnlyBinding and adding nothing else.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_loyalty_meter.
 */
public class ContentLoyaltyMeterBinding extends RootOnlyBinding {

    public ContentLoyaltyMeterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
