/*
 * Writes a text value into state. Selector 0 stores the string itself, and any other selector
 * renames the held EpisodeFilterDraft.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft

import androidx.compose.runtime.MutableState

class LyricsPanelTextSetter(
    private val state: MutableState<Any?>,
    private val classId: Byte,
) : (String) -> Unit {
    override fun invoke(t: String) {
        when (classId) {
            0.toByte() -> {
                state.value = t
                return
            }

            else -> {
                // state must already hold an EpisodeFilterDraft, otherwise the cast throws
                // ClassCastException.
                state.value = (state.value as EpisodeFilterDraft).copy(name = t)
                return
            }
        }
    }
}
