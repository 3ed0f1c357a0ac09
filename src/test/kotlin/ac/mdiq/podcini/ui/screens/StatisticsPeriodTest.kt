/*
 * The Statistics page's period from the app's start: both plays count at first; picking today
 * alone in the date range dialog (the settings button) leaves the play of a week ago out of the
 * feed's row and the total.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsPeriodTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun periodOfTodayLeavesOutAnEarlierPlay() {
        val view = openStatisticsWithAWeekOldPlay()
        assertEquals(screenTexts(view).toString(), 2, screenTexts(view).count { it == "Played 1:35  Time spent 0:00" })
        click(semanticsNodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { "settings" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        idleMain(10)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val today = DateFormat.getDateInstance(DateFormat.LONG).format(Date())
        val day = { semanticsNodes(dialog).firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { today in it.text } } }
        assertTrue(screenTexts(dialog).toString(), day() != null)
        click(day()!!)
        idleMain(5)
        click(day()!!)
        idleMain(5)
        clickText(dialog, "OK")
        idleMain(10)
        waitForText(view, "Played 1:05  Time spent 0:00")
        assertEquals(screenTexts(view).toString(), 2, screenTexts(view).count { it == "Played 1:05  Time spent 0:00" })
    }
}
