/*
 * Reordering a queue from the app's start: the Queues page's edit button opens the ordering list,
 * where moving the first episode down stores the new order of the queue's entries.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.QueueEntry
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class QueueReorderTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun reorderFromTheEditButton() {
        val view = openQueue("Morning news episode", "Evening jazz episode")
        click(topBarIcons(view).first())
        idleMain(10)
        click(semanticsNodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { "Move Morning news episode down" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        idleMain(20)
        val order = realm.query(QueueEntry::class, "queueId == $0 SORT(position ASC)", QUEUE_ID).find().map { it.episodeId }
        assertEquals(listOf(7102L, 7101L), order)
    }
}
