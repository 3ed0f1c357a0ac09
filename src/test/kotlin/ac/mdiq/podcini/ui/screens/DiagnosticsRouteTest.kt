/*
 * The Diagnostics route from the app's start: a recorded diagnostic line shows in the preview after
 * the update-preview button is pressed; deleting the diagnostics (confirmed) removes it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.windowRoots
import kotlinx.coroutines.runBlocking
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R

/**
 * Robolectric with the app's own application class, so start-up runs before the Diagnostics route
 * opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class DiagnosticsRouteTest {
    @After
    fun tearDown() = closeApp()

    /**
     * Collects a node's text labels as plain strings; nodes without a Text property give an empty
     * list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun previewShowsRecordedLineAndConfirmedDeleteClearsIt() {
        ShadowChoreographer.setPaused(true)
        val activity = startMain(settleSteps = 0)
        // Records the line before opening the route; the preview later shows it as "DiagTest:
        // recorded diagnostics line", tag then message.
        AppDiagnostics.record("Debug", "DiagTest", "recorded diagnostics line")
        navTo(Diagnostics)
        idleMain(20)
        // The label comes from resources, so the match follows whatever locale the resources
        // resolve to.
        val label = activity.getString(R.string.diagnostics_update_preview)
        val all = semanticsNodes(activity.window.decorView)
        // The button's label sits on a child node, so the clickable is found as the node with an
        // OnClick action whose child carries that label.
        val button = all.firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { label in it.texts() }
        }
        // On failure, the message lists every text on screen.
        assertTrue(all.flatMap { it.texts() }.toString(), button != null)
        // Runs the node's click action directly rather than sending a touch event.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(30)
        val shown = semanticsNodes(activity.window.decorView).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.any { "DiagTest: recorded diagnostics line" in it })
        // Takes the last clickable whose child shows the delete label, which opens the
        // confirmation dialog.
        semanticsNodes(activity.window.decorView).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any { activity.getString(R.string.diagnostics_delete) in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
        // The dialog's confirm button: the clickable of the dialog's window that is not its "no".
        val no = activity.getString(R.string.no)
        // The dialog is the newest window root, so its nodes are searched apart from the
        // activity's.
        semanticsNodes(windowRoots().last()).last { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.none { no in it.texts() }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(30)
        val left = semanticsNodes(activity.window.decorView).flatMap { it.texts() }
        assertFalse(left.toString(), left.any { "DiagTest: recorded diagnostics line" in it })
        // Also reads the preview from AppDiagnostics itself, so the removal is checked beyond the
        // screen.
        assertFalse(runBlocking { AppDiagnostics.preview() }.contains("recorded diagnostics line"))
    }
}

