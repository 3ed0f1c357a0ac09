/*
 * A change for UserErrors.submit picked by classId: id 0 clears the notice history, the pending
 * notices and the last-interruption times.
 */
package ac.mdiq.podcini.utils

class ClearNotices(private val classId: Byte) : () -> Unit {
    constructor(classId: Int) : this(classId.toByte())

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                UserErrors.mutableHistory.value = emptyList()
                UserErrors.mutablePending.value = emptyList()
                UserErrors.lastInterruption.clear()
            }
        }
    }
}
