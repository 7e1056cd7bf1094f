/*
 * Exposes the views of a panel built around a RecyclerView: three guidelines, a back button, an
 * icon, a title, the list and an action button, each stored once by the protected constructor. The
 * static methods inflate the layout through the data binding library and cast the result to this
 * type, so a caller can reach the list and buttons without view lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    public final MaterialButton actionButton;

    public final androidx.constraintlayout.widget.Guideline guideStart;

    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    /**
     * Only the view is held here; this binding sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;

    public final androidx.constraintlayout.widget.Guideline guideMiddle;

    public final androidx.constraintlayout.widget.Guideline guideEnd;

    public final com.google.android.material.textview.MaterialTextView titleText;

    /**
     * Guidelines come first, then the back button, icon, title, list and action button, and a
     * subclass must pass mapped views in this order.
     */
    protected RecyclerPanelBinding(Object bindingComponent, View root,
                                   int localFieldCount, androidx.constraintlayout.widget.Guideline guideStart,
                                   androidx.constraintlayout.widget.Guideline guideMiddle, androidx.constraintlayout.widget.Guideline guideEnd,
                                   androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageView iconImage,
                                   com.google.android.material.textview.MaterialTextView titleText, androidx.recyclerview.widget.RecyclerView itemList,
                                   MaterialButton actionButton
                                   ) {
        super(bindingComponent, root, localFieldCount);
        this.guideStart = guideStart;
        this.guideMiddle = guideMiddle;
        this.guideEnd = guideEnd;
        this.backButton = backButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    public static RecyclerPanelBinding inflateWithBinding(LayoutInflater inflater,
                                                          ViewGroup container, boolean attachToParent,
                                                          Object component) {
        // Layout argument for inflateInternal; the cast fails with ClassCastException if the
        // inflated layout yields a different binding class.
        return (RecyclerPanelBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, container, attachToParent, component);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater inflater,
                                               ViewGroup container, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithBinding(inflater, container, attachToParent, null);
    }
}
