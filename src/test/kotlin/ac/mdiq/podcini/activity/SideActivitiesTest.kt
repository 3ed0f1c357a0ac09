/*
 * The activities beside the main window, started as the system starts them once the app is up: a
 * URL shared to ShareReceiverActivity is logged as a ShareLog and opened (a new feed on the online
 * feed page, a known one at its episode list); the queue picker makes the tapped queue the current
 * one; the podcast shortcut configurator (FeedAlias) pins a shortcut that opens the feed.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.ShareLog
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.OnlineFeed
import ac.mdiq.podcini.ui.screens.backStack
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class SideActivitiesTest {
    @After
    fun tearDown() = closeApp()

    private fun nodes() = windowNodes()

    /**
     * Returns the texts the node itself carries, or an empty list when it has no Text property, so
     * callers can test with "in" without null checks.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the clickable node that shows label, or whose row (parent) shows it. */
    private fun tap(label: String) {
        val all = nodes()
        // Also matching the parent's children covers rows where the label sits beside the
        // clickable node rather than inside it.
        val node = all.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (n.children.any { label in it.texts() } || n.parent?.children?.any { label in it.texts() } == true) }
        // The assert message lists every text on screen, so a missing label shows what was there
        // instead.
        assertTrue(all.flatMap { it.texts() }.toString(), node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Ten idle steps after the click let the result settle before the caller checks it.
        idleMain(10)
    }

    /**
     * Builds the plain-text share intent that another app would send. setup() runs the activity
     * through create, start and resume.
     */
    private fun share(text: String): ShareReceiverActivity =
        Robolectric.buildActivity(ShareReceiverActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)).setup().get()

    @Test
    fun sharedUrlIsLoggedAndOpened() = runBlocking {
        // The app is started first, so the share arrives while the app is up, as it does when the
        // system starts the receiver.
        startMain()
        // The URL is embedded in longer text, and the log and the page use only the URL taken out
        // of it.
        val activity = share("Listen to this: https://example.org/new.xml")
        assertTrue(activity.isFinishing)
        // The receiver finishes and starts MainActivity. Robolectric records that intent rather
        // than launching it.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val log = realm.query(ShareLog::class, "url == $0", "https://example.org/new.xml").first().find()!!
        assertEquals("Feed", log.type)
        // A URL of no stored feed opens the online feed page, with "shared" as its second
        // argument.
        assertEquals(OnlineFeed("https://example.org/new.xml", "shared"), backStack.last())

        upsert(Feed("https://example.org/known.xml", null, "Known").apply { id = 77L }) {}
        share("https://example.org/known.xml")
        // A second share, this time of the stored feed's URL, is logged with status 2 and opens
        // that feed's episode list, FeedDetails(77, "List").
        assertEquals(2, realm.query(ShareLog::class, "url == $0", "https://example.org/known.xml").first().find()!!.status)
        assertEquals(FeedDetails(77L, "List"), backStack.last())
    }

    @Test
    fun sharedTextWithoutUrlLogsNothing() {
        startMain()
        val activity = share("no link here")
        assertTrue(activity.isFinishing)
        // Text without a URL leaves no ShareLog at all, yet the activity still finishes.
        assertEquals(0, realm.query(ShareLog::class).find().size)
    }

    @Test
    fun pickedQueueBecomesCurrent() = runBlocking {
        startMain()
        upsert(PlayQueue().apply { id = 5L; name = "Evening" }) {}
        // queuesLive catches up with the write asynchronously. The loop idles up to 50 steps until
        // queue 5 shows in it, and only then is the picker built.
        for (i in 0 until 50) { if (queuesLive.any { it.id == 5L }) break; idleMain(1) }
        val picker = Robolectric.buildActivity(QueuePickerActivity::class.java).setup().get()
        idleMain(10)
        tap("Evening")
        for (i in 0 until 50) { if (picker.isFinishing) break; idleMain(1) }
        assertTrue(picker.isFinishing)
        // The current queue is read back as curQueueId of the AppAttribs object.
        assertEquals(5L, realm.query(AppAttribs::class).first().find()!!.curQueueId)
    }

    @Test
    fun feedShortcutIsPinnedAndOpensTheFeed() = runBlocking {
        val main = startMain()
        upsert(Feed("https://example.org/pinned.xml", null, "Pinned cast").apply { id = 42L }) {}
        // The intent names the FeedAlias component, the way a launcher asks for the podcast
        // shortcut. ShortcutsActivity is the class that runs for it.
        val alias = Intent().setComponent(ComponentName(main, "ac.mdiq.podcini.activity.FeedAlias"))
        val config = Robolectric.buildActivity(ShortcutsActivity::class.java, alias).setup().get()
        idleMain(10)
        tap("Pinned cast")
        // The feed is picked first, then the "next" button confirms the choice.
        tap(main.getString(studio.beldavan.podcini.R.string.next))
        // Pinning finishes the configurator, and up to 100 idle steps are allowed for that.
        for (i in 0 until 100) { if (config.isFinishing) break; idleMain(1) }
        val pinned = main.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        // Exactly one shortcut is pinned. Its id is "id_" plus the feed id, so 42 gives "id_42",
        // and its label is the feed's title.
        assertEquals(listOf("id_42"), pinned.map { it.id })
        assertEquals("Pinned cast", pinned[0].shortLabel.toString())

        // The pinned shortcut's own intent starts a fresh MainActivity, which must end on the
        // details page of feed 42.
        Robolectric.buildActivity(MainActivity::class.java, pinned[0].intent).setup()
        idleMain(10)
        assertEquals(FeedDetails(42L), backStack.last())
    }
}
