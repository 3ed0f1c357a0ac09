/*
 * Renders a shelve action as a clickable row with a shelves icon and label, shown every time. A
 * click runs a handler that OpenShelveDialogAction builds from the callback and the
 * three captured states. invoke passes the Composer and change flags straight into the composable
 * body.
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

class ShelveSpeedDialRow(private val modifier: Modifier, private val callback: Function1<*, *>, private val keyState: MutableState<*>, private val firstState: MutableState<*>, private val secondState: MutableState<*>) : Function2<Any?, Any?, Any?> {
    private val content: @Composable () -> Unit = {
        val onClick = remember(callback, keyState) {
            OpenShelveDialogAction(keyState as MutableState<Boolean>, firstState as MutableState<Boolean>, secondState as MutableState<Boolean>, callback as Function1<Any?, Unit>)
        } as () -> Unit
        Row(modifier = modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_shelves_24), contentDescription = stringResource(R.string.ui_shelve))
            Text(stringResource(R.string.shelve_label))
        }
    }

    /**
     * Returns Unit whatever the content draws; a non-Composer p1 or a non-Int p2 throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Runs the composable body with the composer and change flags passed in
        (content as (Composer, Int) -> Unit)(composer, changedFlags)
        return Unit
    }
}
