/*
 * Declares a BaseHandler that is given a SpannableStringBuilder through handle.
 */
package app.format

import android.text.SpannableStringBuilder
import handler.BaseHandler

interface SpannableHandler : BaseHandler {

    fun handle(builder: SpannableStringBuilder)
}
