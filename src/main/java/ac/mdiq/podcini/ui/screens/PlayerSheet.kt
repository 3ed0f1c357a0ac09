/*
 * The state of the player sheet the main window shows over its pages: PartiallyExpanded is the
 * small player above the primary bar, Expanded the full player (AVPlayerScreen). psState is read
 * by MainActivity and set by the player panels (the open row of CurrentItemPlayer, the collapse
 * button of the full player, the Listen shortcuts). actPlayerId is the index into theatres of the
 * player the screens act on (0 or 1), as the player choice row sets it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

enum class PSState { PartiallyExpanded, Expanded }

var psState by mutableStateOf(PSState.PartiallyExpanded)

var actPlayerId by mutableIntStateOf(0)

@JvmName("setPsStateTo")
fun setPsState(state: PSState) {
    psState = state
}

@JvmName("setActPlayerIdTo")
fun setActPlayerId(id: Int) {
    actPlayerId = id
}
