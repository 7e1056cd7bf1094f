/*
 * Binds a layout that exposes only its root view, leaving all work to RootOnlyBinding.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_game_rules_dialog.
 */
public class FragmentGameRulesDialogBinding extends RootOnlyBinding {

    public FragmentGameRulesDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
