/*
 * With classId 0, sets a mode text from the lookup state in f0; otherwise runs the combo action in
 * f0 on the episode in f1.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.Combo
import androidx.compose.runtime.MutableState

/** Shows "matches" when the lookup has options and "search" otherwise, or runs a combo action on an episode. */
internal class LyricsPanelLambda84(private val f0: Any, private val f1: Any, private val classId: Byte) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                // For example, a lookup with two options gives "matches", and one with none gives
                // "search".
                val sl = f0 as MutableState<Lookup>
                (f1 as MutableState<String>).value = if (sl.value.options.isNotEmpty()) "matches" else "search"
            }
            else -> (f0 as Combo).performAction(f1 as Episode)
        }
    }

}
