/*
 * The parts of an episode on its EpisodeInfo page, from the app's start: its chapters are shown; a
 * bookmark made by the player's bookmark button, and a note and a todo added on the page, are
 * stored with the episode and shown on the page; a todo ticked off is stored completed. The note editor and the todo
 * dialog are windows of their own, so the semantics of every root view are searched.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Chapter
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.ui.compose.ArchivePlayerBookmarkClick
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R


internal fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/**
 * Clicks the last clickable node showing [text] itself or in a child, or whose click label is
 * [text] (dialogs and the full player are drawn last).
 */
internal fun clickShown(text: String) {
    val all = windowNodes()
    val node = all.lastOrNull { n ->
        val onClick = n.config.getOrNull(SemanticsActions.OnClick) ?: return@lastOrNull false
        onClick.label == text || text in n.texts() || n.children.any { text in it.texts() }
    }
    assertTrue("no '$text' in ${all.flatMap { it.texts() }}", node != null)
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    idleMain(10)
}

internal fun typeShown(text: String) {
    windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleMain(5)
}

internal fun shownTexts() = windowNodes().flatMap { it.texts() }

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class EpisodePartsTest {
    @After
    fun tearDown() = closeApp()

    private val app get() = ApplicationProvider.getApplicationContext<PodciniApp>()
    private fun stored() = realm.query(Episode::class, "id == $0", 5151L).find().first()

    @Test
    fun noteBookmarkAndTodoAreStoredAndShown() {
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        val episode = runBlocking { upsert(Episode().apply { id = 5151L; title = "Parts episode"; position = 75_000
            chapters.add(Chapter().apply { title = "The interview"; start = 120_000 }) }) {} }
        // the player's bookmark button, at the episode's position (no player running)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        ArchivePlayerBookmarkClick(scope, mutableStateOf(episode), mutableStateOf<MediaPlayerBase?>(null), SnackbarHostState(), app, mutableStateOf(null)).invoke()
        assertTrue(idleUntil(5_000) { 75_000L in stored().marks })
        scope.cancel()

        navTo(EpisodeInfo(5151L))
        idleMain(30)
        assertTrue(shownTexts().toString(), durationStringAdapt(75_000) in shownTexts())
        assertTrue(shownTexts().toString(), "The interview" in shownTexts())

        clickShown(app.getString(R.string.archive_add_note))
        typeShown("Listen again to the interview")
        clickShown(app.getString(R.string.save))
        assertTrue(idleUntil(5_000) { stored().comment == "Listen again to the interview" })
        assertTrue(stored().commentTime > 0)
        idleMain(10)
        assertTrue(shownTexts().toString(), "Listen again to the interview" in shownTexts())

        clickShown(app.getString(R.string.todo_note))
        typeShown("Look up the guest's book")
        clickShown(app.getString(R.string.save))
        assertEquals(listOf("Look up the guest's book"), stored().todos.map { it.title })
        idleMain(10)
        assertTrue(shownTexts().toString(), "Look up the guest's book" in shownTexts())
        // ticking it off stores it completed
        windowNodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMain(10)
        assertTrue(stored().todos.single().completed)
    }
}
