package editor

import android.text.Layout

/**
 * Side name of the alignment; normal and opposite swap sides when [isRtl] is set.
 */
fun Layout.Alignment.alignmentName(isRtl: Boolean) = when (this) {
    Layout.Alignment.ALIGN_NORMAL -> if (isRtl) "right" else "left"
    Layout.Alignment.ALIGN_CENTER -> "center"
    else -> if (isRtl) "left" else "right"
}
