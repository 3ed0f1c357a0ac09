/*
 * Import from the other app's backup: a small SQLite database with the tables and columns the
 * importer reads (Feeds, FeedItems, FeedMedia, Favorites) is picked in the import/export settings
 * (ImportApPathPicker); the feed comes in with its episodes' played state, position and favourite.
 * A file that is no database leaves the store as it was and still ends the import.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.ui.screens.prefscreens.ImportApPathPicker
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class APImportTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() { closeApp() }

    /** Picks the file in the settings and waits for the import's end (the message is emptied). */
    private fun pick(file: File) {
        val message = mutableStateOf("")
        val busy = mutableStateOf(true)
        ImportApPathPicker(mutableStateOf(context), message, busy).invoke(Uri.fromFile(file))
        val deadline = System.currentTimeMillis() + 20_000
        while (busy.value && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(false, busy.value)
    }

    @Test
    fun backupDatabaseFeedsAndEpisodeStatesAreImported() {
        val file = File(context.cacheDir, "backup.db")
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE Feeds (id INTEGER PRIMARY KEY, title TEXT, custom_title TEXT, download_url TEXT, link TEXT, author TEXT, description TEXT, language TEXT)")
            db.execSQL("CREATE TABLE FeedItems (id INTEGER PRIMARY KEY, feed INTEGER, title TEXT, pubDate INTEGER, read INTEGER, link TEXT, description TEXT, item_identifier TEXT)")
            db.execSQL("CREATE TABLE FeedMedia (id INTEGER PRIMARY KEY, feeditem INTEGER, download_url TEXT, mime_type TEXT, duration INTEGER, position INTEGER, played_duration INTEGER, last_played_time INTEGER)")
            db.execSQL("CREATE TABLE Favorites (id INTEGER PRIMARY KEY, feeditem INTEGER)")
            db.execSQL("INSERT INTO Feeds VALUES (1, 'Old show', NULL, 'http://example.org/old.xml', 'http://example.org', 'A', 'd', 'en')")
            db.execSQL("INSERT INTO FeedItems VALUES (10, 1, 'done', 1000, 1, NULL, NULL, 'g10'), (11, 1, 'half', 2000, 0, NULL, NULL, 'g11')")
            db.execSQL("INSERT INTO FeedMedia VALUES (1, 10, 'http://example.org/10.mp3', 'audio/mpeg', 60000, 0, 60000, 5), (2, 11, 'http://example.org/11.mp3', 'audio/mpeg', 60000, 30000, 30000, 6)")
            db.execSQL("INSERT INTO Favorites VALUES (1, 11)")
        }
        pick(file)

        assertEquals(listOf("Old show"), getFeedList("").map { it.title })
        val episodes = realm.query(Episode::class).find().associateBy { it.title }
        assertEquals(EpisodeState.PLAYED.code, episodes["done"]!!.playState)
        assertEquals(listOf(EpisodeState.PROGRESS.code, 30000, Rating.SUPER.code), episodes["half"]!!.let { listOf(it.playState, it.position, it.rating) })
    }

    @Test
    fun fileThatIsNoDatabaseImportsNothing() {
        val before = getFeedList("").size
        pick(File(context.cacheDir, "junk.db").apply { writeText("not a database") })
        assertEquals(before, getFeedList("").size)
    }
}
