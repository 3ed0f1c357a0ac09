/*
 * Holds a one-line track summary and a two-argument callable that, chosen by classId, either
 * renders that summary for the held Lyrics within a composition or paints a hue wheel with a
 * saturation overlay for the held ColorPickerController. Both branches return Unit.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.res.stringResource
import com.github.skydoves.colorpicker.compose.ColorPickerController
import com.github.skydoves.colorpicker.compose.hsvSweepGradient
import com.github.skydoves.colorpicker.compose.huePaint
import com.github.skydoves.colorpicker.compose.saturationGradient
import com.github.skydoves.colorpicker.compose.saturationPaint
import studio.beldavan.podcini.R
import kotlin.Unit
import kotlin.jvm.functions.Function2

// One line of track details: artist, album, duration, source and the kind of lyrics.
private val lyricsInfoLine: @Composable (Lyrics) -> Unit = { lyrics ->
    val track = lyrics.track
    val seconds = track.duration.takeIf { it > 0 }
    val parts = listOf(
        track.artist,
        track.album,
        seconds?.let { timeLabel(it) } ?: "",
        sourceName(lyrics.source),
        stringResource(
            when {
                // The order sets priority: instrumental beats word timing, which beats line
                // timing, so a track flagged both wordTimed and timed gets the word label.
                lyrics.instrumental -> R.string.lyrics_instrumental
                lyrics.wordTimed -> R.string.lyrics_word
                lyrics.timed -> R.string.lyrics_line
                else -> R.string.lyrics_plain
            }
        ),
    )
    Text(parts.filter { it.isNotBlank() }.joinToString(" \u00b7 "))
}

/**
 * target must be a Lyrics when classId is 0 and a ColorPickerController for any other id, or the
 * cast throws.
 */
class LyricsPanelLambda76(
    private val target: Any,
    private val classId: Byte,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, as
                // with changed = 6, since 6 and 3 is 2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    (lyricsInfoLine as (Lyrics, Composer, Int) -> Unit)(target as Lyrics, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Hue wheel with the saturation overlay drawn on top.
                val controller = target as ColorPickerController
                val canvas = p1 as Canvas
                val canvasSize = controller.canvasSize
                val center = canvasSize.center
                // Half the shorter side keeps the circle inside the canvas, so a 300 by 200 canvas
                // gets radius 100.
                val radius = canvasSize.minDimension * 0.5f
                // The shared paints get shaders sized to the current canvas before either circle
                // is drawn.
                hsvSweepGradient.applyTo(canvasSize, huePaint, 1.0f)
                saturationGradient.applyTo(canvasSize, saturationPaint, 1.0f)
                canvas.drawCircle(center, radius, huePaint)
                // Drawn second, so saturation lies on top of hue.
                canvas.drawCircle(center, radius, saturationPaint)
                return Unit
            }
        }
    }
}
