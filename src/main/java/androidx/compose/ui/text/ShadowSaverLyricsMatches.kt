/*
 * Saves a Shadow as a three-item list and renders the lyrics matches string as text.
 */
package androidx.compose.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Color and offset go through their own savers in this scope, while blurRadius is stored raw as
 * the last item.
 */
internal val ShadowSaverSave: SaverScope.(Shadow) -> Any = {
    arrayListOf<Any?>(
        save(it.color, ColorSaver, this),
        save(it.offset, OffsetSaver, this),
        it.blurRadius
    )
}

internal val LyricsMatchesText: @Composable () -> Unit = {
    Text(stringResource(R.string.lyrics_matches))
}
