/*
 * A no-argument function object whose classId picks the action: 0 returns the app's persisted tree
 * URIs as a mutable set, and any other value navigates to Search.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.navTo
import android.provider.DocumentsContract

// Shared lambda body; classId selects which action runs.
class StorageUtilsLambda(val classId: Byte): ()-> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            // Set of persisted document tree URIs
            0 -> {
                // Single-document grants are filtered out, so only tree URIs reach the set, and
                // duplicates collapse.
                PodciniApp.appContext.contentResolver.persistedUriPermissions
                    .filter { DocumentsContract.isTreeUri(it.uri) }
                    .map { it.uri }
                    .toMutableSet()
            }
            else -> {
                // Any classId other than 0 falls through to this branch, including negative byte
                // values.
                navTo(Search)
            }
        }
    }
}
