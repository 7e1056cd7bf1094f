/*
 * Abstract holder for a single check box reference, plus static factories that inflate one layout
 * and cast its binding to this type. The three-argument inflate forwards with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;

public abstract class StrikeCheckBoxBinding extends ViewDataBinding {

    public final StrikeThuAppCompatCheckBox checkBox;
    protected StrikeCheckBoxBinding(Object bindingComponent, View root, int localFieldCount
            , StrikeThuAppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
    
    public static StrikeCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        // The component on this path is always null.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static StrikeCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup root
            , boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for this layout id is not a
        // StrikeCheckBoxBinding. The new view is added to root only when attachToRoot is true.
        return (StrikeCheckBoxBinding)inflateInternal(inflater
              , 2131558565, root, attachToRoot, bindingComponent);
    }
}
