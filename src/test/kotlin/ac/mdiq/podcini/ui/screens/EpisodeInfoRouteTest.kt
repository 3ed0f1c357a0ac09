/*
 * The EpisodeInfo route from the app's start: a stored episode opened on MainActivity's back stack
 * shows its title and its description (read from the stored HTML).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import ac.mdiq.podcini.storage.database.closeRealm
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class EpisodeInfoRouteTest {
    @After
    fun tearDown() = closeRealm()

    private fun idle(steps: Int) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> buildList {
            fun visit(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
                node.children.forEach { visit(it) }
            }
            visit(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun episodeInfoShowsStoredTitleAndDescription() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 60_000
        while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) idle(1)
        runBlocking {
            upsert(Episode().apply { id = 4242L; title = "Stored episode title"; description = "<p>Stored <b>shownotes</b> here</p>" }) {}
        }
        navTo(EpisodeInfo(4242L))
        idle(30)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "Stored episode title" in shown)
        assertTrue(shown.toString(), "Stored shownotes here" in shown)
    }
}
