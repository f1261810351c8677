/*
 * A menu whose items are, in order, the space-character, symbol and trailing-symbol formatters,
 * added at construction.
 */
package app.menu

import app.text.format.SpaceCharacterFormatter
import app.text.format.SymbolFormatter
import app.text.format.TrailingSymbolFormatter

class FullMenu : BaseMenu() {

    init {
        items.add(SpaceCharacterFormatter())
        items.add(SymbolFormatter())
        items.add(TrailingSymbolFormatter())
    }
}
