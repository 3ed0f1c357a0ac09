/*
 * Composable slot lambda that shows a play queue's display name as plain text, taken from
 * getDisplayName.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class QueueNameText(private val playlist: PlayQueue) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(getDisplayName(playlist))
    }
}
