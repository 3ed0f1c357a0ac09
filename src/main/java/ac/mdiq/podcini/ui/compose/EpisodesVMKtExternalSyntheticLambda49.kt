/*
 * Draws a clickable "set play state" row with the mark-played icon, but only for an episode that
 * is not yet played; for played ones it emits nothing. The click handler is built from the
 * callback and three captured states and then remembered. invoke adapts the (Composer, Int) call
 * shape to the composable body.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import studio.beldavan.podcini.R

class EpisodesVMKtExternalSyntheticLambda49(private val isPlayed: Boolean, private val modifier: Modifier, private val callback: Function1<*, *>, private val keyState: MutableState<*>, private val firstState: MutableState<*>, private val secondState: MutableState<*>) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        if (!isPlayed) {
            // The handler is rebuilt only when callback or keyState changes between compositions;
            // a change to firstState or secondState alone reuses the handler made earlier.
            val onClick = remember(callback, keyState) {
                `GapComposer$$ExternalSyntheticLambda0`(firstState, callback, secondState, keyState, 1.toByte())
            } as () -> Unit
            Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_mark_played), contentDescription = stringResource(R.string.ui_play_status))
                Text(stringResource(R.string.set_play_state_label))
            }
        }
    }

    /**
     * p1 must be the Composer and p2 the change-flags Int; any other argument types fail the
     * casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Runs the composable body with the composer and change flags passed in
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
        return Unit
    }
}
