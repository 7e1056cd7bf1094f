/*
 * Holds the views of activity_splash: an info text, a logo image, a root ConstraintLayout, a
 * FrameLayout container and a Media3 PlayerView. No inflate method is declared, so an instance
 * comes from a subclass that maps the layout and passes the five views to the protected
 * constructor in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Base of the splash screen (activity_splash) with its video.
 */
public abstract class VideoPlayerBase extends ViewDataBinding {

    public final AppCompatTextView infoText;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final FrameLayout videoContainer;
    /**
     * The PlayerView shows nothing until a Player is attached to it with setPlayer.
     */
    public final PlayerView playerView;

    protected VideoPlayerBase(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView infoText
            , AppCompatImageView logoImage
            , ConstraintLayout rootLayout
            , FrameLayout videoContainer
            , PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.infoText = infoText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
        this.playerView = playerView;
    }
}
