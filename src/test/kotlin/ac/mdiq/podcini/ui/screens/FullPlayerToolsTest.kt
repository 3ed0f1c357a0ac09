/*
 * The full player's clip recording, video modes and audio tracks, each from the app's start on an
 * episode playing in the first theatre, opened from the player panel (each class runs in a JVM of
 * its own). The tools' clip dialog records a clip of the played audio, kept as a WAV file in the
 * clips folder and named in the episode's clips. On an episode whose video is forced, the menu
 * switches it to audio only and back to video, which shows in a window above the player panel, or
 * alone over the screen when the video mode setting is full screen. Of a file with two audio tracks, the menu's audio
 * tracks dialog plays the one tapped.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.windowNodes
import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.playback.PlaybackService
import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.idleUntil
import ac.mdiq.podcini.playback.stopTheatres
import ac.mdiq.podcini.playback.storeWavEpisode
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.VideoMode
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import studio.beldavan.podcini.R
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class FullPlayerJob {
    private var service: ServiceController<PlaybackService>? = null
    protected lateinit var activity: MainActivity
    protected val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        psState = PSState.PartiallyExpanded
        service?.destroy()
        stopTheatres()
        idleMain(5)
        closeApp()
    }

    /** Starts the app, plays a stored tone (changed by [change]) in the first theatre and opens the full player. */
    protected fun playAndOpen(change: (Episode) -> Unit = {}) {
        ShadowChoreographer.setPaused(true)
        activity = startMain()
        val episode = upsertBlk(storeWavEpisode(301L, 60)) { change(it) }
        PlaybackStarter(episode, null).start(0)
        service = Robolectric.buildService(PlaybackService::class.java, shadowOf(app).nextStartedService).create()
        assertTrue(idleUntil(10_000) { theatres[0].mPlayerFlow.value?.isPlaying() == true })
        idleMain(10)
        clickShown(app.getString(R.string.archive_open_player))
        assertEquals(PSState.Expanded, psState)
    }
}

@RunWith(RobolectricTestRunner::class)
class FullPlayerClipTest : FullPlayerJob() {
    @Test
    fun clipRecordedFromPlayerToolsIsWritten() {
        playAndOpen()
        val record = app.getString(R.string.archive_record_clip)
        clickShown(record)
        clickShown(record)
        val player = theatres[0].mPlayerFlow.value!!
        val start = player.clipStartFlow.value!!
        assertTrue(idleUntil(10_000) { player.getPosition() > start + 2_000 })
        clickShown(record)
        clickShown(app.getString(R.string.archive_finish_recording))
        assertTrue(idleUntil(5_000) { player.curMediaFlow.value!!.clips.isNotEmpty() })
        val episode = player.curMediaFlow.value!!
        val bytes = File(episode.clipStorageUri, episode.clips.first()).readBytes()
        assertEquals("RIFF", String(bytes, 0, 4))
        // the header's data size is what follows it: at least the two seconds played
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(bytes.size - 44, header.getInt(40))
        assertTrue("clip of ${bytes.size} bytes", header.getInt(40) >= 2 * header.getInt(28))
        assertEquals(null, player.clipStartFlow.value)
    }
}

