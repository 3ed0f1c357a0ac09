/*
 * Resets the held MutableState<String> to an empty string when invoked, for any id value.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda30(private val state: MutableState<String>, private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id.toInt()) {
            0 -> state.value = ""
            else -> state.value = ""
        }
    }
}
