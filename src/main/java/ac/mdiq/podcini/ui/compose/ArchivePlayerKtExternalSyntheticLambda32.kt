/*
 * Dispatches no-argument calls on classId: 0 resets the captured state to null, 1 makes the
 * captured focus target node fetch its focus properties, and any other id returns the result of
 * the captured notifier's NotifierRealm call. Only that last branch returns something other than
 * Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusTargetNode
import io.github.zentelin.krdb.internal.SuspendableNotifier

// Shared no-argument lambda; classId selects which body runs against the captured object.
class ArchivePlayerKtExternalSyntheticLambda32(val captured: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Any?>).value = null
                return Unit
            }
            1 -> {
                val focusTargetNode = captured as FocusTargetNode
                focusTargetNode.fetchFocusProperties()
                return Unit
            }
            else -> {
                val suspendableNotifier = captured as SuspendableNotifier
                return suspendableNotifier.NotifierRealm()
            }
        }
    }
}
