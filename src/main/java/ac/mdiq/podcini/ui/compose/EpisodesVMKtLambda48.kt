/*
 * Restart body that calls EpisodeListInfoBar again with the captured episodes, the allInQueue text
 * as title, optional swipe actions and width flag; saved flags get bit 1 ORed in and forceRecompos
 * passes through unchanged.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class EpisodesVMKtLambda48(private val ces: List<Episode>, private val allInQueue: String, private val actionButton_: SwipeActions?, private val fullWidth: Boolean,
                           private val changed1: Int, private val forceRecompos: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		EpisodeListInfoBar(ces, allInQueue, actionButton_, fullWidth, composer, updateChangedFlags(changed1 or 1), forceRecompos)
	}
}
