/*
 * Binding for list_item_google_address_prediction with no fields or overrides; construction just
 * forwards the component and root to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/list_item_google_address_prediction.
 */
public class ListItemGoogleAddressPredictionBinding extends RootOnlyBinding {

    public ListItemGoogleAddressPredictionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
