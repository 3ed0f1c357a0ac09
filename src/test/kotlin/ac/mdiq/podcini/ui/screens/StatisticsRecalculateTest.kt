/*
 * Recalculating statistics from the app's start: after the period is narrowed to today, the menu's
 * Recalculate Statistics counts the play of a week ago again.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickShowing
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsRecalculateTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun recalculateCountsAllTimeAgain() {
        // Stored before the page opens: 65 minutes played today and 30 minutes a week ago.
        val view = openStatisticsWithAWeekOldPlay()
        // Narrowing the period to today leaves only the 65 minutes, so rows read 1:05.
        pickTodayAsPeriod(view)
        // Waiting for 1:05 first makes sure the narrowed period has taken effect before
        // Recalculate is tried.
        waitForText(view, "Played 1:05  Time spent 0:00")
        // The menu button is the clickable node with a child whose content description contains
        // "menu".
        click(semanticsNodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { "menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        idleMain(10)
        // clickShowing finds the entry among the texts showing once the menu is open.
        clickShowing("Recalculate Statistics")
        waitForText(view, "Played 1:35  Time spent 0:00")
        // 1:35 is 65 + 30 minutes, so both plays count again. Two matches are expected: the feed's
        // row and the total.
        assertEquals(screenTexts(view).toString(), 2, screenTexts(view).count { it == "Played 1:35  Time spent 0:00" })
    }
}
