/*
 * One handler hides the compose view and requests a reset through query. The other reopens the
 * view and dismisses the unsaved-changes confirmation.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

internal class LyricsResetState(val showCompose: MutableState<Boolean>, val query: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        showCompose.value = false
        query.value = "reset"
    }
}

internal class LyricsResumeCompose(val showCompose: MutableState<Boolean>, val showUnsavedConfirm: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showCompose.value = true
        showUnsavedConfirm.value = false
    }
}
