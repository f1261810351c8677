package support

import kotlin.coroutines.Continuation

internal object SlotConstants {
    /**
     * No waiters to resume.
     */
    @JvmField
    val EMPTY_RESUMES: Array<Continuation<Unit>> = arrayOf()
}
