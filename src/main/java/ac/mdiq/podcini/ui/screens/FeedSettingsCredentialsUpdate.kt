/*
 * Stores the current username and password field values on each target feed in one Realm write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableState

suspend fun saveFeedCredentials(targets: List<Feed>, usernameDelegate: MutableState<String>, passwordDelegate: MutableState<String>) {
    realm.write {
        for (f in targets) {
            // Takes an explicit target list instead of feedsToSet; targets not found in the realm
            // are skipped.
            findLatest(f)?.let {
                it.username = usernameDelegate.value
                it.password = passwordDelegate.value
            }
        }
    }
}
