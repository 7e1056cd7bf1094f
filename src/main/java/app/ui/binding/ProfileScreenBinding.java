/*
 * Base binding for a profile screen with a scroll container, header, images, guidelines, a review
 * list, buttons and text views. It stores twenty-one views as public final fields that a subclass
 * constructor supplies in parameter order. The static helpers inflate a fixed layout resource
 * through the data binding library and return the resulting binding cast to this type. inflate
 * always supplies a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileScreenBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView coverImage;
    public final AppCompatImageView badgeImage;
    public final Guideline guideTop;
    public final Guideline guideBottom;
    public final Guideline guideStart;
    public final Guideline guideEnd;
    public final Guideline guideMiddle;
    public final Guideline guideCenter;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final RecyclerView reviewList;
    public final AppCompatImageView shareIcon;
    public final NestedScrollView scrollContainer;
    public final AppCompatImageButton backButton;
    public final MaterialTextView bodyText;
    public final MaterialTextView footerText;
    protected ProfileScreenBinding(final Object component, final View root, final int localFieldCount,
        final MaterialButton actionButton, final MaterialTextView titleText,
        final ConstraintLayout headerLayout, final AppCompatImageView avatarImage,
        final AppCompatImageView coverImage, final AppCompatImageView badgeImage,
        final Guideline guideTop, final Guideline guideBottom, final Guideline guideStart,
        final Guideline guideEnd, final Guideline guideMiddle, final Guideline guideCenter,
        final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
        final AppCompatImageView iconThree, final RecyclerView reviewList,
        final AppCompatImageView shareIcon, final NestedScrollView scrollContainer,
        final AppCompatImageButton backButton, final MaterialTextView bodyText,
        final MaterialTextView footerText) {
        // The superclass must be initialised before the fields are set. The assignments simply
        // copy each argument, so any null a subclass passes stays null in the public field.
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideMiddle = guideMiddle;
        this.guideCenter = guideCenter;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.reviewList = reviewList;
        this.shareIcon = shareIcon;
        this.scrollContainer = scrollContainer;
        this.backButton = backButton;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
    public static ProfileScreenBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // Passes the layout resource, the parent, the attach flag and the component to the
        // library. The library inflates the layout and builds its binding, and the generic
        // argument types the result as ProfileScreenBinding.
        return androidx.databinding.ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, 2131558542, root, attachToRoot, component);
    }
    public static ProfileScreenBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // Calling getDefaultComponent has no effect on the result here, because null is what
        // reaches inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
