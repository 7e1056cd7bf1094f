/*
 * Base binding for a list screen that exposes a button, two images, two text views, four
 * guidelines, two layouts and a RecyclerView as public final fields. A subclass such as
 * ExtendedListScreenBinding fills them from its mapped slots. The static helpers inflate a fixed
 * layout resource through the data binding library and return the result cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView titleText;
    public final Guideline topGuideline;
    public final Guideline startGuideline;
    public final Guideline centerGuideline;
    public final Guideline endGuideline;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;
    protected ListScreenBinding(final Object component, final View root, final int localFieldCount,
        final MaterialButton button, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon,
        final MaterialTextView titleText, final Guideline topGuideline, final Guideline startGuideline,
        final Guideline centerGuideline, final Guideline endGuideline, final MaterialTextView subtitleText,
        final ConstraintLayout contentLayout, final RecyclerView itemList, final ConstraintLayout footerLayout) {
        // Each view argument goes to the field of the same name in parameter order. Callers must
        // therefore pass views in this order and not in slot order.
        super(component, root, localFieldCount);
        this.button = button;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }
    public static ListScreenBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // Delegates to the library with this layout resource. The cast to ListScreenBinding fails
        // if the binding the library creates is not of this type.
        return androidx.databinding.ViewDataBinding.<ListScreenBinding>inflateInternal(inflater, 2131558541, root, attachToRoot, component);
    }
    public static ListScreenBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // The default component is retrieved but dropped; a null component is always used, and
        // attachToRoot is passed through unchanged.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
