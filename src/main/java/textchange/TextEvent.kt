package textchange

/**
 * One edit of an editor's text as a text watcher sees it: the text before the edit, the changed
 * range, and the text after it. start and count give the range the event covers.
 */
abstract class TextEvent(
    private val before: TextChange,
    private val change: TextChange,
    private val after: AfterChange
) {
    private var start: Int = change.start()
    private var count: Int = change.count()

    fun before(): TextChange = before

    fun change(): TextChange = change

    fun after(): AfterChange = after

    fun start(): Int = start

    fun setStart(start: Int) {
        this.start = start
    }

    fun count(): Int = count

    fun setCount(count: Int) {
        this.count = count
    }
}
