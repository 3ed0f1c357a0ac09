/*
 * Shows a "multicast to devices" entry as a clickable row with a share icon, whose label is also
 * the icon's content description. The click handler comes from
 * EpisodesVMKtExternalSyntheticLambda77 over the callback and the captured states. invoke feeds
 * the caller's Composer and flags into the body.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import studio.beldavan.podcini.R

class EpisodesVMKtExternalSyntheticLambda55(private val modifier: Modifier, private val callback: Function1<*, *>, private val keyState: MutableState<*>, private val firstState: MutableState<*>, private val secondState: MutableState<*>) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        val onClick = remember(callback, keyState) {
            EpisodesVMKtExternalSyntheticLambda77(callback, firstState, secondState, keyState)
        } as () -> Unit
        Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_share), contentDescription = stringResource(R.string.multicast_to_devices))
            Text(stringResource(R.string.multicast_to_devices))
        }
    }

    /**
     * Expects exactly a Composer and then an Int, in that order; swapped or other arguments fail
     * the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Runs the composable body with the composer and change flags passed in
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
        return Unit
    }
}
