/*
 * Reading an episode aloud from its EpisodeInfo page, from the app's start, with Robolectric's
 * TextToSpeech as the host engine (it connects when its init listener is called, and completes a
 * synthesis once told its result): "Read aloud now" speaks the episode's text (its description as
 * plain text), and the render button synthesizes the text, on an engine of its own, to a file that
 * becomes the episode's media, after which rendering is no longer offered.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech
import studio.beldavan.podcini.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class EpisodeTtsTest {
    @After
    fun tearDown() = closeApp()

    private val app get() = ApplicationProvider.getApplicationContext<PodciniApp>()
    private fun stored() = realm.query(Episode::class, "id == $0", 5252L).find().first()

    @Test
    fun speaksAndRendersTheEpisodesText() {
        ShadowChoreographer.setPaused(true)
        startMain(settleSteps = 0)
        runBlocking { upsert(Episode().apply { id = 5252L; title = "Article episode"; description = "<p>A short <b>article</b> to read.</p>" }) {} }
        navTo(EpisodeInfo(5252L))
        idleMain(30)

        clickShown(app.getString(R.string.TTS_now))
        assertTrue(idleUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance() != null })
        val speaking = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val tts = shadowOf(speaking)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(idleUntil(5_000) { tts.lastSpokenText != null })
        assertEquals("A short article to read.", tts.lastSpokenText)

        // rendering runs on an engine of its own, which the host completes each synthesis on
        clickShown(app.getString(R.string.playback_tts))
        assertTrue(idleUntil(5_000) { ShadowTextToSpeech.getLastTextToSpeechInstance() !== speaking })
        val render = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        render.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        render.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(idleUntil(10_000) { stored().fileUrl.isNotBlank() })
        assertEquals("A short article to read.", render.lastSynthesizeToFileText)
        val file = File(stored().fileUrl)
        assertTrue(file.toString(), file.exists() && file.name == "5252.wav")
        assertEquals("audio/wav", stored().mimeType)
        // now that the episode has media, rendering is no longer offered
        assertTrue(idleUntil(5_000) { idleMain(1); app.getString(R.string.playback_tts) !in shownTexts() })
        assertTrue(app.getString(R.string.TTS_now) in shownTexts())
    }
}
