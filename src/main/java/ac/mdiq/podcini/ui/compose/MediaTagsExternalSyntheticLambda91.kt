/*
 * Callback whose caseId picks the action on the untyped target: case 0 sets a boolean state to
 * false, cases 1 and 2 set it to true, and any other case returns a logger named by the target
 * string.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import org.slf4j.LoggerFactory

class MediaTagsExternalSyntheticLambda91(val target: Any?, val caseId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Cases 1 and 2 behave identically.
        when (caseId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            // Only the last case returns a value.
            1 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            2 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> return LoggerFactory.getLogger(target as String)
        }
    }
}
