/*
 * The floating player window: while an episode plays in the first theatre, PlayerUIActivity shows
 * it in its player panel; a reported error interrupts with a snackbar whose action opens the notices
 * in MainActivity.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.UserErrors
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs under Robolectric with PodciniApp as the application class, so the app's own start-up runs
 * before each test, and tearDown undoes what a test built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class PlayerUIActivityTest {
    /**
     * Holds the controller of the PlaybackService that the test builds by hand. It is null until a
     * test builds one, so tearDown destroys a service only when one exists.
     */
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        // The service is destroyed before the theatres are stopped and the app is closed. The safe
        // call skips this step when no service was built.
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    /**
     * Walks the view tree depth-first and returns the first view that is a Compose root
     * (ViewRootForTest), so the test can read the Compose semantics tree. It returns null when no
     * Compose content is attached.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun showsThePlayingEpisode() {
        // With the Choreographer paused, frames do not advance on their own, so the screen only
        // moves on as idleMain drives the main looper.
        ShadowChoreographer.setPaused(true)
        startMain()
        val episode = storeWavEpisode(201L, 20)
        PlaybackStarter(episode, null).start(0)
        // PlaybackStarter only asks the system to start the service, and Robolectric records that
        // request. The test takes the recorded intent and creates the service itself.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService
        service = Robolectric.buildService(PlaybackService::class.java, started).create()
        // Idles for up to 10 s until the first theatre's player reports that it is playing. The
        // assert fails the test if it never does.
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })

        val activity = Robolectric.buildActivity(PlayerUIActivity::class.java).setup().get()
        idleMain(10)
        val texts = screenTexts(activity.window.decorView)
        // The assert message is every text on screen, so a failure shows what was shown instead of
        // the episode.
        assertTrue(texts.toString(), "Tone 201" in texts)

        UserError.Playback.report("PlayerUIActivityTest", "no decoder")
        // The reported error reaches UserErrors.pending asynchronously. The loop idles up to 50
        // steps until it is non-empty, then five more steps let the snackbar compose.
        for (i in 0 until 50) { if (UserErrors.pending.value.isNotEmpty()) break; idleMain(1) }
        idleMain(5)
        val root = composeRoot(activity.window.decorView)!!
        // Collects every node of the unmerged semantics tree, so the snackbar's text nodes can be
        // found apart from their clickable parents.
        val nodes = buildList { fun visit(n: SemanticsNode) { add(n); n.children.forEach(::visit) }; visit(root.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue(nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.any { it.text.startsWith("Playback failed") })
        // The snackbar action is the clickable node with a child whose text is "Open". Invoking
        // its OnClick action acts as a tap without touch input.
        nodes.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Open" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(5)
        // Robolectric records the started activity instead of launching it. The test checks that
        // the intent targets MainActivity with the Notifications shortcut route.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("Notifications", next.getStringExtra("shortcut_route"))
    }
}
