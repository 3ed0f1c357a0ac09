/*
 * Holds two click actions chosen by kind. Kind 0 replaces the episode actions menu with the rename
 * dialog by clearing one flag and setting the other. Any other kind calls onAbbreviateClicked on
 * the captured episodes with true.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class ArchiveUiLambda60(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val showEpisodeActions = first as MutableState<Boolean>
                val showRenameDialog = second as MutableState<Boolean>
                // Both flags change in one call, so this action never leaves the menu and the
                // dialog both requested open.
                showEpisodeActions.value = false
                showRenameDialog.value = true
                return Unit
            }
            else -> {
                val onAbbreviateClicked = first as (List<*>, Boolean) -> Unit
                val episodes = second as List<*>
                onAbbreviateClicked(episodes, true)
                return Unit
            }
        }
    }
}
