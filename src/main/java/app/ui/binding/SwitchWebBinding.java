/*
 * Abstract holder for six view references and one nested ProgressBinding, all assigned once by the
 * constructor. SettingsWithProgressBinding supplies them from its slot array and handles
 * rebinding, including forwarding work to the nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchWebBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final AppCompatImageButton button;
    public final ConstraintLayout container;
    /**
     * A nested binding, not a view. SettingsWithProgressBinding registers it with
     * setContainedBinding and passes its own invalidation and execution on to it.
     */
    public final ProgressBinding progress;
    public final MaterialTextView title;
    public final SwitchMaterial switchView;
    public final WebView webView;
    protected SwitchWebBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline, AppCompatImageButton button, ConstraintLayout container
            , ProgressBinding progress, MaterialTextView title, SwitchMaterial switchView
            , WebView webView) {
        // localFieldCount goes straight to ViewDataBinding; SettingsWithProgressBinding passes 1.
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.button = button;
        this.container = container;
        this.progress = progress;
        this.title = title;
        this.switchView = switchView;
        this.webView = webView;
    }
}
