package j3;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the banner strip: adds and removes fade as usual, but a banner whose image is
 * reloaded is not cross-faded, so the slide does not flicker.
 */
public class BannerItemAnimator extends DefaultItemAnimator {

    public BannerItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
