/*
 * Suspending no-argument function that waits until realm.write finishes. The write body is
 * RelateSelectionUpdate, which captures the EpisodeSelection.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm

// Runs a realm write transaction over the selected episodes
class EpisodeSpeedDialSelectionWrite(@JvmField val selected: EpisodeSelection) : suspend () -> Unit {
    override suspend fun invoke() {
        realm.write { RelateSelectionUpdate(selected).invoke(this) }
    }
}
