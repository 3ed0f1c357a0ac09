/*
 * A provider app whose gateway class can't be loaded, from the app's start: switching "Use external
 * apps" on ends the gateway in Failed and turns the preference off. Its own class (own JVM): a page
 * pushed in a second UI test of one JVM may stay undrawn.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.ui.screens.openSettings
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class ProviderGatewayFailureTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun providerThatFailsToLoadEndsFailedAndTurnsThePreferenceOff() {
        installProvider("org.example.provider.Missing")
        ShadowChoreographer.setPaused(true)
        val root = startMain(settleSteps = 0).window.decorView
        openSettings(PFNav.Providers)
        clickText(root, "Use external apps")
        val deadline = System.currentTimeMillis() + 20_000
        while (!(AppGatewayRegistry.state.value is AppGatewayRegistry.GatewayState.Failed && !appPrefsFlow.value.loadExternalApp) && System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            layoutPass(root)
        }
        assertTrue((AppGatewayRegistry.state.value as AppGatewayRegistry.GatewayState.Failed).error is ClassNotFoundException)
        assertFalse(appPrefsFlow.value.loadExternalApp)
        assertTrue(AppGatewayRegistry.clients.isEmpty())
    }
}
