/*
 * Provides a no-argument function that, depending on classId, either clears a Boolean MutableState
 * or builds a NotifierRealm from a SuspendableNotifier target.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.SuspendableNotifier

/** Shared function object; [classId] picks which body runs on [target]. */
class ArchivePlayerLambda13(val target: Any, val classId: Byte) : () -> Any? {
    /**
     * Each case casts target to its own type, so a classId that does not match target's type
     * throws ClassCastException.
     */
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> { (target as MutableState<Boolean>).value = false; Unit }
        1 -> { (target as MutableState<Boolean>).value = false; Unit }
        else -> { val c = target as SuspendableNotifier; c.NotifierRealm() }
    }
}
