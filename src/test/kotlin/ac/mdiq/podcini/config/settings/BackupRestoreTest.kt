/*
 * The combined backup written into a folder and restored after the store and the media file were
 * lost: the feed, the episode and its downloaded file come back. The progress export read back by
 * EpisodeProgressReader puts the episodes' positions back. The HTML export lists the feed with its
 * links; the favourites export lists only the favourite episodes under their feed.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.Rating
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.storage.utils.getMediaDir
import ac.mdiq.podcini.ui.screens.prefscreens.EpisodeProgressReader
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.zentelin.krdb.UpdatePolicy
import okio.buffer
import okio.source
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() { closeApp() }

    /**
     * Stores feed "Kept" with episode 5, titled "one" and of duration 600000, at the given
     * position and file path. UpdatePolicy.ALL lets a repeated id overwrite the stored episode
     * instead of failing.
     */
    private fun store(position: Int, fileUrl: String = ""): Feed {
        val feed = Feed("http://example.org/f.xml", null, "Kept").apply { link = "http://example.org" }
        addNewFeed(feed)
        realm.writeBlocking {
            copyToRealm(Episode().apply {
                id = 5L; feedId = feed.id; title = "one"; downloadUrl = "http://example.org/1.mp3"; duration = 600_000
                this.position = position; lastPlayedTime = 1_700_000_000_000L; this.fileUrl = fileUrl
            }, UpdatePolicy.ALL)
        }
        return feed
    }

    @Test
    fun comboBackupThenRestoreBringsBackDatabaseAndMedia() {
        // The media file is written into the directory getMediaDir returns.
        val media = File(getMediaDir().absPath, "one.mp3").apply { writeText("audio") }
        store(0, media.absolutePath)
        val backup = File(context.cacheDir, "backup").apply { mkdirs() }
        // Database, clips and media are all switched on, for the export and for the restore alike.
        comboExport(UnifiedFile(backup), mapOf(COMBO_DATABASE to true, COMBO_CLIPS to true, COMBO_MEDIA to true))

        // The episodes, the feeds and the file itself are all deleted, so whatever comes back must
        // come from the backup folder.
        realm.writeBlocking { delete(query(Episode::class).find()); delete(query(Feed::class).find()) }
        media.delete()
        comboRestore(UnifiedFile(backup), mapOf(COMBO_DATABASE to true, COMBO_CLIPS to true, COMBO_MEDIA to true))

        assertEquals(listOf("Kept"), getFeedList("").map { it.title })
        val episode = realm.query(Episode::class, "id == $0", 5L).first().find()!!
        // The check reads through the restored fileUrl rather than the old path, so it holds
        // wherever the restore puts the file.
        assertEquals("audio", File(episode.fileUrl).readText())
    }

    @Test
    fun progressExportThenImportRestoresPositions() {
        val feed = store(90_000)
        val file = File(context.cacheDir, "progress.json")
        // Writes the feed's episode progress to a JSON file. Every position is then zeroed, so
        // only the import can set 90000 again.
        file.writer().use { EpisodeProgressWriter().writeDocument(listOf(feed), it) }
        realm.writeBlocking { query(Episode::class).find().forEach { it.position = 0 } }

        // Reading the file back puts position 90000 on episode 5 again.
        file.source().buffer().use { EpisodeProgressReader().readDocument(it) }
        assertEquals(90_000, realm.query(Episode::class, "id == $0", 5L).first().find()!!.position)
    }

    @Test
    fun htmlAndFavoritesExportsListFeedsAndFavorites() {
        val feed = store(0)
        realm.writeBlocking {
            // Episode 6, "loved", gets Rating.SUPER. Episode "one" keeps its default rating, and
            // the favourites export must leave it out.
            copyToRealm(Episode().apply { id = 6L; feedId = feed.id; title = "loved"; link = "http://example.org/6"; rating = Rating.SUPER.code }, UpdatePolicy.ALL)
        }
        val html = StringWriter().also { HtmlWriter().writeDocument(getFeedList(""), it) }.toString()
        // The HTML export shows the feed title as a link to the feed's site and also names its
        // feed URL.
        assertTrue(html.contains("<a href=\"http://example.org\">Kept</a>") && html.contains("http://example.org/f.xml"))
        val favorites = StringWriter().also { FavoritesWriter().writeDocument(getFeedList(""), it) }.toString()
        // The favourites export puts the feed title as a heading with the loved episode's link
        // under it.
        assertTrue(favorites.contains("<h2>Kept</h2>") && favorites.contains(">loved</a>"))
        assertFalse(favorites.contains(">one</a>"))
    }
}
