/*
 * Suspending no-argument function that waits until realm.write finishes. The write body is the
 * lambda object of id 1, which captures the EpisodeSelection.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm

import androidx.glance.session.`SessionWorkerKt$$ExternalSyntheticLambda0`

import io.github.zentelin.krdb.MutableRealm

// Runs a realm write transaction over the selected episodes
class EpisodeSpeedDialSelectionWrite(@JvmField val selected: EpisodeSelection) : suspend () -> Unit {
    override suspend fun invoke() {
        realm.write(`SessionWorkerKt$$ExternalSyntheticLambda0`(selected, 1.toByte()) as MutableRealm.() -> Any?)
    }
}
