/*
 * One Function0 class holds two unrelated zero-argument callbacks. It picks its behaviour from the
 * kind byte fixed at construction and casts the untyped target to match.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.InputMethodManagerImpl

// kind 0 resets an episode state; any other kind looks up the input method manager of the target's view
internal class EpisodeScreenStateOrInputAction(private val kind: Byte, private val target: Any) : Function0<Any> {
    override fun invoke(): Any {
        // Every kind other than 0, such as 1 or 7, takes the else branch.
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<EpisodeState>).value = EpisodeState.UNSPECIFIED
                // Yields Unit so both branches fit the shared Any result type.
                Unit
            }
            else -> ((target as InputMethodManagerImpl).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        }
    }
}
