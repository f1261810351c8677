/*
 * Declares a handler that writes open and close output for jsoup TextNodes it accepts.
 */
package app.format

import handler.BaseHandler
import org.jsoup.nodes.TextNode

interface TagHandler : BaseHandler {

    fun canHandle(node: TextNode): Boolean

    fun handleOpen(output: StringBuilder, node: TextNode)

    fun handleClose(output: StringBuilder, node: TextNode)
}
