/*
 * Holds one guideline and four text views, each stored once by the constructor in a final public
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding extends ViewDataBinding {

    public final Guideline guide;
    public final MaterialTextView key;
    public final MaterialTextView value;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;

    /**
     * Parameter order is primaryText, secondaryText, guide, key, value. The four text parameters
     * share a type, so a swap among them still compiles.
     */
    protected TextPairBinding(Object obj, View view, int i, MaterialTextView materialTextView, MaterialTextView materialTextView1, Guideline guideline, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(obj, view, i);
        primaryText = materialTextView;
        secondaryText = materialTextView1;
        guide = guideline;
        key = materialTextView2;
        value = materialTextView3;
    }
}
