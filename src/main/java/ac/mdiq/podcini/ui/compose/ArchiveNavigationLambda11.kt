/*
 * Two parameterless callbacks share one class, and classId picks the body; the secondary
 * constructors set it, with a String query giving 0 and a second MutableState giving 1.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.topHeaderLambda52

import androidx.compose.runtime.MutableState

class ArchiveNavigationLambda11(val `state$delegate`: Any, val `$query`: Any, private val classId: Byte) : Function0<Any?> {
    constructor(`state$delegate`: MutableState<*>, query: String): this(`state$delegate`, query, 0.toByte())
    constructor(`state$delegate`: MutableState<*>, state: MutableState<*>): this(`state$delegate`, state, 1.toByte())
    override fun invoke(): Any? {
        when (classId) {
            // Stores the query in the state and returns true, so this body can serve as a
            // long-click handler that reports the event as handled.
            0.toByte() -> {
                val `state$delegate` = this.`state$delegate` as MutableState<Any?>
                val query = this.`$query` as String
                `state$delegate`.value = query
                return true
            }
            else -> {
                // Clears the first state before calling topHeaderLambda52 with the second state.
                val `state$delegate` = this.`state$delegate` as MutableState<Any?>
                val state = this.`$query` as MutableState<Any?>
                `state$delegate`.value = false
                topHeaderLambda52(state, true)
                return Unit
            }
        }
    }
}
