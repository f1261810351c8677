package app.menu

import app.menu.item.MenuItem2

abstract class BaseMenu {

    /**
     * Subclasses fill this in their init blocks, and insertion order is kept.
     */
    val items: ArrayList<MenuItem2> = arrayListOf()
}
