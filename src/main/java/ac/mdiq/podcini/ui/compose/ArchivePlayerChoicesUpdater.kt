/*
 * Function object with the composable-lambda signature that renders ArchivePlayerChoices, ignoring
 * its composer and changed arguments.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer

internal class ArchivePlayerChoicesUpdater : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ArchivePlayerChoices()
    }
}
