/*
 * Holds the six views of a fragment host screen as public final fields, each set once in the
 * constructor, and offers two inflate entry points that build the binding for a fixed layout
 * resource. Subclasses such as FragmentHostImplBinding locate the views and pass them in. Because
 * the fields are final, a reference read from them stays valid for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHostBinding extends ViewDataBinding {

    protected FragmentHostBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.fragment.app.FragmentContainerView hostContainer
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textview.MaterialTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hostContainer = hostContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.fab = fab;
        this.actionButton = actionButton;
        this.titleView = titleView;
    }
    // Field definitions for views
    public final androidx.fragment.app.FragmentContainerView hostContainer;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.textview.MaterialTextView titleView;

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it. The cast
        // throws ClassCastException if that binding is not a FragmentHostBinding.
        return (FragmentHostBinding)ViewDataBinding.inflateInternal(inflater, 2131558543, parent, parent_layout, bindingComponent);
    }

    public static FragmentHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean parent_layout) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as bindingComponent, so the four-argument form runs with no component.
        return inflate(inflater, parent, parent_layout, null);
    }

}
