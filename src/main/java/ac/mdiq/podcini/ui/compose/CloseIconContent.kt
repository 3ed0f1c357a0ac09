/*
 * Draws a small close icon that removes one speed from the shared speed list through a
 * RemoveSpeedAction when tapped.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class CloseIconContent(
    private val speed: Float,
    private val speedList: SnapshotStateList<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageVector = Icons.Filled.Close
        val contentDescription = stringResource(studio.beldavan.podcini.R.string.ui_close)
        // The whole icon is 30dp wide including the 3dp start padding, because size is applied
        // before padding.
        val modifier = Modifier.size(30.dp).padding(start = 3.dp)
        // The action is keyed only on speed. It is rebuilt when the speed changes, but it keeps
        // the first speedList it captured if only the list instance changes.
        val removeAction = remember(speed) {
            RemoveSpeedAction(speed, speedList)
        }
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier.clickable(onClick = removeAction)
        )
    }
}
