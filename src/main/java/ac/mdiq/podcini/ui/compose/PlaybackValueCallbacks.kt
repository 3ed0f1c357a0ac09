/*
 * Writes a callback's value into state: case 0 sets a float state directly, and any other case
 * stores a boolean flag in app preferences through upsertBlk on the state's current prefs value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

// 0 float state setter, 1 boolean pref setter
class PlaybackValueCallbacks(private val state: State<*>, private val callbackType: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (callbackType.toInt()) {
        0 -> {
            (state as MutableFloatState).floatValue = (p1 as Float)
            Unit
        }

        else -> {
            val enabled = p1 as Boolean
            @Suppress("UNCHECKED_CAST")
            val s= state as State<AppPrefs>
            upsertBlk(s.value) { it.logVersion = enabled }
            Unit
        }
    }
}
