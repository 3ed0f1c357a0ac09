/*
 * Calls InforBar again with the captured swipe actions and content, using the Composer received as
 * the first argument. The second argument is cast to Int but never read.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.SwipeActions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.glance.action.ActionKt

class EpisodesVMLambda15(
    private val actions: SwipeActions,
    private val content: ComposableLambdaImpl,
    private val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val localComposer = p0 as Composer
        p1 as Int
        // Bit 0 is set on the captured flags before they are updated and passed on.
        val updatedChangedFlags = ActionKt.updateChangedFlags(changed or 1)
        InforBar(actions, content, localComposer, updatedChangedFlags)
        return Unit
    }
}
