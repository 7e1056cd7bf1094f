/*
 * Holds a guideline, an action button and two text views of a layout as final fields that a
 * subclass sets once through the protected constructor. No inflate methods are declared here, so
 * instances come from a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    /**
     * Views are taken in field order: guideline, button, title, subtitle.
     */
    protected SummaryBinding(Object bindingComponent, View root,
                             int localFieldCount, Guideline guideline, MaterialButton actionButton,
                             MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
