/*
 * Wraps an already inflated header view as a ViewBinding: bind stores the given root unchanged and
 * getRoot returns it, with no child views looked up.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The plain (not data bound) header included in fragment_loyalty as include_header.
 */
public final class IncludedBinding implements ViewBinding {

    private final View rootView;

    private IncludedBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludedBinding bind(View rootView) {
        return new IncludedBinding(rootView);
    }
}
