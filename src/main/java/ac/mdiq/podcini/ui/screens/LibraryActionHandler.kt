/*
 * Dispatches one untyped callback by a kind byte. Kind 0 writes a Boolean argument into captured
 * state, kind 1 applies the captured rating to the episode argument, and any other kind runs the
 * captured action. Every branch returns Unit, and the casts fail unless target and argument match
 * the kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.Rating
import androidx.compose.runtime.MutableState

class LibraryActionHandler(private val target: Any, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                state.value = arg as Boolean
                return Unit
            }
            1 -> {
                val rating = target as Rating
                val episode = arg as Episode
                episode.setRatingFunction(rating)
                return Unit
            }
            else -> {
                // The pointer change argument is ignored; only the captured action runs
                (target as () -> Unit).invoke()
                return Unit
            }
        }
    }
}
