/*
 * Fetches caption specs for an episode through the gateway's provider and stores them on the
 * episode as transcript metadata.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.TranscriptMeta
import io.github.zentelin.krdb.ext.toRealmList

suspend fun loadTranscripts(client: SourceGatewayClient, episode: Episode) {
    val specs = client.withProvider { provider -> provider.captions(episode) }
    // Null or empty results leave the stored transcripts untouched rather than clearing them.
    if (!specs.isNullOrEmpty()) {
        val metas = specs.map { TranscriptMeta(it.url, it.mimeType, it.language, it.suffix) }.toRealmList()
        upsert(episode) { it.transcriptMetas = metas }
    }
}
