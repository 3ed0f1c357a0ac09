/*
 * The face of an episode's action button: the icon of its type, with the download percentage
 * beside it while a download runs.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun ButtonIcon(button: ActionButton) {
    val iconRes = when (button.type) {
        ButtonTypes.PLAY, ButtonTypes.PLAY_ONE -> R.drawable.ic_play_24dp
        ButtonTypes.STREAM, ButtonTypes.STREAM_ONE -> R.drawable.ic_stream
        ButtonTypes.DOWNLOAD -> R.drawable.ic_download
        ButtonTypes.DELETE -> R.drawable.ic_delete
        ButtonTypes.CANCEL -> R.drawable.ic_cancel
        ButtonTypes.TTS, ButtonTypes.NULL -> R.drawable.ic_play_24dp
    }
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(ImageVector.vectorResource(iconRes), contentDescription = stringResource(button.type.labelRes))
        val percent = button.processing.intValue
        if (button.type == ButtonTypes.CANCEL && percent >= 0) Text("$percent%")
    }
}
