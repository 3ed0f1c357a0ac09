/*
 * Draws a clickable 40 by 40 dp history icon whose click sets the shared Boolean state to true;
 * nothing here sets it back, so whoever owns the state must reset it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class ArchiveHistoryIcon(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        val icon = ImageVector.vectorResource(id = R.drawable.ic_history)
        val tint = getButtonColor()
        val cntDesc = stringResource(R.string.archive_history)
        // Padding comes after the fixed size, so it shrinks the drawn icon inside the 40 dp box
        // rather than enlarging the box.
        val modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .padding(start = 5.dp)
        // Remembered without keys, so the first click lambda built at this call site is kept
        // across recompositions.
        val onClick = remember { { state.value = true } }
        Icon(imageVector = icon, tint = tint, contentDescription = cntDesc,
            modifier  = modifier.clickable(onClick = onClick))
    }
}
