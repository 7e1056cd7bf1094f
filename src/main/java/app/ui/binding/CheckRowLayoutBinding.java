/*
 * Base binding for a row layout with a confirm button, a checkbox, two image views and two text
 * views, each exposed as a public final field that the subclass constructor fills. The static
 * helpers inflate a fixed layout resource and cast the result to this type. inflate passes a null
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckRowLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton confirmButton;
    public final AppCompatCheckBox selectCheckBox;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    protected CheckRowLayoutBinding(final Object component, final View root, final int localFieldCount,
        final MaterialButton confirmButton, final AppCompatCheckBox selectCheckBox,
        final AppCompatImageView leftIcon, final AppCompatImageView rightIcon,
        final MaterialTextView titleText, final MaterialTextView subtitleText) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.selectCheckBox = selectCheckBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public static CheckRowLayoutBinding inflateInternal(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot,
        final Object component) {
        // The number is the layout resource handed to the library's inflateInternal. The generic
        // argument makes the returned binding typed as CheckRowLayoutBinding.
        return androidx.databinding.ViewDataBinding.<CheckRowLayoutBinding>inflateInternal(inflater, 2131558595, root, attachToRoot, component);
    }
    public static CheckRowLayoutBinding inflate(final LayoutInflater inflater,
        final ViewGroup root, final boolean attachToRoot) {
        // The default component is fetched but not used; null is passed on.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
