/*
 * Import from the AP app's backup file (an SQLite database), started from the import/export
 * settings with the picked document: the file is copied to the cache and opened read-only, its
 * feeds (table Feeds) that aren't subscribed yet are stored, and their episodes (FeedItems with
 * their FeedMedia) come in with their positions, played times and played state (read = 1 is
 * played, a position is in progress); episodes listed in Favorites are rated super. A file that
 * can't be read is reported as a user error. onDone runs at the end either way.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.shared.getEntityId
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.utils.Logd
import ac.mdiq.podcini.utils.Loge
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import io.github.zentelin.krdb.UpdatePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.coroutines.Continuation

private const val TAG = "APImporter"

/** Starts the import of the backup at uri on the IO dispatcher. */
fun importAP(uri: Uri, onDone: () -> Unit) {
    // The task object is the coroutine body itself; the scope is made here and not kept, so the
    // import runs on to its end whatever the caller does next.
    CoroutineScope(Dispatchers.IO).launch(block = APImportTask(uri, onDone, null))
}

class APImportTask(
    private val uri: Uri,
    private val onDone: () -> Unit,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = PodciniApp.getAppContext()
        // The picked document is only reachable as a stream, while SQLiteDatabase.openDatabase
        // needs a file path, hence the copy in the cache.
        val copy = File(context.cacheDir, "ap-import.db")
        try {
            // A null stream from the resolver becomes an exception here, so it is logged and
            // treated like any unreadable file.
            context.contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
            SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { importFrom(it) }
        } catch (e: Exception) {
            Loge(TAG, "Import from $uri failed", e)
        } finally {
            copy.delete()
            onDone()
        }
    }

    /**
     * Both readers tolerate a missing or NULL column: str gives null and long gives 0, so a row
     * with NULL custom_title yields a null customTitle and a NULL duration yields 0.
     */
    private fun Cursor.str(name: String): String? = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }
    private fun Cursor.long(name: String): Long = getColumnIndex(name).takeIf { it >= 0 && !isNull(it) }?.let { getLong(it) } ?: 0L

    private fun importFrom(db: SQLiteDatabase) {
        val favorites = mutableSetOf<Long>()
        // Favorites is read inside runCatching, so a backup without that table still imports, just
        // with no super ratings.
        runCatching { db.rawQuery("SELECT feeditem FROM Favorites", null).use { while (it.moveToNext()) favorites.add(it.getLong(0)) } }
        var feeds = 0
        var episodes = 0
        db.rawQuery("SELECT id, title, custom_title, download_url, link, author, description, language FROM Feeds", null).use { fc ->
            while (fc.moveToNext()) {
                // A feed row without download_url is skipped, and so is any feed whose URL is
                // already stored, together with all its episodes; importing the same file twice
                // adds nothing.
                val url = fc.str("download_url") ?: continue
                if (realm.query(Feed::class, "downloadUrl == $0", url).count().find() > 0L) continue
                // The new Feed gets a fresh id from getEntityId; the backup's own feed id is used
                // only to select that feed's items below.
                val feed = Feed(url, null, fc.str("title")).apply {
                    id = getEntityId()
                    customTitle = fc.str("custom_title")
                    link = fc.str("link") ?: ""
                    author = fc.str("author") ?: ""
                    description = fc.str("description") ?: ""
                    fc.str("language")?.let { langSet.add(it) }
                }
                val items = mutableListOf<Episode>()
                // The LEFT JOIN keeps items that have no FeedMedia row; their media columns then
                // read as null or 0.
                db.rawQuery("""SELECT i.id, i.title, i.pubDate, i.read, i.link, i.description, i.item_identifier,
                    m.download_url, m.mime_type, m.duration, m.position, m.played_duration, m.last_played_time
                    FROM FeedItems i LEFT JOIN FeedMedia m ON m.feeditem = i.id WHERE i.feed = ?""", arrayOf(fc.long("id").toString())).use { ic ->
                    while (ic.moveToNext()) {
                        val position = ic.long("position").toInt()
                        items.add(Episode().apply {
                            id = getEntityId()
                            feedId = feed.id
                            title = ic.str("title")
                            pubDate = ic.long("pubDate")
                            link = ic.str("link")
                            description = ic.str("description")
                            identifier = ic.str("item_identifier")
                            downloadUrl = ic.str("download_url")
                            mimeType = ic.str("mime_type")
                            duration = ic.long("duration").toInt()
                            this.position = position
                            playedDuration = ic.long("played_duration").toInt()
                            lastPlayedTime = ic.long("last_played_time")
                            // The read flag wins over the position: read = 1 with position 5000 is
                            // PLAYED, read = 0 with position 5000 is PROGRESS, and read = 0 with
                            // position 0 is UNPLAYED.
                            playState = when {
                                ic.long("read") == 1L -> EpisodeState.PLAYED.code
                                position > 0 -> EpisodeState.PROGRESS.code
                                else -> EpisodeState.UNPLAYED.code
                            }
                            // Favorites holds the backup's item ids, so the check uses the item id
                            // from the row, not the newly assigned episode id.
                            if (ic.long("id") in favorites) rating = Rating.SUPER.code
                        })
                    }
                }
                // Each feed is written with its episodes in one transaction, so an error in a
                // later feed leaves the feeds already written in place.
                realm.writeBlocking {
                    copyToRealm(feed, UpdatePolicy.ALL)
                    items.forEach { copyToRealm(it, UpdatePolicy.ALL) }
                }
                feeds++
                episodes += items.size
            }
        }
        // The counts cover only the feeds written above; skipped and failed feeds are not counted.
        Logd(TAG, "imported $feeds feeds, $episodes episodes")
    }
}
