package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/fragment_tracker.
 */
public class FragmentTrackerBinding extends RootOnlyBinding {

    public FragmentTrackerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
