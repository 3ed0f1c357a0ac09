/*
 * Realm write callback that picks an action by classId: 0 sets the custom-folder flag on AppPrefs,
 * and any other value only casts the item to Episode.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm

class StorageUtilsLambda1(val classId: Byte) : Function2<MutableRealm, Any?, Unit> {
    override fun invoke(realm: MutableRealm, item: Any?) {
        when (classId) {
            // Marks the custom download folder as unavailable in the stored preferences
            0.toByte() -> {
                // A null or non-AppPrefs item makes this cast throw.
                val prefs = item as AppPrefs
                prefs.customFolderUnavailable = true
            }
            // No-op update on an episode
            else -> item as Episode
        }
    }
}
