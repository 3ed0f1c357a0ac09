/*
 * The Statistics page's months from the app's start: the plays of today and a week ago show in
 * their months' rows; the first row's arrow shows the monthly average.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickShowing
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.click
import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsMonthsTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun monthRowsShowPlayTimeAndTheAverage() {
        val view = openStatisticsWithAWeekOldPlay()
        // Months is opened through clickShowing, so the text is looked up among what is showing.
        clickShowing("Months")
        // Calendar.MONTH counts from 0, so one is added to build the "month/year" label the rows
        // show.
        val month = { t: Long -> Calendar.getInstance().apply { timeInMillis = t }.let { "${it.get(Calendar.MONTH) + 1}/${it.get(Calendar.YEAR)}" } }
        // The week-old play may fall in the previous month. Which case applies decides the
        // expected row and average below.
        val sameMonth = month(nowInMillis()) == month(nowInMillis() - 7 * DAY_MILLIS)
        waitForText(view, month(nowInMillis()))
        // In the same month the row holds both plays, 65 + 30 = 95 minutes, shown as 1:35.
        // Otherwise the current month's row holds only today's 65 minutes, shown as 1:05.
        assertTrue(screenTexts(view).toString(), (if (sameMonth) "Played 1:35  Time spent 0:00" else "Played 1:05  Time spent 0:00") in screenTexts(view))
        // The average button is the clickable node with a child whose content description contains
        // "averages".
        click(semanticsNodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { "averages" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        idleMain(10)
        // With one month the average equals its 95 minutes (1:35). With two months the expected
        // 0:47 matches 95 / 2 = 47.5 minutes shown without the half.
        val average = "Monthly average " + (if (sameMonth) "1:35" else "0:47")
        // startsWith is used because the average text continues after the figure.
        assertTrue(screenTexts(view).toString(), screenTexts(view).any { it.startsWith(average) })
    }
}
