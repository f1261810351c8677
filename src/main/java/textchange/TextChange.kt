package textchange

import android.text.SpannableStringBuilder

/**
 * The text of an editor at one step of an edit: the whole text, and the range [start, start + count)
 * that the edit touches.
 */
open class TextChange(private val text: CharSequence?, private val start: Int, private val count: Int) {

    fun text(): CharSequence? = text

    /**
     * A new builder holding a copy of the text, or null when there is no text.
     */
    fun textCopy(): SpannableStringBuilder? = text?.let { SpannableStringBuilder(it) }

    fun start(): Int = start

    fun count(): Int = count
}
