/*
 * Abstract base holding seven named views of a step header: an image, three Guidelines, a title, a
 * subtitle and a close button, each assigned once from constructor arguments. Subclasses such as
 * TrackingCardBinding supply them from their mapped views. No inflate method is declared here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StepHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    /**
     * closeButton is declared first but comes last here. The three Guidelines share a type, and so
     * do the two texts, so a swapped argument compiles but wires the wrong view.
     */
    protected StepHeaderBinding(
            Object bindingComponent,
            View root,
            int fieldId,
            AppCompatImageView imageView,
            Guideline guidelineStart,
            Guideline guidelineTop,
            Guideline guidelineEnd,
            MaterialTextView titleText,
            MaterialTextView subtitleText,
            AppCompatImageButton closeButton
    ) {
        // fieldId is ViewDataBinding's count of observed local fields.
        super(
                bindingComponent,
                root,
                fieldId
        );
        // Stored without null checks, so @NonNull depends on the subclass.
        this.imageView = imageView;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
    }
}
