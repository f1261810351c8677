/*
 * Declares a BaseHandler that maps one string of text to another.
 */
package app.format

import handler.BaseHandler

interface TextTransformer : BaseHandler {

    fun transform(text: String): String
}
