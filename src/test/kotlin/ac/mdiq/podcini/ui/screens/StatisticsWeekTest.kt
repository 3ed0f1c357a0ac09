/*
 * The Statistics day view from the app's start: opened on today it lists today's play; its
 * week-back button shows the day a week ago, listing the play of that day alone.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The day view opens in a dialog window rather than in the activity's view. So every later lookup
 * reads the latest dialog's decor view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodciniApp::class)
class StatisticsWeekTest {
    @After
    fun tearDown() = closeApp()

    @Test
    fun dayViewStepsBackAWeek() {
        val view = openStatisticsWithAWeekOldPlay()
        clickText(view, "Statistics today")
        idleMain(10)
        // ShadowDialog.getLatestDialog() returns the most recently shown dialog. The !! fails the
        // test at once if the click opened none.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitForText(dialog, "Long talk")
        // The assertion message is the dialog's own text list, so a failure shows what the day
        // actually listed.
        assertFalse(screenTexts(dialog).toString(), "Old talk" in screenTexts(dialog))
        // The week-back button is taken as the first clickable node none of whose children carry
        // text, that is, an icon-only button. This holds only while no other text-less clickable
        // comes before it in semantics order.
        click(semanticsNodes(dialog).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.all { it.config.getOrNull(SemanticsProperties.Text) == null } })
        idleMain(10)
        // Waits for the older day's entry before checking both that it is listed and that today's
        // entry is gone.
        waitForText(dialog, "Old talk")
        assertTrue(screenTexts(dialog).toString(), "Old talk" in screenTexts(dialog))
        assertFalse(screenTexts(dialog).toString(), "Long talk" in screenTexts(dialog))
    }
}
