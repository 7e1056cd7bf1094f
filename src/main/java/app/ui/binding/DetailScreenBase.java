/*
 * Stores the home screen's views as public final fields for callers to reach without lookups: an
 * included progress binding, a view pager, image buttons and images, five guidelines, a scroll
 * view, three buttons, and two cards with their texts. A concrete subclass finds the views and
 * passes them through the constructor, which forwards the component, root and local field count to
 * ViewDataBinding before assigning them.
 */
package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the home screen (fragment_home). progressLayout is the included progress layout.
 */
public abstract class DetailScreenBase extends ViewDataBinding {

    /**
     * Typed as a binding, not a view, so its views are reached through its own fields.
     */
    public final ProgressBinding progressLayout;
    public final ViewPager2 viewPager;
    public final AppCompatImageButton imageButton1;
    public final AppCompatImageView image1;
    public final AppCompatImageButton imageButton2;
    public final AppCompatImageView image2;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final NestedScrollView scrollView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialCardView firstCard;
    public final AppCompatTextView firstText;
    public final MaterialButton thirdButton;
    public final MaterialCardView secondCard;
    public final AppCompatTextView secondText;

    /**
     * Each argument is stored in the field of the same position, so a subclass must pass views in
     * exactly this order; swapping two of the same type, such as the five Guideline values or the
     * two cards, compiles and silently binds the wrong view.
     */
    protected DetailScreenBase(Object bindingComponent, View root, int localFieldCount
            , ProgressBinding progressLayout
            , ViewPager2 viewPager
            , AppCompatImageButton imageButton1
            , AppCompatImageView image1
            , AppCompatImageButton imageButton2
            , AppCompatImageView image2
            , Guideline guideline1
            , Guideline guideline2
            , Guideline guideline3
            , Guideline guideline4
            , Guideline guideline5
            , NestedScrollView scrollView
            , MaterialButton firstButton
            , MaterialButton secondButton
            , MaterialCardView firstCard
            , AppCompatTextView firstText
            , MaterialButton thirdButton
            , MaterialCardView secondCard
            , AppCompatTextView secondText) {
        // The local field count sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.progressLayout = progressLayout;
        this.viewPager = viewPager;
        this.imageButton1 = imageButton1;
        this.image1 = image1;
        this.imageButton2 = imageButton2;
        this.image2 = image2;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.scrollView = scrollView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCard = firstCard;
        this.firstText = firstText;
        this.thirdButton = thirdButton;
        this.secondCard = secondCard;
        this.secondText = secondText;
    }
}
