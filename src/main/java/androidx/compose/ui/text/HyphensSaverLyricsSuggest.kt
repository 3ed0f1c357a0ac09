/*
 * Saves a Hyphens setting as its raw value and shows the lyrics suggest string in a Material 3
 * Text composable.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.Hyphens
import studio.beldavan.podcini.R

internal val HyphensSaverSave: SaverScope.(Hyphens) -> Any = {
    it.value // no need for custom representation
}

internal val LyricsSuggestText: @Composable () -> Unit = {
    Text(stringResource(R.string.lyrics_suggest))
}
