/*
 * Declares a handler that writes open and close text for matching CharacterStyle spans into a
 * StringBuilder.
 */
package app.format

import android.text.style.CharacterStyle
import handler.BaseHandler

interface StyleHandler : BaseHandler {

    fun isEnabled(): Boolean

    fun appendOpen(output: StringBuilder, style: CharacterStyle)

    fun appendClose(output: StringBuilder, style: CharacterStyle)

    fun isStyle(style: CharacterStyle): Boolean
}
