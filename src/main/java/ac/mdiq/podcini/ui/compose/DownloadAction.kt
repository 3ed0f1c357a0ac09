/*
 * Draws a download row, unless hideDownload is true, and checks the current selection before
 * acting. An empty selection is logged, reported through a confirm dialog and followed by ending
 * selection mode. Otherwise a DownloadActionButton is handed to onAction, and the caller's menu
 * and editor flags are cleared.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

@Composable
fun DownloadAction(selected: EpisodeSelection, actMenu: MutableState<Boolean>, com: MutableState<Boolean>, tagCom: MutableState<Boolean>, modifier: Modifier = Modifier,
                   onAction: (EpisodeMultiSelectActionHandler.Action?) -> Unit, hideDownload: Boolean) {
    if (!hideDownload)
        Row(modifier = modifier.clickable(onClick = {
            if (selected.isEmpty()) {
                Logs("DownloadAction", "Download: no selected items")
                // onConfirm is an empty lambda, so confirming runs no extra code and the dialog
                // only reports the empty selection. Its title is a literal, while its message is
                // read from resources.
                commonConfirm = CommonConfirmAttrib(
                    title = "Empty selection",
                    message = appAttribs.app.getString(R.string.no_items_selected),
                    confirmRes = R.string.yes,
                    cancelRes = R.string.no,
                    onConfirm = {})
                endSelectMode()
            } else {
                // Only selected[0] is used to build the button, and onAction decides which
                // episodes the action covers.
                onAction(DownloadActionButton(selected[0]))
                actMenu.value = false
                // Both editor flags are cleared along with the menu, so neither tagCom nor com is
                // left set after a download is chosen.
                tagCom.value = false
                com.value = false }
            }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_download), stringResource(R.string.download))
            Text(stringResource(R.string.download_label))
        }
}
