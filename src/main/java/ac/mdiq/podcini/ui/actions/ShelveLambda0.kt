/*
 * Wraps one target in a no-argument function whose classId picks the behaviour: 0 hides the Shelve
 * dialog, 1 calls a callback with an empty set, 2 reads FacetsVM.showFeeds, and any other value
 * saves a SaveableHolder's value through its saver. Each branch casts the target, so a target
 * whose type does not match the classId throws ClassCastException.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.ui.screens.FacetsVM
import androidx.compose.runtime.saveable.SaveableHolder
import okio.`Buffer$$ExternalSyntheticBUOutline1`

class ShelveLambda0(
    private val target: Any,
    private val classId: Byte,
) : () -> Any? {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val `this` = target as Shelve

                `this`.showShelveDialog = false

                return Unit
            }
            1 -> {
                val callback = target as (Any?) -> Any?

                callback.invoke(emptySet<Any?>())

                return Unit
            }
            2 -> {
                val `this` = target as FacetsVM

                return `this`.showFeeds
            }
            else -> {
                val `this` = target as SaveableHolder<Any?>

                val saverHolder = `this`.saver
                val value = `this`.value
                // A null value never reaches the saver, and this branch then returns null.
                val result = if (value != null) {
                    with(saverHolder) { `this`.save(value) }
                } else {
                    `Buffer$$ExternalSyntheticBUOutline1`.m("Value should be initialized")
                    null
                }

                return result
            }
        }
    }
}
