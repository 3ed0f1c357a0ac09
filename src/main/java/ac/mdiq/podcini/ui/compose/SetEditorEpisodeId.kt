/*
 * Callback that copies the tag state's episode id into the editor state, reading it when the
 * callback is called.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState

import androidx.compose.runtime.MutableState

private class SetEditorEpisodeId(
    private val state: MediaTagState,
    private val editor: MutableState<Long?>
) : () -> Unit {
    override fun invoke() {
        editor.value = state.episodeId
    }
}
