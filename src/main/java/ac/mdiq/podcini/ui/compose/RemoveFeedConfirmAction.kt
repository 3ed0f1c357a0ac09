/*
 * The confirm click of the remove-feed dialog (RemoveFeedDialogContent): the feeds in
 * list end their subscription, logged with the typed reason (after the reason_to_remove label).
 * With "shelve important" checked they stay as shelves and onRemove runs; else they are deleted
 * with their episodes and onDelete runs.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.removeFeeds
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class RemoveFeedConfirmAction(
    val onDelete: () -> Unit,
    val onRemove: () -> Unit,
    val list: List<*>,
    val reasonToDelete: String,
    val reasonState: MutableState<TextFieldValue>,
    val justShelve: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val reason = reasonState.value.text.trim()
        val shelve = justShelve.value
        runOnIOScope { removeFeeds(list.filterIsInstance<Feed>(), if (reason.isEmpty()) "" else "$reasonToDelete: $reason", shelve) }
        if (shelve) onRemove() else onDelete()
    }
}
