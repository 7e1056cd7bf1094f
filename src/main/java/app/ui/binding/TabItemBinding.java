/*
 * Holds the two views of view_menu_tab, an image and a title. A subclass built from the layout
 * supplies both to the protected constructor. inflate creates one with DataBindingUtil's default
 * component, which is null unless one was set through setDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Base of view_menu_tab.
 */
public abstract class TabItemBinding extends ViewDataBinding {

    public final AppCompatImageView tabImage;
    public final MaterialTextView tabTitle;

    protected TabItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView tabImage
            , MaterialTextView tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tabImage = tabImage;
        this.tabTitle = tabTitle;
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the layout yields another binding class.
        return (TabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
