/*
 * Holds the three views of fragment_delivery_time_step_one: back and close image buttons and a
 * confirm MaterialButton. A subclass built from the layout passes them to the protected
 * constructor. inflate creates one with DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.R;

/**
 * Base of fragment_delivery_time_step_one.
 */
public abstract class StepOneBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeView;
    public final MaterialButton confirmButton;

    protected StepOneBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton
            , AppCompatImageButton closeView
            , MaterialButton confirmButton) {
        // backButton and closeView share a type, so swapping them in a subclass's super call still
        // compiles and wires each name to the other view.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.closeView = closeView;
        this.confirmButton = confirmButton;
    }

    public static StepOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (StepOneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_time_step_one, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
