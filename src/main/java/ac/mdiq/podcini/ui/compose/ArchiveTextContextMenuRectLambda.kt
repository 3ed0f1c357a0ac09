/*
 * Supplies two no-argument actions, and classId chooses between them. With 0, the Boolean menu
 * state in target is set to false, and the current player in other, if present, is sped forward at
 * skipforwardSpeed. Otherwise target is the toolbar provider and other the data provider, and the
 * result is the Rect that a position function yields while its reads are observed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.skipforwardSpeed
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenPositionLambda

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect

class ArchiveTextContextMenuRectLambda(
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
                curMediaPlayer.value?.speedForward(skipforwardSpeed)
                return Unit
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val dataProvider = other as TextContextMenuDataProvider
                // The position function gets the same provider pair and classId 1. Its invoke
                // result is cast to Rect in the block below, so any other type throws
                // ClassCastException.
                val positionLambda = FeedsSettingsScreenPositionLambda(provider, dataProvider, 1.toByte())
                // Reads made while positioning are observed so that changes trigger onPositionChange
                lateinit var result: Rect
                provider.snapshotStateObserver.observeReads(
                    "positioner",
                    provider.onPositionChange,
                    block = { result = positionLambda.invoke() as Rect },
                )
                return result
            }
        }
    }
}
