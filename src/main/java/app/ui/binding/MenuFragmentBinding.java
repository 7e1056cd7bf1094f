/*
 * Abstract base that holds typed references to the views of fragment_menu and the included basket
 * bar binding. A subclass passes each view into the protected constructor. That constructor hands
 * the component, root and local field count to ViewDataBinding, then stores the views in final
 * fields. The static inflate returns whatever concrete binding the mapper builds for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of fragment_menu.
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout menuContentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ConstraintLayout filterLayout;
    public final AppCompatImageButton filterButton;
    public final View filterIndicator;
    public final ConstraintLayout bannerMessageLayout;
    public final MaterialTextView bannerMessageText;
    public final AppCompatImageButton bannerCloseButton;
    public final BasketBarBinding basketBar;

    /**
     * Parameters are stored in the order given, so a subclass must pass each view in the position
     * of its field. Three ConstraintLayout and two AppCompatImageButton parameters share types,
     * and filterIndicator accepts any View, so a swap among them still compiles.
     */
    protected MenuFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FragmentContainerView fragmentContainer
            , ConstraintLayout menuContentLayout
            , TabLayout tabLayout
            , ViewPager2 viewPager
            , ConstraintLayout filterLayout
            , AppCompatImageButton filterButton
            , View filterIndicator
            , ConstraintLayout bannerMessageLayout
            , MaterialTextView bannerMessageText
            , AppCompatImageButton bannerCloseButton
            , BasketBarBinding basketBar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.menuContentLayout = menuContentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.filterLayout = filterLayout;
        this.filterButton = filterButton;
        this.filterIndicator = filterIndicator;
        this.bannerMessageLayout = bannerMessageLayout;
        this.bannerMessageText = bannerMessageText;
        this.bannerCloseButton = bannerCloseButton;
        this.basketBar = basketBar;
    }

    /**
     * The cast needs the mapper to build a MenuFragmentBinding subclass for fragment_menu;
     * otherwise it throws ClassCastException.
     */
    public static MenuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MenuFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
