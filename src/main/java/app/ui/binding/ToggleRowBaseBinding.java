/*
 * Holds the eleven views of a toggle row, among them five text views, an icon, a card, a button
 * and a SwitchMaterial, as public final fields assigned once in the constructor.
 * SettingsRowBinding locates these views by tag and id and passes them in parameter order, so this
 * parameter list is what ties each slot to its field. No inflate method or data binding is
 * offered; the class only exposes the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBaseBinding extends ViewDataBinding {

    protected ToggleRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView captionView
        , com.google.android.material.textview.MaterialTextView priceView
        , com.google.android.material.textview.MaterialTextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView iconView
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.appcompat.widget.AppCompatImageButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView titleView
        , com.google.android.material.textview.MaterialTextView valueView
        , com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch
    ) {
        // The superclass receives root and localFieldCount first, and the view fields stay unset
        // until it returns.
        super(bindingComponent, root, localFieldCount);
        this.captionView = captionView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.valueView = valueView;
        this.toggleSwitch = toggleSwitch;
    }
    // Field definitions for views
    public final com.google.android.material.textview.MaterialTextView captionView;
    public final com.google.android.material.textview.MaterialTextView priceView;
    public final com.google.android.material.textview.MaterialTextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final androidx.appcompat.widget.AppCompatImageButton actionButton;
    /**
     * SettingsRowBinding passes its slot 0, the root view, here and clears that view's tag through
     * this field.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textview.MaterialTextView titleView;
    public final com.google.android.material.textview.MaterialTextView valueView;
    public final com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch;
}
