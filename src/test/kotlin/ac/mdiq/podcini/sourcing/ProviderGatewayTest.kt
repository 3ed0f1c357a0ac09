/*
 * Provider apps from the app's start, with the stand-in provider (stubs/provider) registered as an
 * installed app's gateway service: switching "Use external apps" on finds it, a feed it handles is
 * previewed and subscribed through its gateway, a refresh takes its new episode through it and an
 * episode's transcript is fetched from it (ProviderGatewayFailureTest: a gateway that can't be loaded).
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.sourcing.feed.refreshFeed
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.EpisodeInfo
import ac.mdiq.podcini.ui.screens.OnlineFeed
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.openSettings
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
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
import provider.ProviderStandIn

/**
 * Drives one activity under Robolectric with the choreographer paused, so screens move only when
 * waitFor pumps them. ProviderStandIn.shows is the data the gateway hands out, and each step
 * changes it or reads the app's store to check what went through the gateway.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class ProviderGatewayTest {
    /**
     * The show's URL is also the downloadUrl the stored Feed is found by, and the prefix of every
     * item's media and caption URL below.
     */
    private val showUrl = "https://provider.example/show/1"

    @After
    fun tearDown() {
        // ProviderStandIn.shows is static, so it is emptied before the app closes; otherwise one
        // test's shows would still be served in the next.
        ProviderStandIn.shows = emptyList()
        closeApp()
    }

    /**
     * Polls cond for at most 20 s, flushing Compose snapshot changes and running layoutPass on
     * this view each round. It returns quietly on timeout, so the assertion after it is what
     * reports a failure.
     */
    private fun View.waitFor(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!cond() && System.currentTimeMillis() < deadline) {
            // Without sending apply notifications, state written outside composition would not
            // recompose the screen, and texts that cond waits for would never appear.
            Snapshot.sendApplyNotifications()
            layoutPass(this)
        }
    }

    @Test
    fun providerFeedSubscribedRefreshedAndCaptioned() {
        installProvider(ProviderStandIn::class.java.name)
        val now = System.currentTimeMillis()
        val first = ProviderStandIn.Item("$showUrl/ep1.mp3", "Provided 1", now - 86_400_000, "$showUrl/ep1.vtt")
        ProviderStandIn.shows = listOf(ProviderStandIn.Show(showUrl, "Provided Show", listOf(first)))
        // With frames paused, nothing redraws on its own; each screen change shows only after
        // waitFor's layoutPass.
        ShadowChoreographer.setPaused(true)
        // settleSteps = 0 returns at once, leaving all settling to the waitFor calls below.
        val root = startMain(settleSteps = 0).window.decorView
        openSettings(PFNav.Providers)
        root.waitFor { "Use external apps" in screenTexts(root) }
        clickText(root, "Use external apps")
        root.waitFor { "Connected: ${ProviderStandIn.NAME}" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "Connected: ${ProviderStandIn.NAME}" in screenTexts(root))

        navTo(OnlineFeed(showUrl, "provider"), PopMode.Clear)
        root.waitFor { "Provided 1" in screenTexts(root) }
        clickText(root, "Add to library")
        // Adding to the library finishes asynchronously, so the test polls until exactly one Feed
        // has showUrl as its downloadUrl.
        root.waitFor { realm.query(Feed::class, "downloadUrl == $0", showUrl).count().find() == 1L }
        // A detached copy of the stored feed, which refreshFeed takes below.
        val feed = realm.copyFromRealm(realm.query(Feed::class, "downloadUrl == $0", showUrl).first().find()!!)
        assertEquals("Provided Show", feed.title)
        assertTrue(feed.isExtFeed())

        // first is dated a day back (86,400,000 ms) and second a minute ahead, so sorting by
        // pubDate gives Provided 1 then Provided 2; second has no caption URL.
        val second = ProviderStandIn.Item("$showUrl/ep2.mp3", "Provided 2", now + 60_000)
        ProviderStandIn.shows = listOf(ProviderStandIn.Show(showUrl, "Provided Show", listOf(first, second)))
        // 1 is the count refreshFeed returns for the one item added since subscribing.
        assertEquals(1, runBlocking { refreshFeed(feed) })
        val episodes = realm.query(Episode::class, "feedId == $0", feed.id).find()
        assertEquals(listOf("Provided 1", "Provided 2"), episodes.sortedBy { it.pubDate }.map { it.title })

        navTo(EpisodeInfo(episodes.first { it.title == "Provided 1" }.id), PopMode.None)
        root.waitFor { "Transcript (tap to fetch)" in screenTexts(root) }
        clickText(root, "Transcript (tap to fetch)")
        // The fetch runs after the tap, so the test waits until the episode, found by first's
        // media URL, holds transcript metas.
        root.waitFor { realm.query(Episode::class, "downloadUrl == $0", first.url).first().find()!!.transcriptMetas.isNotEmpty() }
        // The single transcript comes from first's captionUrl, "$showUrl/ep1.vtt".
        assertEquals(listOf(first.captionUrl), realm.query(Episode::class, "downloadUrl == $0", first.url).first().find()!!.transcriptMetas.map { it.url })
    }
}

/** Installs a provider app whose gateway service names gatewayClass in its meta-data. */
internal fun installProvider(gatewayClass: String) {
    // Both the package and its service are fabricated in Robolectric's package manager, so no real
    // app is needed.
    val pkg = "org.example.provider"
    val service = ServiceInfo().apply {
        packageName = pkg
        name = "$pkg.GatewayService"
        applicationInfo = ApplicationInfo().apply { packageName = pkg }
        // The gateway's class name travels as a string under META_GATEWAY_CLASS in the service's
        // meta-data.
        metaData = Bundle().apply { putString(AppGatewayRegistry.META_GATEWAY_CLASS, gatewayClass) }
    }
    val pm = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
    // The package is installed first, with the service's ApplicationInfo, so the service added
    // next has a package to belong to.
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = service.applicationInfo })
    pm.addOrUpdateService(service)
    // Without an intent filter for ACTION_GATEWAY, the service would not be returned when services
    // for that action are looked up.
    pm.addIntentFilterForService(ComponentName(pkg, service.name), IntentFilter(AppGatewayRegistry.ACTION_GATEWAY))
}
