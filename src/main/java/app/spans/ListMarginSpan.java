/*
 * Groups the leading-margin spans used for list items, bullets and numbers alike.
 */
package app.spans;

import android.text.style.LeadingMarginSpan;

public interface ListMarginSpan extends LeadingMarginSpan {}
