/*
 * One class serves several call sites by pairing a stored target with a kind code fixed at
 * construction, so every invoke of an instance takes the same branch.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.github.zentelin.krdb.internal.SuspendableNotifier

/**
 * Shared no-argument callback; [kind] selects what is done with [target]:
 * 0 raises a boolean state flag, 1 wraps a string in a new state, any other value opens a notifier realm.
 */
class ArchivePlayerLambda15(val target: Any?, val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        // A target whose runtime type does not match kind throws ClassCastException here.
        return when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                Unit
            }
            1 -> mutableStateOf(target as String)
            else -> (target as SuspendableNotifier).NotifierRealm()
        }
    }
}