@RunWith(RobolectricTestRunner::class)
class FullPlayerVideoModeTest : FullPlayerJob() {
    @Test
    fun forcedVideoSwitchesToAudioOnlyAndBack() {
        playAndOpen { it.forceVideo = true; it.mimeType = "video/mp4" }
        val player = theatres[0].mPlayerFlow.value!!
        assertTrue(player.playingVideoFlow.value)
        clickShown(app.getString(R.string.archive_more))
        clickShown(app.getString(R.string.video_mode_audio_only))
        assertTrue(idleUntil(10_000) { player.isPlaying() })
        assertFalse(player.playingVideoFlow.value)
        assertFalse(realm.query(Episode::class, "id == $0", 301L).first().find()!!.forceVideo)

        clickShown(app.getString(R.string.archive_more))
        clickShown(app.getString(R.string.video_mode_window))
        assertTrue(idleUntil(10_000) { player.isPlaying() && player.playingVideoFlow.value })
        assertTrue(realm.query(Episode::class, "id == $0", 301L).first().find()!!.forceVideo)
        idleMain(5)
        val collapse = app.getString(R.string.bottomsheet_action_collapse)
        assertEquals(1, surfaces(activity.window.decorView))
        assertTrue(windowNodes().any { collapse in it.texts() })

        upsertBlk(appPrefsFlow.value) { it.videoPlaybackMode = VideoMode.FULL_SCREEN_VIEW.code }
        idleMain(10)
        assertEquals(1, surfaces(activity.window.decorView))
        assertFalse(windowNodes().any { collapse in it.texts() })
    }

    private fun surfaces(v: View): Int = when (v) {
        is SurfaceView -> 1
        is ViewGroup -> (0 until v.childCount).sumOf { surfaces(v.getChildAt(it)) }
        else -> 0
    }
}

@RunWith(RobolectricTestRunner::class)
class FullPlayerAudioTracksTest : FullPlayerJob() {
    @Test
    fun audioTrackChosenFromMenuPlays() {
        val mkv = writeTwoTrackMkv(File(app.filesDir, "two.mkv"), 30)
        playAndOpen { it.fileUrl = mkv.absolutePath }
        val player = theatres[0].mPlayerFlow.value!!
        assertEquals(player.audioTracks.toString(), 2, player.audioTracks.size)
        clickShown(app.getString(R.string.archive_more))
        clickShown("Audio tracks")
        clickShown("fr")
        val engine = player.currentPlayer.value!!
        assertTrue(idleUntil(5_000) { engine.currentTracks.groups.any { it.isSelected && it.getTrackFormat(0).language == "fr" } })
        assertFalse(engine.currentTracks.groups.any { it.isSelected && it.getTrackFormat(0).language == "en" })
    }

    /** A Matroska file of [seconds] of two 16-bit mono PCM tracks at 8 kHz, English and French. */
    private fun writeTwoTrackMkv(file: File, seconds: Int): File {
        fun id(hex: String) = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        fun el(hex: String, body: ByteArray) = id(hex) + byteArrayOf(1) + ByteBuffer.allocate(8).putLong(body.size.toLong()).array().copyOfRange(1, 8) + body
        fun uint(hex: String, v: Long) = el(hex, ByteBuffer.allocate(8).putLong(v).array())
        fun str(hex: String, v: String) = el(hex, v.toByteArray())
        fun float(hex: String, v: Double) = el(hex, ByteBuffer.allocate(8).putDouble(v).array())
        fun track(n: Long, lang: String) = el("AE", uint("D7", n) + uint("73C5", n) + uint("83", 2) + str("86", "A_PCM/INT/LIT") +
            str("22B59C", lang) + el("E1", float("B5", 8000.0) + uint("9F", 1) + uint("6264", 16)))
        val pcm = ByteArray(16_000) { if (it % 40 < 20) 0x10 else 0 }
        val clusters = (0 until seconds).map { sec ->
            el("1F43B675", uint("E7", sec * 1000L) + (1..2).map { n -> el("A3", byteArrayOf((0x80 or n).toByte(), 0, 0, 0x80.toByte()) + pcm) }.reduce { a, b -> a + b })
        }.reduce { a, b -> a + b }
        val header = el("1A45DFA3", uint("4286", 1) + uint("42F7", 1) + uint("42F2", 4) + uint("42F3", 8) + str("4282", "matroska") + uint("4287", 4) + uint("4285", 2))
        val segment = el("18538067", el("1549A966", uint("2AD7B1", 1_000_000) + float("4489", seconds * 1000.0)) +
            el("1654AE6B", track(1, "eng") + track(2, "fra")) + clusters)
        file.writeBytes(header + segment)
        return file
    }
}
