/*
 * Concrete binding for a video player layout that maps five slots. Slot 0 is the root
 * ConstraintLayout, and the others are an image, a text view, a FrameLayout and a PlayerView. The
 * constructor passes all five to VideoPlayerBase, clears the tag on the inherited rootLayout,
 * registers on root and marks itself dirty. No expressions are bound, so each binding pass only
 * resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

public class VideoPlayerBinding extends VideoPlayerBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    private long dirtyFlags = -1L;
    static {
        includeInfo = null;
        idIndexMap = new SparseIntArray();
        // Slots 1 to 4 come from these ids. The root view fills slot 0, giving the 5 slots
        // requested from mapBindings.
        idIndexMap.put(2131362562, 1);
        idIndexMap.put(2131362459, 2);
        idIndexMap.put(2131363312, 3);
        idIndexMap.put(2131363313, 4);
    }
    public VideoPlayerBinding(final DataBindingComponent bindingComponent,
            final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includeInfo, idIndexMap));
    }
    private VideoPlayerBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The superclass order differs from slot order. The text view from slot 2 comes first,
        // then the image from slot 1, the root from slot 0, the FrameLayout from slot 3 and the
        // PlayerView from slot 4.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (PlayerView) bindings[4]
            );
        // rootLayout is inherited from VideoPlayerBase; its tag is cleared after mapBindings has
        // read tags, and setRootTag then records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change in a pass, since no expressions are bound.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
