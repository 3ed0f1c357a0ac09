/*
 * Shared steps of the Queues page tests: start the app on the page of a stored manual queue, find
 * the top bar's unlabelled icon buttons (edit, menu) and read the stored queue back. Each test runs
 * in a class (a JVM) of its own, as the app's start-up state is static.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appAttribsFlow
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.initQueues
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.waitForText
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer

const val QUEUE_ID = 7001L

/**
 * Starts the app on the Queues page of the stored manual queue "Morning queue" (the current one)
 * holding episodes with the titles in order (ids from 7101), each marked queued.
 */
fun openQueue(vararg titles: String): View {
    ShadowChoreographer.setPaused(true)
    val activity = startMain()
    runBlocking {
        initAppPrefs()
        upsert(PlayQueue().apply { id = QUEUE_ID; name = "Morning queue" }) {}
        titles.forEachIndexed { i, t ->
            upsert(Episode().apply { id = 7101L + i; title = t; playState = EpisodeState.QUEUE.code }) {}
            upsert(QueueEntry().apply { id = 7201L + i; queueId = QUEUE_ID; episodeId = 7101L + i; position = (i + 1) * 10_000L }) {}
        }
        upsert(appAttribsFlow.value) { it.curQueueId = QUEUE_ID }
        initQueues()
    }
    val view = activity.window.decorView
    navTo(Queues())
    waitForText(view, titles[0])
    return view
}

/** The top bar's icon buttons that show no text (edit, menu), from the left. */
fun topBarIcons(view: View): List<SemanticsNode> {
    fun SemanticsNode.labelled(): Boolean = config.getOrNull(SemanticsProperties.Text) != null ||
        config.getOrNull(SemanticsProperties.ContentDescription) != null || children.any { it.labelled() }
    val icons = semanticsNodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.labelled() }
    val top = icons.minOf { it.boundsInRoot.top }
    return icons.filter { it.boundsInRoot.top == top }.sortedBy { it.boundsInRoot.left }
}

fun storedQueue(): PlayQueue? = realm.query(PlayQueue::class, "id == $0", QUEUE_ID).first().find()
