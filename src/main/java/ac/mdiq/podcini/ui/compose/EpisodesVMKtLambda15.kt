/*
 * Reruns InforBar with the captured swipe actions and content, ignoring invoke's changed argument
 * and passing the saved flags with bit 1 set so the call is not skipped.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class EpisodesVMKtLambda15(private val swipeActions_: SwipeActions, private val info2: ComposableLambdaImpl, private val changedInto: Int) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, changed: Int) {
		InforBar(swipeActions_, info2, composer, updateChangedFlags(changedInto or 1))
	}
}
