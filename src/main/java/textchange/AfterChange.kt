package textchange

/**
 * The text as it is after an edit.
 */
class AfterChange(text: CharSequence?) : TextChange(text, 0, 0)
