/*
 * FeedsSettings from the app's start on two feeds: the playback rows (speed, intro skip, skip
 * silence, volume adaptation, audio quality, auto-delete, video mode through its dialog) set on the
 * page are stored on both.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.typeAndSubmit
import ac.mdiq.podcini.storage.database.addNewFeed
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class FeedsSettingsPlaybackTest {
    @After
    fun tearDown() = closeApp()

    private fun stored(id: Long) = realm.query(Feed::class).query("id == $0", id).first().find()!!

    @Test
    fun playbackRowsAreStoredOnEveryFeedOfTheSet() {
        ShadowChoreographer.setPaused(true)
        val view = startMain(settleSteps = 0).window.decorView
        // Two feeds, 8201 and 8202, each with a URL and a title built from its id, are stored
        // before the page opens.
        val feeds = listOf(8201L, 8202L).map { Feed("http://127.0.0.1/$it.xml", null, "Show $it").apply { id = it }.also { f -> addNewFeed(f) } }
        // Both feeds are in the set, so each row changed on the page must reach both, as the loop
        // at the end checks.
        feedsToSet = feeds
        navTo(FeedsSettings)
        idleMain(20)
        // The speed is typed as text "1.5" and is expected back as the float 1.5f.
        typeAndSubmit(view, "1.5", "Play speed")
        typeAndSubmit(view, "30", "Skip intro (seconds)")
        clickText(view, "Skip silence")
        // "Heavy boost", "High" and "always" are option labels; they are expected to set volume
        // adaptation, audio quality and auto-delete.
        clickText(view, "Heavy boost")
        clickText(view, "High")
        clickText(view, "always")
        clickText(view, "Playback video mode")
        idleMain(10)
        // The video mode dialog is a window of its own, so the newest root view is searched.
        val dialog = WindowManagerGlobal.getInstance().windowViews.last()
        // The modes' boxes in VideoMode order: the fourth is audio only.
        click(semanticsNodes(dialog).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }[3])
        clickText(dialog, "Confirm")
        idleMain(20)
        // Each feed is read back from realm separately, so a setting applied to only one feed
        // fails the loop.
        for (id in listOf(8201L, 8202L)) with(stored(id)) {
            assertEquals(1.5f, playSpeed)
            assertEquals(30, introSkip)
            assertEquals(true, skipSilence)
            assertEquals(VolumeAdaptionSetting.HEAVY_BOOST.value, volumeAdaption)
            assertEquals(AVQuality.HIGH.code, audioQuality)
            assertEquals(Feed.AutoDeleteAction.ALWAYS.code, autoDelete)
            assertEquals(VideoMode.AUDIO_ONLY.code, videoMode)
        }
    }
}
