/*
 * Abstract holder for six view references, plus static factories that inflate one layout and cast
 * the resulting binding to this type. The three-argument inflate forwards to the four-argument one
 * with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout container;
    public final AppCompatTextView label;
    /**
     * Typed as a plain View, so a view of any class fits this slot.
     */
    public final View divider;
    public final AppCompatImageView icon;
    public final AppCompatTextView caption;
    protected ItemRowBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatCheckBox checkBox, ConstraintLayout container, AppCompatTextView label
            , View divider, AppCompatImageView icon, AppCompatTextView caption) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
        this.divider = divider;
        this.icon = icon;
        this.caption = caption;
    }
    
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        // The component on this path is always null.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout with this id and returns its binding, adding the
        // view to root only when attachToRoot is true. The cast throws ClassCastException if that
        // binding is not an ItemRowBinding.
        return (ItemRowBinding)inflateInternal(inflater, 2131558591, root, attachToRoot
              , bindingComponent);
    }
}
