/*
 * Test helpers that act on the screen as a user does, through the Compose semantics tree of the
 * activity's window: the nodes shown (in it or in all windows), typing into the first text field and pressing the keyboard's
 * action key, clicking a node or the one showing a text, and a layout pass. The *Showing helpers
 * act on all windows (the page and its dialogs and menus): click or long-press the node showing a
 * text, swipe the row showing it, or type into the last field shown.
 */
package ac.mdiq.podcini

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> buildList {
        fun visit(node: SemanticsNode) {
            add(node)
            node.children.forEach { visit(it) }
        }
        visit(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The root views of all windows shown, the newest last (dialogs and menus are windows of their own). */
fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().windowViews

/** The nodes of every window shown: the activity's, its dialogs and its popups (menus). */
fun windowNodes(): List<SemanticsNode> = windowRoots().flatMap { semanticsNodes(it) }

/** Clicks the newest clickable node of all windows that shows text itself or in a node inside it. */
fun tapText(text: String) {
    click(awaitNode { windowNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) } })
    idleMain(10)
}

/** Types text into the first editable field shown (or the first one showing [label]). */
fun typeText(view: View, text: String, label: String? = null) {
    val field = awaitNode { semanticsNodes(view).firstOrNull { it.isField(label) } }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleMain(5)
}

/** Types text into the first editable field shown (or the first one showing [label]), then presses the keyboard's action key. */
fun typeAndSubmit(view: View, text: String, label: String? = null) {
    typeText(view, text, label)
    semanticsNodes(view).first { it.isField(label) && it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        .config[SemanticsActions.OnImeAction].action!!.invoke()
}

fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Clicks the first clickable node that shows text itself or in a node inside it. */
fun clickText(view: View, text: String) =
    click(awaitNode { semanticsNodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) } })

fun clickText(nodes: List<SemanticsNode>, text: String) {
    click(nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) })
}

private fun SemanticsNode.isField(label: String?) = config.getOrNull(SemanticsActions.SetText) != null && (label == null || shows(label))

private fun SemanticsNode.shows(text: String): Boolean =
    (config.getOrNull(SemanticsProperties.Text) ?: emptyList()).any { it.text == text } || children.any { it.shows(text) }


/** The node find returns once the screen shows it, idling meanwhile (for at most 20 s: data loads off the main thread). */
private fun awaitNode(find: () -> SemanticsNode?): SemanticsNode {
    val deadline = System.currentTimeMillis() + 20_000
    var node = find()
    while (node == null && System.currentTimeMillis() < deadline) { idleMain(2); node = find() }
    return node ?: throw NoSuchElementException("not shown")
}

/**
 * Measures and places the changed Compose content of the window and idles, as a frame would: here
 * the settled window takes no layout or draw passes of its own.
 */
fun layoutPass(view: View) {
    fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    roots(view).forEach { it.measureAndLayoutForTest() }
    idleMain(5)
}

fun windowTexts() = windowNodes().flatMap { n -> (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } }

/** The nth clickable node of all windows that shows text itself or in a node inside it. */
fun clickableShowing(text: String, nth: Int = 0) =
    awaitNode { windowNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.shows(text) }.getOrNull(nth) }

/** Clicks the newest clickable node of all windows whose icon (itself or a node inside it) is described by description. */
fun clickDescribed(description: String) {
    fun SemanticsNode.describes(): Boolean = description in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || children.any { it.describes() }
    click(awaitNode { windowNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.describes() } })
    idleMain(10)
}

fun clickShowing(text: String, nth: Int = 0) {
    click(clickableShowing(text, nth))
    idleMain(10)
}

/** Types text into the last editable field of all windows (a dialog's, when one is open). */
fun typeShowing(text: String) {
    windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleMain(5)
}

fun longPressShowing(text: String) {
    clickableShowing(text).config[SemanticsActions.OnLongClick].action!!.invoke()
    idleMain(10)
}

/** Drags the row showing text from its left edge to its right edge (toLeft: the other way), as a finger would. */
fun swipeShowing(root: View, text: String, toLeft: Boolean = false) {
    val b = clickableShowing(text).boundsInWindow
    val y = b.center.y
    val (from, to) = if (toLeft) b.right - 5f to b.left + 5f else b.left + 5f to b.right - 5f
    val down = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0))
    for (i in 1..10) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0))
    }
    root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0))
    idleMain(10)
}
