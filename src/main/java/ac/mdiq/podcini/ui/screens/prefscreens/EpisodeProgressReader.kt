/*
 * Takes a JSON array of episode actions from a source and applies each action's playback position
 * to the matching local episode. Each array entry is parsed into an EpisodeAction, looked up by
 * guid or episode URL, and written back with upsertBlk.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.episodeByGuidOrUrl
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.sync.SyncService
import ac.mdiq.podcini.sync.model.EpisodeAction
import ac.mdiq.podcini.utils.AppDiagnostics
import okio.BufferedSource
import org.json.JSONArray

class EpisodeProgressReader {

    fun readDocument(reader: BufferedSource) {
        // Only the first line is read, so the whole array must sit on that single line.
        val jsonArray = JSONArray(reader.readUtf8Line())

        for (i in 0 until jsonArray.length()) {
            val message = jsonArray.getJSONObject(i)
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodeProgressReader", "Loaded EpisodeActions message: $i $message", null)

            val r = EpisodeAction.readFromJsonObject(message)
            // Entries that do not parse into an action are skipped, and the loop moves on.
            r ?: continue
            if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodeProgressReader", "processing action: $r", null)
            var guid: String? = null
            // A guid is passed only when SyncService accepts it; otherwise the lookup gets null
            // and depends on the episode URL.
            if (SyncService.isValidGuid(r.guid)) guid = r.guid
            val episode: Episode? = episodeByGuidOrUrl(guid, r.episode, false)
            if (episode != null) {
                var position = 0L
                upsertBlk(episode) {
                    // The position is scaled by 1000, so 12.5 becomes 12500, and both fields below
                    // get the same value.
                    position = (r.position * 1000f).toLong()
                    it.playedDurationWhenStarted = position.toInt()
                    it.position = position.toInt()
                }
            }
        }
    }
}
