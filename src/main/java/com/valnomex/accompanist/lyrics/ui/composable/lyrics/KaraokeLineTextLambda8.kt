/*
 * A composable function object that, given an AnimatedVisibilityScope, wraps a KaraokeLineText in
 * a LyricsLineItem and passes on the captured line, styles, colour, text measurer, click handler
 * and sung and highlighted flags. All inputs are fixed at construction, so each instance renders
 * one state of one line: isActive goes to the outer item, and the rest feed the inner text.
 */
package com.valnomex.accompanist.lyrics.ui.composable.lyrics

import ac.mdiq.podcini.storage.utils.StorageUtilsKtLambda0
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import com.valnomex.accompanist.lyrics.core.model.karaoke.KaraokeLine

internal class KaraokeLineTextLambda8(
    private val color: Long,
    private val textMeasurer: TextMeasurer,
    private val style: TextStyle,
    private val activeStyle: TextStyle,
    private val inactiveStyle: TextStyle,
    private val line: KaraokeLine,
    private val onClick: () -> Unit,
    private val isActive: Boolean,
    private val isSung: Boolean,
    private val isHighlighted: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animeScope: AnimatedVisibilityScope) {
        // The transition and both animation specs are created inside remember, so the same objects
        // survive recomposition instead of being rebuilt on every invoke; animeScope itself is
        // never read.
        LyricsLineItem(
                isActive = isActive,
                transition = remember { StorageUtilsKtLambda0(2) },
                offsetAnimationSpec = remember { KaraokeLineTextLambda10() },
                maskAnimationSpec = remember { KaraokeLineTextLambda11() },
                null,
                0.6f,
                0.2f,
                false,
            ) {
                KaraokeLineText(
                    line = line,
                    onClick = onClick,
                    style = style,
                    activeStyle = activeStyle,
                    inactiveStyle = inactiveStyle,
                    color = color,
                    isSung = isSung,
                    isHighlighted = isHighlighted,
                    textMeasurer = textMeasurer,
                )
            }
    }
}
