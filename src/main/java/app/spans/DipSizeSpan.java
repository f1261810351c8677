/*
 * Sets text size in density-independent pixels; the true flag makes AbsoluteSizeSpan scale it by
 * screen density.
 */
package app.spans;

import android.text.style.AbsoluteSizeSpan;

public class DipSizeSpan extends AbsoluteSizeSpan {
    public DipSizeSpan(int dipSize) {
        super(dipSize, true);
    }
}
