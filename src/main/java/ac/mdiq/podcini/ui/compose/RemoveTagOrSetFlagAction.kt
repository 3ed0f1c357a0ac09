/*
 * Maps a click to one of two effects, chosen by the kind byte: sending TagCommand.Remove to the
 * callback held in target, or setting a Boolean flag state to true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/** Kind 0 sends [TagCommand.Remove] to the callback in [target]; any other kind sets the Boolean state in [target] to true. */
class RemoveTagOrSetFlagAction(private val target: Any?, private val kind: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke() {
        when (kind.toInt()) {
            0 -> (target as Function1<TagCommand, Unit>).invoke(TagCommand.Remove)
            else -> (target as MutableState<Boolean>).value = true
        }
    }
}
