package app.format

import handler.BaseHandler
import text.TextNode

/**
 * Handlers append opening and closing markup for each text node they accept.
 */
interface TagHandler : BaseHandler {

    fun canHandle(node: TextNode): Boolean

    fun handleOpen(output: StringBuilder, node: TextNode)

    fun handleClose(output: StringBuilder, node: TextNode)
}
