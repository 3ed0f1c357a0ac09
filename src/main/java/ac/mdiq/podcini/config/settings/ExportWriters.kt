/*
 * The writers of the export formats other than OPML that the import/export settings offer: the
 * progress export (the played state of episodes as a one-line JSON array of EpisodeAction, which
 * EpisodeProgressReader reads back), the HTML list of the subscribed feeds, and the HTML list of
 * the favourite episodes by feed.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.sync.model.EpisodeAction
import android.text.TextUtils
import org.json.JSONArray
import java.io.Writer

/** Writes a PLAY action for each episode that was started or played. */
class EpisodeProgressWriter {
    fun writeDocument(feeds: List<Feed>, writer: Writer) {
        val feedUrls = feeds.associate { it.id to it.downloadUrl }
        val actions = JSONArray()
        for (e in realm.query(Episode::class).find()) {
            val podcast = feedUrls[e.feedId] ?: continue
            val url = e.downloadUrl ?: continue
            if (e.position <= 0 && e.lastPlayedTime <= 0L) continue
            val action = EpisodeAction(podcast, url, e.identifier, EpisodeAction.Action.PLAY, e.lastPlayedTime, e.startPosition / 1000,
                e.position / 1000, e.duration / 1000, e.playedDuration / 1000, e.rating >= Rating.SUPER.code, e.playState)
            actions.put(action.writeToJsonObject())
        }
        writer.write(actions.toString())
        writer.write("\n")
    }
}

/** Writes the feeds as an HTML list of their titles, linked to their sites, with their feed URLs. */
class HtmlWriter {
    fun writeDocument(feeds: List<Feed>, writer: Writer) {
        writer.write("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Podcini</title></head><body>\n<ul>\n")
        for (f in feeds) {
            val title = TextUtils.htmlEncode(f.title ?: f.downloadUrl)
            writer.write("<li><a href=\"${TextUtils.htmlEncode(f.link)}\">$title</a> (<a href=\"${TextUtils.htmlEncode(f.downloadUrl)}\">feed</a>)</li>\n")
        }
        writer.write("</ul>\n</body></html>\n")
    }
}

/** Writes the favourite episodes (rated favourite or above) as HTML, grouped under their feeds. */
class FavoritesWriter {
    fun writeDocument(feeds: List<Feed>, writer: Writer) {
        val favorites = realm.query(Episode::class, "rating >= $0", Rating.FAVORITE.code).find().groupBy { it.feedId }
        writer.write("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Podcini favorites</title></head><body>\n")
        for (f in feeds) {
            val episodes = favorites[f.id] ?: continue
            writer.write("<h2>${TextUtils.htmlEncode(f.title ?: f.downloadUrl)}</h2>\n<ul>\n")
            for (e in episodes) writer.write("<li><a href=\"${TextUtils.htmlEncode(e.link ?: e.downloadUrl ?: "")}\">${TextUtils.htmlEncode(e.title ?: "")}</a></li>\n")
            writer.write("</ul>\n")
        }
        writer.write("</body></html>\n")
    }
}
