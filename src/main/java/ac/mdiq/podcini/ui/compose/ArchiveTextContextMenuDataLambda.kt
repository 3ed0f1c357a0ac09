/*
 * Supplies two no-argument actions, and classId chooses between them. With 0, target is the
 * Boolean menu state and other the media player state: the menu is closed, and the current player,
 * if any, is sped forward at speedforwardSpeed. Otherwise target is the toolbar provider and other
 * the data provider, and the menu data is built while reads are observed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.speedforwardSpeed

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ArchiveTextContextMenuDataLambda(
    val target: Any,
    val other: Any,
    val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val expandedMenu = target as MutableState<Boolean>
                val curMediaPlayer = other as State<MediaPlayerBase?>
                expandedMenu.value = false
                // A null player leaves only the menu closed.
                curMediaPlayer.value?.speedForward(speedforwardSpeed)
                return Unit
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val dataProvider = other as TextContextMenuDataProvider
                // Reads made while building the data are observed so that changes trigger onDataChange
                lateinit var result: TextContextMenuData
                provider.snapshotStateObserver.observeReads(
                    "dataBuilder",
                    provider.onDataChange,
                    block = { result = dataProvider.data() },
                )
                // observeReads runs the block before it returns, so result is set by this point.
                return result
            }
        }
    }
}
