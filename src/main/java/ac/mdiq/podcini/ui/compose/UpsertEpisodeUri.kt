/*
 * Suspending helper that upserts an episode with a ComposablesLambda28 built from the given Uri.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import android.net.Uri

suspend fun upsertEpisodeUri(item: Episode, uri: Uri) {
    upsert(item, ComposablesLambda28(uri, 1))
}
