/*
 * Re-invokes ArchivePlayerChoices on recomposition with changed flags of 1, so the call is forced;
 * the incoming force value is ignored.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry for ArchivePlayerChoices
class ArchivePlayerKtExternalSyntheticLambda41 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ArchivePlayerChoices(updateChangedFlags(1), composer)
    }
}
