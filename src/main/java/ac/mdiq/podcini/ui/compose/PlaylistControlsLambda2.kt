/*
 * Turns the chosen list into a set before storing it. Example: [a, a, b] becomes {a, b}, and an
 * empty list gives an empty set, not null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class PlaylistControlsLambda2(private val state: MutableState<Set<*>?>) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        state.value = (p1).toSet()
    }
}
