/*
 * Exposes no views. A subclass forwards only the component, the root view and the observable-field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes no views besides the root.
 */
public abstract class ProgressBinding extends ViewDataBinding {
    protected ProgressBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
