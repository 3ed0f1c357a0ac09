/*
 * Writes a shared Boolean state when called: classId 0 sets it to false and any other classId sets
 * it to true, so two instances over one state form an off and on pair.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodesLambda79(private val state: MutableState<Boolean>, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                state.value = false
                return
            }
            else -> {
                state.value = true
                return
            }
        }
    }
}
