/*
 * Resets one state by classId: 0 writes empty text, 1 writes false, and anything else writes an
 * empty list.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda78(val state: MutableState<Any>, val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> state.value = ""
            1 -> state.value = false
            else -> state.value = emptyList<Any>()
        }
    }
}
