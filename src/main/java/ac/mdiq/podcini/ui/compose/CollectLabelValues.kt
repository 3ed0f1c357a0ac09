/*
 * Looks up episodes by id in Realm, reads their tag fields, and reduces them to one value per
 * requested label for the bulk metadata view.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode

/**
 * Only the keys of labels are read. If ids is empty or no episode is found, every label maps to
 * null.
 */
internal suspend fun collectLabelValues(ids: List<Long>, labels: LinkedHashMap<String, Int>): Map<String, String?> {
    // Missing ids are skipped. A null title, a null tag and track or disc numbers of zero or below
    // all become "", so artists "A" and null differ and give null.
    val perEpisode = ids.mapNotNull { id ->
        realm.query(Episode::class, "id == \$0", id).first().find()?.let { episode ->
            mapOf(
                "TITLE" to (episode.title ?: ""),
                "ARTIST" to episode.artist,
                "ALBUM" to episode.album,
                "ALBUMARTIST" to episode.albumArtist,
                "TRACKNUMBER" to (episode.trackNumber.takeIf { it > 0 }?.toString() ?: ""),
                "DISCNUMBER" to (episode.discNumber.takeIf { it > 0 }?.toString() ?: ""),
            )
        }
    }
    // A label keeps a value only if all episodes share it; otherwise it maps to null
    return labels.keys.associateWith { label -> perEpisode.map { it[label] ?: "" }.distinct().singleOrNull() }
}
