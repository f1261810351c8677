/*
 * A menu holding a single space-character formatter, added at construction.
 */
package app.menu

import app.text.format.SpaceCharacterFormatter

class HomeOnlyMenu : BaseMenu() {

    init {
        items.add(SpaceCharacterFormatter())
    }
}
