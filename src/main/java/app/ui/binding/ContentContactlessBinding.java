/*
 * Binds the contactless content layout by passing the component and root straight to
 * RootOnlyBinding, adding nothing of its own.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Built by the mapper for layout/content_contactless.
 */
public class ContentContactlessBinding extends RootOnlyBinding {

    public ContentContactlessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
