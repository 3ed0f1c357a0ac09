/*
 * Two callable objects usable as click handlers. One cancels a WorkManager job by its string id;
 * the other opens feed details, closes the drawer when one is given, and partially expands the
 * player sheet.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.FeedBrief
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.psState
import androidx.work.WorkManager
import java.util.UUID

internal class LyricsCancelWork(val wom: WorkManager, val idStr: String) : () -> Unit {
    override fun invoke() {
        // UUID.fromString throws IllegalArgumentException if idStr is not a valid UUID string.
        wom.cancelWorkById(UUID.fromString(idStr))
    }
}

internal class LyricsOpenFeed(val f: FeedBrief, val fdr: DrawerController?) : () -> Unit {
    override fun invoke() {
        navTo(FeedDetails(f.id), PopMode.None)
        fdr?.close()
        psState = PSState.PartiallyExpanded
    }
}
