/*
 * Base binding for a layout with one MaterialButton, held in a public final field that the
 * subclass constructor fills. The static helpers inflate a fixed layout resource through the data
 * binding library and return the result cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    protected ButtonLayoutBinding(final Object component, final View root, final int localFieldCount,
        final MaterialButton button) {
        super(component, root, localFieldCount);
        this.button = button;
    }
    public static ButtonLayoutBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        return androidx.databinding.ViewDataBinding.<ButtonLayoutBinding>inflateInternal(inflater, 2131558445, root, attachToRoot, component);
    }
    public static ButtonLayoutBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // The result of getDefaultComponent is not kept, so inflate always passes null as the
        // component to inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
