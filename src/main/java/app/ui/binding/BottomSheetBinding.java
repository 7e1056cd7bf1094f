/*
 * Holds the web sheet's web view, close button and loading bar, and builds them from
 * fragment_bottom_sheet_web_view through the data binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Base of fragment_bottom_sheet_web_view.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {

    public final WebView webView;
    public final AppCompatImageButton closeButton;
    public final ProgressBar loadingView;

    /**
     * Each view parameter has its own type, so a misordered call fails to compile.
     */
    protected BottomSheetBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webView
            , AppCompatImageButton closeButton
            , ProgressBar loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.closeButton = closeButton;
        this.loadingView = loadingView;
    }

    /**
     * Uses the default binding component. The cast throws ClassCastException if that layout yields
     * another binding type, and attachToRoot true adds the sheet to root.
     */
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
