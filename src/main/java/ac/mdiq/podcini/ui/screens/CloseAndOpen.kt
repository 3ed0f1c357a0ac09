/*
 * Turns one flag off and another on, with the first set false before the second turns true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

fun closeAndOpen(
    showEditPlaylistDialog: MutableState<Boolean>,
    page: MutableState<Boolean>
): Unit {
    showEditPlaylistDialog.value = false
    page.value = true
}
