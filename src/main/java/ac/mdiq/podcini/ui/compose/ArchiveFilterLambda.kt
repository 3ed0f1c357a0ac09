/*
 * One-argument callback whose branch classId picks: 0 stores an Int into the state in target and
 * forwards it. Any other value forwards a copy of the LibraryFilter in target, with p1 as its
 * list.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.runtime.MutableIntState

class ArchiveFilterLambda(
    val classId: Byte,
    val target: Any,
    val function: ((Any?) -> Any?)?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val count = target as MutableIntState
                val counter = p1 as Int
                count.intValue = counter
                // A null function leaves only the stored count.
                function?.invoke(counter)
                return Unit
            }
            else -> {
                val oldLF = target as LibraryFilter
                val newFilterSet = p1 as List<*>
                // Here function must be non-null, unlike in the first branch.
                function!!.invoke(oldLF.copy(list = newFilterSet))
                return Unit
            }
        }
    }
}
