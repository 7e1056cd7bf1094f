/*
 * Binds the half-and-half details layout by handing the component and root unchanged to
 * RootOnlyBinding, which does all setup.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_half_and_half_details.
 */
public class ContentHalfAndHalfDetailsBinding extends RootOnlyBinding {

    public ContentHalfAndHalfDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
