/*
 * Supplies Unit for kind 0 and, for any other kind, the current back stack copied into a list.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.screens.backStack

internal class QueuePickerActivityLambda3(private val kind: Byte) : Function0<Any> {
    override operator fun invoke(): Any {
        return when (kind) {
            0.toByte() -> Unit
            // snapshot of the current navigation back stack
            else -> backStack.toList()
        }
    }
}
