/*
 * Abstract base for a main screen binding. It declares public final references to the screen's
 * views and to included row and progress bindings. Its one constructor copies each argument into
 * the field of the same name, and concrete subclasses build those arguments from their mapped
 * views. The two static methods inflate a fixed layout through ViewDataBinding.inflateInternal and
 * cast the result to this type, so the layout's binding class must extend it. Nothing here binds
 * data; the class only holds references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base for the main screen. It holds 39 views and three included-layout bindings, and
 * subclasses fill them by position, so the constructor order below is the contract.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardBottom;

    @NonNull
    public final MaterialCardView cardExtra1;

    @NonNull
    public final MaterialCardView cardExtra2;

    /**
     * The only FrameLayout; it is the second constructor argument, after imageView.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final MaterialCardView cardMid;

    @NonNull
    public final MaterialCardView cardTop;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton buttonMid;

    @NonNull
    public final MaterialButton buttonBottom;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * One of six MaterialCardView fields. The constructor takes them in the order cardView,
     * cardTop, cardMid, cardBottom, cardExtra1, cardExtra2, with unrelated parameters in between.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * One of six ConstraintLayout fields. The constructor takes them in the order rootLayout,
     * contentLayout, bottomLayout, layoutTop, layoutMid, layoutBottom.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutMid;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * detailInclude and footerInclude are both CompactRowBinding. The constructor takes
     * detailInclude right after contentLayout and footerInclude right after layoutBottom, so
     * swapping them compiles but binds the wrong row.
     */
    @NonNull
    public final CompactRowBinding detailInclude;

    /**
     * The seven Guidelines are declared and passed in the same order: start1, start2, top, end,
     * bottom, mid1, mid2.
     */
    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineMid1;

    @NonNull
    public final Guideline guidelineMid2;

    /**
     * The only FloatingActionButton; it is passed fifth, after viewPager.
     */
    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * An included binding like detailInclude and footerInclude. It is the third constructor
     * argument, between frameContainer and viewPager.
     */
    @NonNull
    public final ProgressBinding progressInclude;

    @NonNull
    public final MaterialTextView textTop;

    @NonNull
    public final CompactRowBinding footerInclude;

    /**
     * One of four MaterialTextView fields. The constructor order is titleText, headerText,
     * textTop, textBottom.
     */
    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView textBottom;
    /**
     * Passed between bottomLayout and headerText.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The only MotionLayout; it comes after headerText and ahead of the top, middle and bottom
     * card groups.
     */
    @NonNull
    public final MotionLayout motionLayout;

    /** The landing screen's openings: carry-out, delivery, sign-in, profile, loyalty, the active order. */
    @NonNull
    public final MaterialButton carryOutButton;

    @NonNull
    public final MaterialButton deliveryButton;

    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final MaterialButton profileButton;

    @NonNull
    public final MaterialButton loyaltyButton;

    /**
     * trackerButton is the last constructor parameter, so adding a view after it shifts no earlier
     * argument.
     */
    @NonNull
    public final MaterialButton trackerButton;

    /**
     * Order differs from field declaration: imageView comes first, cardExtra2 and then the six
     * landing buttons last. Seven Guidelines sit in a row, and several ConstraintLayout,
     * MaterialCardView and MaterialButton parameters share types, so a swapped argument compiles
     * but wires the wrong view.
     */
    protected MainScreenBinding(
            Object bindingComponent,
            View root,
            int fieldId,
            AppCompatImageView imageView,
            FrameLayout frameContainer,
            ProgressBinding progressInclude,
            ViewPager2 viewPager,
            FloatingActionButton fab,
            AppCompatImageButton backButton,
            ConstraintLayout rootLayout,
            MaterialCardView cardView,
            MaterialButton actionButton,
            MaterialTextView titleText,
            ConstraintLayout contentLayout,
            CompactRowBinding detailInclude,
            Guideline guidelineStart1,
            Guideline guidelineStart2,
            Guideline guidelineTop,
            Guideline guidelineEnd,
            Guideline guidelineBottom,
            Guideline guidelineMid1,
            Guideline guidelineMid2,
            ConstraintLayout bottomLayout,
            RecyclerView recyclerView,
            MaterialTextView headerText,
            MotionLayout motionLayout,
            MaterialCardView cardTop,
            ConstraintLayout layoutTop,
            MaterialTextView textTop,
            MaterialCardView cardMid,
            AppCompatImageButton buttonMid,
            ConstraintLayout layoutMid,
            MaterialButton buttonBottom,
            MaterialTextView textBottom,
            ConstraintLayout layoutBottom,
            CompactRowBinding footerInclude,
            MaterialCardView cardBottom,
            MaterialCardView cardExtra1,
            MaterialCardView cardExtra2,
            MaterialButton carryOutButton,
            MaterialButton deliveryButton,
            MaterialButton signInButton,
            MaterialButton profileButton,
            MaterialButton loyaltyButton,
            MaterialButton trackerButton
    ) {
        // fieldId becomes ViewDataBinding's count of observed local fields.
        super(
                bindingComponent,
                root,
                fieldId
        );
        // Assigned in parameter order, not declaration order. Each value is stored as given, with
        // no null check.
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.progressInclude = progressInclude;
        this.viewPager = viewPager;
        this.fab = fab;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.detailInclude = detailInclude;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineMid1 = guidelineMid1;
        this.guidelineMid2 = guidelineMid2;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.motionLayout = motionLayout;
        this.cardTop = cardTop;
        this.layoutTop = layoutTop;
        this.textTop = textTop;
        this.cardMid = cardMid;
        this.buttonMid = buttonMid;
        this.layoutMid = layoutMid;
        this.buttonBottom = buttonBottom;
        this.textBottom = textBottom;
        this.layoutBottom = layoutBottom;
        this.footerInclude = footerInclude;
        this.cardBottom = cardBottom;
        this.cardExtra1 = cardExtra1;
        this.cardExtra2 = cardExtra2;
        this.carryOutButton = carryOutButton;
        this.deliveryButton = deliveryButton;
        this.signInButton = signInButton;
        this.profileButton = profileButton;
        this.loyaltyButton = loyaltyButton;
        this.trackerButton = trackerButton;
    }

    /**
     * Uses no parent component; inflateWithComponent does the work.
     */
    @NonNull
    public static MainScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        // Passes null, so no DataBindingComponent reaches the new binding.
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static MainScreenBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // inflateInternal inflates the fixed layout into parent and attaches it when
        // attachToParent is true. The cast throws ClassCastException if that layout's binding
        // class is not a MainScreenBinding.
        return (MainScreenBinding) ViewDataBinding.inflateInternal(
                inflater,
                2131558523,
                parent,
                attachToParent,
                component
        );
    }
}
