package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes no views besides the root.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    protected EmptyStateBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
