/*
 * Restart body that redraws EpisodeListInfoBar with the captured episodes, title, optional swipe
 * actions and width flag; invoke's changed argument is dropped and the saved flags are sent with
 * bit 1 set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class  EpisodesVMKtLambda46(private val ces: List<Episode>, private val listTitle: String, private val actionButton_: SwipeActions?, private val fullWidth: Boolean, private val changed1: Int, private val forceRecompos: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		EpisodeListInfoBar(ces, listTitle, actionButton_, fullWidth, composer, updateChangedFlags(changed1 or 1), forceRecompos)
	}
}
