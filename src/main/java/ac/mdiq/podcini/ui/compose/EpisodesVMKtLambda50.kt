/*
 * The return type is Any, so one invoke can yield either Unit from the setter kinds or the uncast
 * target from the others.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/** Kinds 0 and 1 set the captured flag; any other kind returns the captured value itself. */
class EpisodesVMKtLambda50(private val target: Any, private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> (target as MutableState<Boolean>).value = true
            1 -> (target as MutableState<Boolean>).value = true
            else -> return target
        }
        return Unit
    }
}
