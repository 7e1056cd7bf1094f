/*
 * Holds only the root of the profile cards layout; the constructor passes its arguments to
 * RootOnlyBinding unchanged.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_profile_cards.
 */
public class FragmentProfileCardsBinding extends RootOnlyBinding {

    public FragmentProfileCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
