/*
 * Test helpers for starting the app as a user does: launch MainActivity (optionally with a
 * shortcut_route), wait for AppConfig's start-up with the main looper idled in fixed steps, and read
 * the texts the Compose semantics tree shows; end a test as the process would end (closeApp).
 */
package ac.mdiq.podcini

import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.storage.database.closeRealm
import ac.mdiq.podcini.storage.database.feedMonitorJob
import ac.mdiq.podcini.storage.database.playlistSyncJob
import ac.mdiq.podcini.storage.database.queuesJob
import ac.mdiq.podcini.storage.model.PlayQueue
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Idles the main looper in steps of 100 ms; after each step the Compose windows are measured and
 * laid out, as frames would do (here content that changes after the first pass is not laid out by
 * itself).
 */
fun idleMain(steps: Int) = repeat(steps) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    WindowManagerGlobal.getInstance().windowViews.forEach { layoutCompose(it) }
    Thread.sleep(20)
}

private fun layoutCompose(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    else if (view is ViewGroup) (0 until view.childCount).forEach { layoutCompose(view.getChildAt(it)) }
}

/**
 * settleSteps: the idle steps after start-up. A test that opens a page passes 0 and navigates at
 * once: here a page pushed after the window has settled is composed but never laid out (its
 * lazy lists stay empty), as the page transition does not advance.
 */
fun startMain(route: String? = null, settleSteps: Int = 10): MainActivity {
    val app = ApplicationProvider.getApplicationContext<PodciniApp>()
    val intent = Intent(app, MainActivity::class.java)
    if (route != null) intent.putExtra("shortcut_route", route)
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val deadline = System.currentTimeMillis() + 60_000
    while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) idleMain(1)
    idleMain(settleSteps)
    return activity
}

/**
 * Ends a test as the process would end: the players go, the watchers of the closed store stop (the
 * session they held goes) and the store closes, so the next test's start runs AppConfig's start-up again on its
 * own fresh store (Robolectric keeps static state across the tests of one JVM).
 */
fun closeApp() {
    stopTheatres()
    queuesJob?.cancel(); queuesJob = null
    actQueueFlow.value = PlayQueue()
    playlistSyncJob?.cancel(); playlistSyncJob = null
    feedMonitorJob?.cancel(); feedMonitorJob = null
    closeRealm()
    AppConfig::class.java.getDeclaredField("initialization").apply { isAccessible = true }.set(null, null)
    AppConfig.isInitialized.value = false
}

/** Idles the main looper until view shows text, for at most 20 s. */
fun waitForText(view: View, text: String) {
    val deadline = System.currentTimeMillis() + 20_000
    while (text !in screenTexts(view) && System.currentTimeMillis() < deadline) idleMain(5)
}

fun screenTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> buildList {
        fun visit(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            node.children.forEach { visit(it) }
        }
        visit(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}
