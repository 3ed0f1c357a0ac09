/*
 * Wraps one of two composable bodies chosen by classId and called with a Composer and changed
 * flags. Body 0 shows the captured DiscoveredReceiver's name as Text, and anything else draws a
 * DragHandleWithTooltip with the captured lambda. target holds either the receiver or the lambda
 * depending on the constructor, so it must match classId for the cast in invoke.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver

import androidx.compose.material3.DragHandleWithTooltip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class EpisodesKtExternalSyntheticLambda164 : Function2<Any, Any, Any> {
    // Selects which of the merged lambda bodies runs in invoke
    val classId: Byte
    val target: Any

    constructor(receiver: DiscoveredReceiver) {
        this.classId = 0
        this.target = receiver
    }

    constructor(impl: ComposableLambdaImpl, changed: Int) {
        this.classId = 1
        this.target = impl
    }

    override fun invoke(obj: Any, obj2: Any): Any  {
        when {
            classId.toInt() == 0 -> {
                val discoveredReceiver = target as DiscoveredReceiver
                val composer = obj as Composer
                val changed = obj2 as Int
                // The Text is drawn unless the low two bits of changed equal 2, which lets the
                // composer skip to the group end instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(discoveredReceiver.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composableLambdaImpl = target as ComposableLambdaImpl
                val composer2 = obj as Composer
                val m = updateChangedFlags(55)
                DragHandleWithTooltip(composableLambdaImpl, composer2, m)
                return Unit
            }
        }
    }
}
