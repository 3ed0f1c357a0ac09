/*
 * Finding podcasts from the app's start, against the directory stand-in (stubs/directory) and a
 * feed served from 127.0.0.1: a search on FindFeeds lists the directory's podcast, its preview
 * (OnlineFeed) takes a tag and subscribes it; a search no directory answers fails and keeps its
 * query for the retry.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import com.sun.net.httpserver.HttpServer
import directory.DirectoryStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class OnlineSearchTest {
    private lateinit var feeds: HttpServer
    private lateinit var directory: DirectoryStandIn
    private val feedUrl get() = "http://127.0.0.1:${feeds.address.port}/feed.xml"

    private val rss = """<?xml version="1.0" encoding="UTF-8"?><rss version="2.0"><channel>
        <title>Local Cast</title><description>A test cast</description>
        <item><title>Episode 1</title><guid>ep-1</guid><enclosure url="http://127.0.0.1/1.mp3" length="1" type="audio/mpeg"/></item>
        </channel></rss>""".toByteArray()

    @Before
    fun setUp() {
        feeds = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        feeds.createContext("/feed.xml") { ex -> ex.sendResponseHeaders(200, rss.size.toLong()); ex.responseBody.use { it.write(rss) } }
        feeds.start()
        directory = DirectoryStandIn(listOf(
            DirectoryStandIn.Podcast("Local Cast", "Loop Author", feedUrl, countries = setOf("us")),
            DirectoryStandIn.Podcast("Second Show", "Other", "http://127.0.0.1:1/second.xml", countries = setOf("us")),
            DirectoryStandIn.Podcast("German Show", "Other", "http://127.0.0.1:1/de.xml", countries = setOf("de")),
        )).start()
        System.setProperty("podcini.host.directory", directory.url)
        ShadowChoreographer.setPaused(true)
        searchText = ""
        searchResults.clear()
    }

    @After
    fun tearDown() {
        System.clearProperty("podcini.host.directory")
        directory.stop()
        feeds.stop(0)
        closeRealm()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> buildList {
            fun visit(node: SemanticsNode) { add(node); node.children.forEach { visit(it) } }
            visit(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.allTexts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.allTexts() }

    private lateinit var root: View

    /**
     * State written from the test thread reaches the UI once the snapshot changes are sent; the
     * Compose views are asked for a layout pass each step, as Robolectric stops drawing them a
     * while after start.
     */
    private fun settle(steps: Int) = repeat(steps) {
        Snapshot.sendApplyNotifications()
        nodesRoots(root).forEach { it.requestLayout() }
        idleMain(1)
    }

    private fun nodesRoots(view: View): List<View> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { nodesRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(key: NavKey) {
        navTo(key, PopMode.Clear)
        settle(10)
    }

    private fun View.waitFor(text: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        var shown = screenTexts(this)
        while (shown.none { text in it } && System.currentTimeMillis() < deadline) { settle(5); shown = screenTexts(this) }
        return shown
    }

    private fun View.click(text: String) {
        val node = nodes(this).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.allTexts() }
        assertTrue("no button $text in ${screenTexts(this)}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(10)
    }

    private fun View.typeAndSubmit(text: String) {
        type(text)
        nodes(this).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        settle(10)
    }

    private fun View.type(text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (nodes(this).none { it.config.getOrNull(SemanticsActions.SetText) != null } && System.currentTimeMillis() < deadline) settle(2)
        val field = nodes(this).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue("no text field in ${screenTexts(this)}", field != null)
        field!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(5)
    }

    @Test
    fun searchPreviewTagAndSubscribe() {
        root = startMain().window.decorView
        open(FindFeeds)
        root.typeAndSubmit("local")
        val shown = root.waitFor("Local Cast")
        assertTrue(shown.toString(), "Loop Author" in shown)
        assertFalse(shown.toString(), "Second Show" in shown)

        root.click("Local Cast")
        assertTrue(root.waitFor("Episode 1").toString(), "A test cast" in screenTexts(root))
        root.click("Add to tags")
        root.type("news")
        root.click("Add")
        assertTrue(screenTexts(root).toString(), "tag: Tags/news" in screenTexts(root))

        root.click("Add to library")
        root.waitFor("Open podcast")
        val feed = realm.query(Feed::class, "downloadUrl == $0", feedUrl).first().find()!!
        assertEquals("Local Cast", feed.title)
        assertEquals(setOf("Tags/news"), feed.tags.toSet())
    }

    @Test
    fun unreachableDirectoryKeepsQueryForRetry() {
        directory.stop()
        val vm = FindFeedsVM()
        vm.searchOnline("local", builtInSearchProviders.first { it.id == COMBINED_PROVIDER })
        val deadline = System.currentTimeMillis() + 20_000
        while (vm.showProgress && System.currentTimeMillis() < deadline) idleMain(2)
        assertTrue(vm.errorText.isNotBlank())
        assertEquals("local", vm.retryQerry)
        assertTrue(searchResults.isEmpty())
    }
}
