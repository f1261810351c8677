package symbols

/**
 * The marker character the editor's formatters insert: a zero-width space, which takes no room on
 * screen.
 */
object SymbolProvider {

    private const val SYMBOL = '\u200B'

    @JvmStatic
    fun symbolChar(): Char = SYMBOL

    @JvmStatic
    fun symbolText(): String = SYMBOL.toString()
}
