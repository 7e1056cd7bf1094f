/*
 * Holds typed references to the thirteen views of a panel layout, including a fragment host, a
 * floating action button and three ConstraintLayout guidelines, and inflates that layout through
 * the data binding library. Subclasses pass the views to the protected constructor, which stores
 * each one in a final field. inflate and inflateWithBinding return whatever binding
 * inflateInternal creates for the layout, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MapPanelBinding extends ViewDataBinding {

    /**
     * FragmentContainerView hosts a fragment; this field gives access to the container, not to the
     * fragment inside it.
     */
    public final androidx.fragment.app.FragmentContainerView mapFragment;

    /**
     * Guideline is an invisible ConstraintLayout helper that other views are positioned against;
     * it draws nothing.
     */
    public final androidx.constraintlayout.widget.Guideline guideTopFrame;

    public final com.google.android.material.textview.MaterialTextView subtitleText;

    public final androidx.constraintlayout.widget.ConstraintLayout footerPanel;

    public final MaterialButton actionButton;

    public final com.google.android.material.textview.MaterialTextView infoText;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    public final androidx.appcompat.widget.AppCompatImageView logoImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rootPanel;

    public final androidx.constraintlayout.widget.Guideline guideStart;

    public final androidx.constraintlayout.widget.Guideline guideTop;

    public final com.google.android.material.textview.MaterialTextView titleText;

    public final androidx.constraintlayout.widget.ConstraintLayout sheetPanel;

    /**
     * Takes rootPanel first and the three text views last; subclasses must match this order, not
     * the field order.
     */
    protected MapPanelBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootPanel,
                              MaterialButton actionButton, FragmentContainerView mapFragment, Guideline guideStart,
                              Guideline guideTopFrame, Guideline guideTop,
                              FloatingActionButton fab, ConstraintLayout sheetPanel, ConstraintLayout footerPanel,
                              AppCompatImageView logoImage, MaterialTextView titleText, MaterialTextView subtitleText,
                              MaterialTextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.rootPanel = rootPanel;
        this.actionButton = actionButton;
        this.mapFragment = mapFragment;
        this.guideStart = guideStart;
        this.guideTopFrame = guideTopFrame;
        this.guideTop = guideTop;
        this.fab = fab;
        this.sheetPanel = sheetPanel;
        this.footerPanel = footerPanel;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
    }

    public static MapPanelBinding inflateWithBinding(LayoutInflater inflater,
                                                     ViewGroup container, boolean attachToParent,
                                                     Object component) {
        // The integer is inflateInternal's layout argument; if that layout's binding is of another
        // type, the cast throws ClassCastException.
        return (MapPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558508, container, attachToParent, component);
    }

    public static MapPanelBinding inflate(LayoutInflater inflater,
                                          ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component, so this is the form to use when no component is set up.
        return inflateWithBinding(inflater, container, attachToParent, null);
    }
}
