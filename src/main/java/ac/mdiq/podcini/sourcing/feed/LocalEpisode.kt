/*
 * Reads one local media document into a new, unsaved Episode of a local feed: the file's tags
 * (title, artist, album, album artist, track and disc number, release year, embedded picture) and
 * its duration come from MediaMetadataRetriever; the file's URI is its identifier, download URL
 * and file URL. A file without a title tag takes its name without the extension.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.PodciniApp.Companion.appContext
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import android.media.MediaMetadataRetriever
import java.util.Calendar
import java.util.TimeZone

fun localEpisode(feed: Feed, file: DocFile): Episode {
    val retriever = MediaMetadataRetriever()
    try {
        runCatching { retriever.setDataSource(appContext, file.uri) }
        fun tag(key: Int): String? = runCatching { retriever.extractMetadata(key) }.getOrNull()?.trim()?.takeIf { it.isNotEmpty() }
        // Track and disc tags may read "3/12": the number before the slash counts.
        fun number(key: Int): Int = tag(key)?.substringBefore('/')?.trim()?.toIntOrNull() ?: 0
        return Episode().apply {
            title = tag(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: file.name.substringBeforeLast('.', file.name)
            artist = tag(MediaMetadataRetriever.METADATA_KEY_ARTIST).orEmpty()
            album = tag(MediaMetadataRetriever.METADATA_KEY_ALBUM).orEmpty()
            albumArtist = tag(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST).orEmpty()
            trackNumber = number(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)
            discNumber = number(MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER)
            duration = tag(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.toInt() ?: 0
            hasEmbeddedPicture = runCatching { retriever.embeddedPicture != null }.getOrDefault(false)
            // A release year becomes January 1st of that year (UTC).
            pubDate = tag(MediaMetadataRetriever.METADATA_KEY_YEAR)?.toIntOrNull()?.let { year ->
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, Calendar.JANUARY, 1) }.timeInMillis
            } ?: 0L
            identifier = file.uri.toString()
            downloadUrl = file.uri.toString()
            fileUrl = file.uri.toString()
            mimeType = file.type
            size = file.length
            feedId = feed.id
            this.feed = feed
        }
    } finally {
        runCatching { retriever.release() }
    }
}
