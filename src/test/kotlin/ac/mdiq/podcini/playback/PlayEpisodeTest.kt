/*
 * Playing an episode from a local WAV file through PlaybackStarter and the first theatre's
 * Media3Player (ExoPlayer on Robolectric's shadowed AudioTrack), pausing it and seeing the
 * position saved into the stored episode.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

/** A mono 16-bit PCM WAV of [seconds] of a 440 Hz tone. */
internal fun writeWav(file: File, seconds: Int): File {
    val rate = 8000
    val samples = rate * seconds
    val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
    b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
    b.put("data".toByteArray()).putInt(samples * 2)
    for (i in 0 until samples) b.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
    file.writeBytes(b.array())
    return file
}

/** Idles the main looper in steps (ExoPlayer works on its own thread) until [done] or [ms] pass. */
internal fun idleUntil(ms: Long, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** Stores an episode whose downloaded file is a fresh WAV of [seconds]. */
internal fun storeWavEpisode(id: Long, seconds: Int): Episode {
    // AppConfig's start-up runs once per JVM: the preference rows are bound again to this test's store.
    runBlocking { AppConfig.awaitInitialized(); initAppPrefs() }
    val dir = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir
    val wav = writeWav(File(dir, "ep$id.wav"), seconds)
    return upsertBlk(Episode().apply { this.id = id; title = "Tone $id" }) { it.fileUrl = wav.absolutePath }
}

@RunWith(RobolectricTestRunner::class)
class PlayEpisodeTest {
    private var service: ServiceController<PlaybackService>? = null

    @After
    fun tearDown() {
        service?.destroy()
        stopTheatres()
        closeApp()
    }

    @Test
    fun playsLocalFileAndPauseSavesPosition() {
        val episode = storeWavEpisode(101L, 10)
        PlaybackStarter(episode, null).start(0)
        // The starter asked for the playback service: create it as the system would.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService
        assertEquals(PlaybackService::class.java.name, started.component!!.className)
        service = Robolectric.buildService(PlaybackService::class.java, started).create()
        assertTrue(PlaybackService.isRunning)
        val player = theatres[0].mPlayerFlow.value as Media3Player
        assertTrue("player plays: ${player.status}", idleUntil(10_000) { player.isPlaying() && player.exoPlayer.playbackState == Player.STATE_READY })
        assertTrue("position advances: ${player.getPosition()}", idleUntil(10_000) { player.getPosition() >= 1000 })
        player.pause()
        val pos = player.getPosition()
        assertEquals(PlayerStatus.PAUSED, player.status)
        assertEquals(pos, episodeById(101L)!!.position)
    }
}
