/*
 * The system backup of the feed list: the manifest names OpmlBackupAgent; the OPML entity it backs
 * up, restored into an emptied store, records the restore with its feed count, and
 * OpmlBackupRestoreJob then subscribes those feeds again (served from a local HTTP server).
 */
package ac.mdiq.podcini.config

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.getFeedList
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Feed
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class OpmlBackupTest {
    /**
     * Answers any path with an RSS channel titled after the file name, so /alpha.xml yields a feed
     * titled "alpha". Port 0 lets the system choose a free port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val name = ex.requestURI.path.removePrefix("/").removeSuffix(".xml")
            val body = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel><title>$name</title>
                <link>http://example.org/$name</link><description>d</description></channel></rss>""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun tearDown() { server.stop(0); closeApp() }

    @Test
    fun backedUpFeedListIsRestoredAndResubscribed() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Checks that the manifest declares OpmlBackupAgent as the application's backup agent.
        assertEquals(OpmlBackupAgent::class.java.name, context.packageManager.getApplicationInfo(context.packageName, 0).backupAgentName)
        val base = "http://127.0.0.1:${server.address.port}"
        for (name in listOf("alpha", "beta")) addNewFeed(Feed("$base/$name.xml", null, name))
        // backupOpml builds the entity from the feeds stored now, which are alpha and beta.
        val entity = OpmlBackupAgent.backupOpml()

        // Deleting every feed leaves the store as on a fresh install, so only the restore can
        // bring the feeds back.
        realm.write { delete(query(Feed::class).find()) }
        OpmlBackupAgent.restoreOpml(entity)
        // restoreOpml leaves a flag and a count of 2 feeds in AppPrefs for the job to act on.
        val prefs = realm.query(AppPrefs::class).first().find()!!
        assertTrue(prefs.OPMLRestored)
        assertEquals(2, prefs.OPMLFeedsToRestore)

        // The job is invoked directly in this coroutine, not through a scheduler. It fetches each
        // feed from the local server.
        OpmlBackupRestoreJob().invoke(this)
        assertEquals(listOf("alpha", "beta"), getFeedList("").map { it.title })
        // Once both feeds are subscribed again, the pending count drops to 0.
        assertEquals(0, realm.query(AppPrefs::class).first().find()!!.OPMLFeedsToRestore)
    }
}
