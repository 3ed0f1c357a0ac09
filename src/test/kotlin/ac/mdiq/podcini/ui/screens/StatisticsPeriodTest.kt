/*
 * The Statistics page's period from the app's start: both plays count at first; picking today
 * alone in the date range dialog (the settings button) leaves the play of a week ago out of the
 * feed's row and the total.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsPeriodTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun periodOfTodayLeavesOutAnEarlierPlay() {
        val view = openStatisticsWithAWeekOldPlay()
        assertEquals(screenTexts(view).toString(), 2, screenTexts(view).count { it == "Played 1:35  Time spent 0:00" })
        pickTodayAsPeriod(view)
        waitForText(view, "Played 1:05  Time spent 0:00")
        assertEquals(screenTexts(view).toString(), 2, screenTexts(view).count { it == "Played 1:05  Time spent 0:00" })
    }
}
