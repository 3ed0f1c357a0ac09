/*
 * The start command: `mvn test -Dtest=StartApp [-Dshortcut_route=Notifications]`. Under
 * Robolectric it creates PodciniApp, launches MainActivity (with the shortcut_route extra when
 * one is given), lets it settle with the Choreographer paused (idling the main looper for a fixed
 * time while AppConfig's start-up runs on its own threads), then writes a PNG screenshot and a
 * text dump of the Compose semantics tree (texts, content descriptions, clickable items) under
 * target/ and prints the dump.
 */
package ac.mdiq.podcini

import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.config.AppConfig
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val route = System.getProperty("shortcut_route")?.takeIf { it.isNotBlank() }
        val activity = launch(route)
        val dump = dump(activity)
        val name = "start" + (route?.let { "-$it" } ?: "")
        File("target/$name.txt").writeText(dump)
        screenshot(activity.window.decorView, File("target/$name.png"))
        println(dump)
        // the first screen after start-up shows the primary bar
        assertTrue(dump, dump.contains(activity.getString(studio.beldavan.podcini.R.string.archive_listen)))
    }

    private fun launch(route: String?): MainActivity {
        val app = ApplicationProvider.getApplicationContext<PodciniApp>()
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, MainActivity::class.java)
        if (route != null) intent.putExtra("shortcut_route", route)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Start-up runs on IO threads: idle the main looper in fixed steps until it is done, then
        // a fixed time more for the first screen to compose and its effects to run.
        val deadline = System.currentTimeMillis() + 60_000
        while (!AppConfig.isInitialized.value && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        repeat(20) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun dump(activity: MainActivity): String = buildString {
        fun visit(node: SemanticsNode, depth: Int) {
            val c = node.config
            val parts = mutableListOf<String>()
            c.getOrNull(SemanticsProperties.Text)?.let { t -> parts += "text=" + t.joinToString(" ") { "\"$it\"" } }
            c.getOrNull(SemanticsProperties.ContentDescription)?.let { d -> parts += "desc=" + d.joinToString(" ") { "\"$it\"" } }
            c.getOrNull(SemanticsProperties.Role)?.let { parts += "role=$it" }
            if (c.getOrNull(SemanticsProperties.Selected) == true) parts += "selected"
            if (c.getOrNull(SemanticsActions.OnClick) != null) parts += "clickable"
            if (parts.isNotEmpty()) append("  ".repeat(depth)).append(parts.joinToString(" ")).append('\n')
            node.children.forEach { visit(it, if (parts.isEmpty()) depth else depth + 1) }
        }
        composeRoots(activity.window.decorView).forEach { visit(it.semanticsOwner.unmergedRootSemanticsNode, 0) }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
