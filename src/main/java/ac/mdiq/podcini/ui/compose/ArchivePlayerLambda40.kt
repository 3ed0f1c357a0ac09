/*
 * Restarts ArchivePlayerChoices with no captured state, always passing updateChangedFlags(1) as
 * its flags.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchivePlayerLambda40 : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ArchivePlayerChoices(updateChangedFlags(1), composer)
    }
}
