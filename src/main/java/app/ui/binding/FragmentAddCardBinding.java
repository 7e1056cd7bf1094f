/*
 * Concrete binding for fragment_add_card that adds nothing of its own; construction is passed
 * straight to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_add_card.
 */
public class FragmentAddCardBinding extends RootOnlyBinding {

    public FragmentAddCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
