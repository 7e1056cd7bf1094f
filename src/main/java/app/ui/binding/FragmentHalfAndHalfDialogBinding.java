package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_half_and_half_dialog.
 */
public class FragmentHalfAndHalfDialogBinding extends RootOnlyBinding {

    public FragmentHalfAndHalfDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
