/*
 * Kind 0 takes an AVQuality, puts its tag in the state at once and persists the choice on the IO
 * scope; any other kind stores a Boolean in the same state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.specs.AVQuality
import androidx.compose.runtime.MutableState

class QualityOrToggleLambda(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> {
            val value = p1 as AVQuality
            // The state gets only the tag, while the write receives the whole AVQuality.
            state.value = value.tag; runOnIOScope { QualitySettingWrite(value).invoke() }; Unit
        }
        else -> {
            val value = p1 as Boolean
            state.value = value; Unit
        }
    }
}
