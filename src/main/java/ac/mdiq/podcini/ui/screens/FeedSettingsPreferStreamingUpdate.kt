/*
 * Applies the prefer-streaming toggle to every feed in feedsToSet in one Realm transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import androidx.compose.runtime.MutableState

suspend fun feedSettingsPreferStreamingUpdate(preferStreaming: MutableState<Boolean>) {
    realm.write {
        for (f in feedsToSet) findLatest(f)?.let {
            it.prefStreamOverDownload = preferStreaming.value
            // Runs after the flag is set, so the recomputed fields see the new value.
            it.setupCalculatedFields()
        }
    }
}
