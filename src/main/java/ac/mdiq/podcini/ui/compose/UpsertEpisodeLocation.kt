/*
 * Suspending helper that upserts an episode with a ComposablesLambda27 built from the location.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode

suspend fun upsertEpisodeLocation(item: Episode, location: String) {
    upsert(item, ComposablesLambda27(location, 1))
}
