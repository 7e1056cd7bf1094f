/*
 * Gives container pages toolbar helpers that act through the activity's Toolbar, its support
 * ActionBar, and MainActivity. Titles go through the ActionBar, while icons and listeners go
 * through the Toolbar, and each helper does nothing when the view it needs is missing.
 * setupToolbar first lets the superclass set up, then resets MainActivity's toolbar for pages in
 * fragmentContainer.
 */
package com.quavebex.dominos.ui.base.fragment;

import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import basefragment.BaseBindingFragment;
import com.quavebex.dominos.R;
import com.quavebex.dominos.ui.main.activity.MainActivity;
import controllers.BannerController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;
import preferences.MessageController;

/**
 * Base of the pages shown in the activity's container (menu, loyalty, the menu's product lists):
 * a BaseBindingFragment that also sets the activity's toolbar and reads page results.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V, VM> extends BaseBindingFragment<B, V, VM> {

    /** A page never shows as a dialog, also when added without a container (ViewPager2 adds its pages so). */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so this value stands whatever the superclass set there.
        setShowsDialog(false);
    }

    /** A page shown in the activity's container starts from the plain toolbar; what it sets goes with it. */
    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // A page added without a container has id 0 and leaves the toolbar as it is.
        if (getId() == R.id.fragmentContainer && getActivity() instanceof MainActivity) ((MainActivity) getActivity()).resetToolbar();
    }

    @Nullable
    private Toolbar toolbar() {
        // Null before attach or when the activity has no toolbar view.
        return getActivity() == null ? null : getActivity().findViewById(R.id.toolbar);
    }

    @Nullable
    private ActionBar actionBar() {
        // Null outside an AppCompatActivity or when it has no support action bar, so the title
        // setters then do nothing.
        return getActivity() instanceof androidx.appcompat.app.AppCompatActivity
                ? ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    public void setSubtitle(String subtitle) {
        setToolbarSubtitle(subtitle);
    }

    public void setToolbarTitle(String title) {
        ActionBar bar = actionBar();
        if (bar != null) bar.setTitle(title);
    }

    public void setToolbarTitleRes(@StringRes int title) {
        // getString needs an attached fragment and throws without one.
        setToolbarTitle(getString(title));
    }

    public void setToolbarSubtitle(String subtitle) {
        ActionBar bar = actionBar();
        if (bar != null) bar.setSubtitle(subtitle);
    }

    public void setNavigationIcon(@DrawableRes int icon) {
        Toolbar toolbar = toolbar();
        // The arrow leaves the page, as its close icon does, until the page sets another action.
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).setToolbarAction(() -> {
            closeSheet();
            // Java must return Unit.INSTANCE to implement Kotlin's Function0<Unit>.
            return Unit.INSTANCE;
        });
        // The close action is set even when no toolbar is found.
        if (toolbar != null) toolbar.setNavigationIcon(icon);
    }

    /** The toolbar's right-hand icon: a tap on it closes the page. */
    public void setRightIcon(@DrawableRes int icon) {
        Toolbar toolbar = toolbar();
        if (toolbar != null) {
            toolbar.getMenu().findItem(R.id.closeItem).setIcon(icon).setVisible(true)
                    .setOnMenuItemClickListener(item -> {
                        closeSheet();
                        // Returning true marks the tap as handled.
                        return true;
                    });
        }
    }

    public void setNavigationListener(@Nullable Function0<Unit> listener) {
        Toolbar toolbar = toolbar();
        // A null listener leaves the current one in place instead of clearing it.
        if (toolbar != null && listener != null) toolbar.setNavigationOnClickListener(v -> listener.invoke());
    }

    public void setToolbarColor(int color) {
        Toolbar toolbar = toolbar();
        // color is an ARGB value, not a resource id.
        if (toolbar != null) toolbar.setBackgroundColor(color);
    }

    public BannerController getBannerController() {
        // Asks Koin on each call; nothing is cached here.
        return KoinJavaComponent.get(BannerController.class);
    }

    /** The session a page's prices depend on. */
    public MessageController sessionState() {
        return getMessageController();
    }

    /** The value a result bundle holds under key, or fallback when it holds none. */
    public Object readResult(Bundle bundle, String key, Object fallback) {
        Object value = bundle.get(key);
        // A missing key and a stored null both give fallback: readResult(b, "n", 0) with no n in b
        // returns 0.
        return value != null ? value : fallback;
    }

    /** Hooks: before a page binds a new menu, when it should load again, and after its list changed. */
    public void clearMenuState() {
    }

    /**
     * Empty here, so a page that doesn't override it ignores the call.
     */
    public void onRefresh() {
    }

    public void onContentUpdated() {
    }
}
