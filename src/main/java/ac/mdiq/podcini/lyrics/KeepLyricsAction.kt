/*
 * Offers a keep action that leaves the stored lyrics alone, bumping the read counter and clearing
 * the replace and conflict flags in one click.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

@Composable
private fun KeepLyricsAction(
    indexState: MutableIntState,
    replaceState: MutableState<Boolean>,
    conflictState: MutableState<Boolean>,
) {
    Action(
        R.string.lyrics_keep,
        onClick = {
            indexState.intValue += 1
            replaceState.value = false
            conflictState.value = false
        },
    )
}
