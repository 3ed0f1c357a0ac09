/*
 * Shared start of the Statistics page tests: the app opened on Statistics with two episodes of one
 * feed played, one today and one a week ago. Each test runs in a class (a JVM) of its own, as the
 * app's start-up state is static.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.shared.nowInMillis
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.recordPlaybackProgress
import ac.mdiq.podcini.click
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.waitForText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Date
import android.view.View
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowChoreographer

/** Starts the app on Statistics with "Long talk" played today for 65 minutes and "Old talk" a week ago for 30. */
fun openStatisticsWithAWeekOldPlay(): View {
    ShadowChoreographer.setPaused(true)
    val activity = startMain()
    runBlocking {
        upsert(Feed().apply { id = 2601L; eigenTitle = "Stats cast" }) {}
        upsert(Episode().apply { id = 2602L; feedId = 2601L; title = "Long talk"; duration = 3_900_000; startPosition = 0 }) {
            it.recordPlaybackProgress(3_900_000, 90)
        }
        upsert(Episode().apply { id = 2603L; feedId = 2601L; title = "Old talk"; duration = 1_800_000; startPosition = 0 }) {
            it.recordPlaybackProgress(1_800_000, 90)
            it.lastPlayedTime = nowInMillis() - 7 * DAY_MILLIS
        }
    }
    val view = activity.window.decorView
    navTo(Statistics)
    waitForText(view, "Stats cast")
    return view
}

/** Picks today alone as the period in the date range dialog the settings button opens. */
fun pickTodayAsPeriod(view: View) {
    click(semanticsNodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.children.any { "settings" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
    idleMain(10)
    val dialog = ShadowDialog.getLatestDialog().window!!.decorView
    val today = DateFormat.getDateInstance(DateFormat.LONG).format(Date())
    val day = { semanticsNodes(dialog).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { today in it.text } } }
    click(day())
    idleMain(5)
    click(day())
    idleMain(5)
    clickText(dialog, "OK")
    idleMain(10)
}
