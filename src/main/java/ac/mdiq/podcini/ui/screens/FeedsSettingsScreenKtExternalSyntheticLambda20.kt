/*
 * No-argument callbacks selected by classId. Ids 0 and 1 both set a captured boolean state to
 * false. Any other id reads the Cancellable held in an AtomicRef and cancels it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.notifications.internal.Cancellable

import kotlin.Unit

import kotlinx.atomicfu.AtomicRef

class FeedsSettingsScreenKtExternalSyntheticLambda20(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any {
        // The AtomicRef is read at call time, so the Cancellable it holds at that moment is the
        // one that gets cancelled.
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            1.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                ((arg0 as AtomicRef<*>).value as Cancellable).cancel()
                return Unit
            }
        }
    }
}
