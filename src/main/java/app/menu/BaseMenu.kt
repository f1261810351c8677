/*
 * Subclasses fill this ordered, mutable list of SequenceFormatter items when they are built.
 */
package app.menu

import textsequence.SequenceFormatter

abstract class BaseMenu {

    val items: ArrayList<SequenceFormatter> = arrayListOf()
}
