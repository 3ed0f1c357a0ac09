/*
 * The top chart page's model: for the device's country (US, as no country is stored yet) it loads
 * the podcasts the directory stand-in (stubs/directory) charts there, in its order, and not another
 * country's.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.startMain
import directory.DirectoryStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class TopChartTest {
    private val directory = DirectoryStandIn(listOf(
        DirectoryStandIn.Podcast("First Show", "A", "http://127.0.0.1:1/first.xml", countries = setOf("us")),
        DirectoryStandIn.Podcast("German Show", "C", "http://127.0.0.1:1/de.xml", countries = setOf("de")),
        DirectoryStandIn.Podcast("Second Show", "B", "http://127.0.0.1:1/second.xml", countries = setOf("us")),
    )).start()

    @After
    fun tearDown() {
        System.clearProperty("podcini.host.directory")
        directory.stop()
        closeApp()
    }

    @Test
    fun chartOfTheDevicesCountry() {
        System.setProperty("podcini.host.directory", directory.url)
        startMain(settleSteps = 0)
        val vm = DiscoveryVM()
        val deadline = System.currentTimeMillis() + 20_000
        while ((vm.showProgress || vm.topList.isEmpty()) && System.currentTimeMillis() < deadline) idleMain(2)
        assertEquals("US", vm.countryCode)
        assertEquals(listOf("First Show", "Second Show"), vm.topList.map { it.title })
    }
}
