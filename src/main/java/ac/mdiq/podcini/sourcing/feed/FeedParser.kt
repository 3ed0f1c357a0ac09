/*
 * Reads an RSS 2.0 or Atom document into an unsaved Feed and its Episodes. RSS items give title,
 * link, guid, pubDate, description, an enclosure (url, length, type; a missing or bad length is
 * 0), itunes:duration, itunes:image and podcast:transcript (url, type, language: the episode's
 * transcript metas); Atom entries give the same but transcripts from id, updated/published,
 * summary/content and the rel="enclosure" link. Anything else (no rss or feed root) is rejected.
 */
package ac.mdiq.podcini.sourcing.feed

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.Image
import ac.mdiq.podcini.storage.model.TranscriptMeta
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Thrown by parse when the document reaches its end before any element starts, or when its root
 * element is neither rss nor feed.
 */
class UnsupportedFeedTypeException(message: String) : Exception(message)

/** A feed as read from its document, not yet stored. */
class ParsedFeed(val feed: Feed, val episodes: List<Episode>)

object FeedParser {
    fun parse(input: InputStream, downloadUrl: String): ParsedFeed {
        val parser = Xml.newPullParser()
        // With namespace processing off, a prefixed tag keeps its prefix in its name, so the
        // readers can match literal names such as "itunes:image", "content:encoded" and
        // "podcast:transcript".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(input, null)
        var event = parser.eventType
        // Skips the prolog (XML declaration, comments, doctype) to land on the root element;
        // reaching END_DOCUMENT first means the input held no element at all.
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) event = parser.next()
        if (event == XmlPullParser.END_DOCUMENT) throw UnsupportedFeedTypeException("empty document")
        val feed = Feed().apply { this.downloadUrl = downloadUrl }
        val episodes = mutableListOf<Episode>()
        // The root name is compared in lower case, so <RSS> or <Feed> are accepted too; child tags
        // in the readers are matched exactly as written.
        when (parser.name.lowercase()) {
            "rss" -> { feed.type = "RSS"; readRss(parser, feed, episodes) }
            "feed" -> { feed.type = "ATOM"; readAtom(parser, feed, episodes) }
            else -> throw UnsupportedFeedTypeException("root element <${parser.name}> is no RSS or Atom feed")
        }
        // Counts every item or entry that was closed, including ones without any enclosure.
        feed.episodesCount = episodes.size
        return ParsedFeed(feed, episodes)
    }

    private fun readRss(p: XmlPullParser, feed: Feed, episodes: MutableList<Episode>) {
        var item: Episode? = null
        // One flat loop over all events: while item is null a tag is applied to the feed, and
        // inside an item it is applied to the current episode.
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            // An episode is added only when its closing item tag is seen.
            if (p.eventType == XmlPullParser.END_TAG && p.name == "item") { item?.let { episodes.add(it) }; item = null; continue }
            if (p.eventType != XmlPullParser.START_TAG) continue
            // e is read before the when, so on the item start tag itself it still holds null, and
            // that tag only opens the new episode.
            val e = item
            when (p.name) {
                "item" -> item = Episode()
                "enclosure" -> if (e != null) {
                    e.downloadUrl = p.getAttributeValue(null, "url")
                    // A value of " 1234 " gives 1234, "-5" gives 0, and a missing or non-numeric
                    // length gives 0.
                    e.size = p.getAttributeValue(null, "length")?.trim()?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
                    e.mimeType = p.getAttributeValue(null, "type")
                }
                "itunes:image" -> p.getAttributeValue(null, "href")?.let { href ->
                    if (e != null) e.images.add(Image(href)) else if (feed.images.isEmpty()) feed.images.add(Image(href))
                }
                "url" -> if (e == null && feed.images.isEmpty()) feed.images.add(Image(p.nextText().trim()))
                "title" -> p.nextText().trim().let { if (e != null) e.title = it else if (feed.eigenTitle == null) feed.eigenTitle = it }
                "link" -> p.nextText().trim().let { if (e != null) e.link = it else if (feed.link.isEmpty()) feed.link = it }
                "description", "content:encoded" -> p.nextText().trim().let {
                    // description and content:encoded fill the same field and the longer text wins
                    // whatever their order, so a full content:encoded is not overwritten by a
                    // short description.
                    if (e != null) { if ((e.description?.length ?: 0) < it.length) e.description = it }
                    else if (feed.description.isEmpty()) feed.description = it
                }
                "guid" -> if (e != null) e.identifier = p.nextText().trim()
                "pubDate" -> if (e != null) e.pubDate = parseDate(p.nextText())
                "itunes:duration" -> if (e != null) e.duration = parseDuration(p.nextText())
                "podcast:transcript" -> if (e != null) p.getAttributeValue(null, "url")?.let { url ->
                    e.transcriptMetas.add(TranscriptMeta(url, p.getAttributeValue(null, "type"), p.getAttributeValue(null, "language")))
                }
                "itunes:author", "author" -> if (e == null) feed.author = p.nextText().trim()
                "lastBuildDate" -> if (e == null) feed.lastUpdate = p.nextText().trim()
            }
        }
    }

    private fun readAtom(p: XmlPullParser, feed: Feed, episodes: MutableList<Episode>) {
        var entry: Episode? = null
        // Set between author tags so that only author/name gives the feed author; a name under an
        // entry's author is ignored because e is then non-null.
        var inAuthor = false
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            if (p.eventType == XmlPullParser.END_TAG) {
                when (p.name) {
                    "entry" -> { entry?.let { episodes.add(it) }; entry = null }
                    "author" -> inAuthor = false
                }
                continue
            }
            if (p.eventType != XmlPullParser.START_TAG) continue
            val e = entry
            when (p.name) {
                "entry" -> entry = Episode()
                "author" -> inAuthor = true
                "name" -> if (inAuthor && e == null) feed.author = p.nextText().trim()
                "link" -> {
                    // continue moves the loop on to the next parser event, so a link without href
                    // is skipped.
                    val href = p.getAttributeValue(null, "href") ?: continue
                    // A link with no rel attribute is treated as alternate.
                    val rel = p.getAttributeValue(null, "rel") ?: "alternate"
                    when {
                        rel == "enclosure" && e != null -> {
                            e.downloadUrl = href
                            e.size = p.getAttributeValue(null, "length")?.trim()?.toLongOrNull()?.coerceAtLeast(0L) ?: 0L
                            e.mimeType = p.getAttributeValue(null, "type")
                        }
                        rel == "alternate" -> if (e != null) e.link = href else if (feed.link.isEmpty()) feed.link = href
                    }
                }
                "title" -> p.nextText().trim().let { if (e != null) e.title = it else if (feed.eigenTitle == null) feed.eigenTitle = it }
                "id" -> if (e != null) e.identifier = p.nextText().trim()
                "updated", "published" -> p.nextText().let { if (e != null) { if (e.pubDate == 0L || p.name == "published") e.pubDate = parseDate(it) } else feed.lastUpdate = it.trim() }
                "summary", "content", "subtitle" -> p.nextText().trim().let {
                    if (e != null) { if ((e.description?.length ?: 0) < it.length) e.description = it }
                    else if (feed.description.isEmpty()) feed.description = it
                }
                "logo", "icon" -> if (e == null && feed.images.isEmpty()) feed.images.add(Image(p.nextText().trim()))
            }
        }
    }

    /**
     * Forms are tried in list order and the first that parses wins; the plain date form comes
     * last.
     */
    private val dateFormats = listOf("EEE, dd MMM yyyy HH:mm:ss Z", "EEE, dd MMM yyyy HH:mm:ss zzz", "dd MMM yyyy HH:mm:ss Z",
        "EEE, dd MMM yyyy HH:mm Z", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd")

    /** RFC 822 (RSS) or RFC 3339 (Atom) date to epoch milliseconds; 0 when none of the forms fits. */
    fun parseDate(text: String): Long {
        val s = text.trim()
        for (f in dateFormats) {
            // A new formatter per attempt, with Locale.US so English day and month names parse on
            // any device locale; non-lenient parsing rejects out-of-range fields, and a parse
            // error only moves on to the next form.
            val parsed = runCatching { SimpleDateFormat(f, Locale.US).apply { isLenient = false }.parse(s) }.getOrNull()
            if (parsed != null) return parsed.time
        }
        return 0L
    }

    /** itunes:duration as seconds, MM:SS or HH:MM:SS to milliseconds; 0 when unreadable. */
    fun parseDuration(text: String): Int {
        // Any part that is not a number makes the whole call return 0 at once, through the
        // non-local return out of the inline map.
        val parts = text.trim().split(":").map { it.trim().toDoubleOrNull() ?: return 0 }
        // Parts are folded in base 60: "1:02:03" gives ((1)*60+2)*60+3 = 3723 seconds, which is
        // 3,723,000 ms; "90.5" gives 90,500 ms.
        val seconds = parts.fold(0.0) { acc, v -> acc * 60 + v }
        // Double-to-Int conversion saturates, so a huge duration ends at Int.MAX_VALUE instead of
        // wrapping.
        return (seconds * 1000).toInt()
    }
}
