/*
 * Holds a save lambda for TextRange and a composable that renders the lyrics track string as
 * Material 3 text.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * The list keeps start at index 0 and end at index 1.
 */
internal val TextRangeSaverSave: SaverScope.(TextRange) -> Any = {
    arrayListOf(it.start, it.end)
}

internal val LyricsTrackText: @Composable () -> Unit = {
    Text(stringResource(R.string.lyrics_track))
}
