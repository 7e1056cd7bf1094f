/*
 * Holds thirteen views of a two-panel layout: a title and a caption, four guidelines, three
 * buttons, two fragment containers and two constraint layouts. The constructor assigns each one
 * once to a final public field. FragmentProfileLoyaltyBinding, the subclass shown here, supplies
 * them from its mapped bindings array.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentLayoutBinding extends ViewDataBinding {

    public final MaterialTextView caption;
    public final ConstraintLayout containerOne;
    public final ConstraintLayout containerTwo;
    public final Guideline guide1;
    public final Guideline guide2;
    public final Guideline guide3;
    public final Guideline guide4;
    public final MaterialButton primaryButton;
    public final FragmentContainerView primaryFragment;
    public final FragmentContainerView secondaryFragment;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final MaterialTextView title;

    /**
     * Parameters come in a different order from the fields: title, guides 1 to 4, primaryButton,
     * primaryFragment, containerOne, secondaryFragment, secondaryButton, tertiaryButton, caption,
     * containerTwo. Same-typed neighbours, such as the four guidelines or the two fragment
     * containers, still compile when swapped.
     */
    protected FragmentLayoutBinding(Object obj, View view, int i, MaterialTextView materialTextView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, MaterialButton materialButton, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView1, MaterialButton materialButton2, MaterialButton materialButton3, MaterialTextView materialTextView2, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        title = materialTextView;
        guide1 = guideline;
        guide2 = guideline2;
        guide3 = guideline3;
        guide4 = guideline4;
        primaryButton = materialButton;
        primaryFragment = fragmentContainerView;
        containerOne = constraintLayout;
        secondaryFragment = fragmentContainerView1;
        secondaryButton = materialButton2;
        tertiaryButton = materialButton3;
        caption = materialTextView2;
        containerTwo = constraintLayout2;
    }
}
