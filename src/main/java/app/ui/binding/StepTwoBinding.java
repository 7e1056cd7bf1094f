/*
 * Holds the views of fragment_delivery_time_step_two: a back image button, skip and confirm
 * buttons, an attention text and a TimePickerSelectionView. A subclass built from the layout
 * passes them to the protected constructor in that order. inflate creates one with
 * DataBindingUtil's default component, which is null unless one was set with setDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

/**
 * Base of fragment_delivery_time_step_two.
 */
public abstract class StepTwoBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    /**
     * skipButton and confirmButton share the MaterialButton type, so swapping them in a subclass's
     * super call still compiles.
     */
    public final MaterialButton skipButton;
    public final MaterialButton confirmButton;
    public final MaterialTextView attentionText;
    public final TimePickerSelectionView timePicker;

    protected StepTwoBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton
            , MaterialButton skipButton
            , MaterialButton confirmButton
            , MaterialTextView attentionText
            , TimePickerSelectionView timePicker) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.skipButton = skipButton;
        this.confirmButton = confirmButton;
        this.attentionText = attentionText;
        this.timePicker = timePicker;
    }

    public static StepTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout yields another binding class.
        return (StepTwoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_time_step_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
