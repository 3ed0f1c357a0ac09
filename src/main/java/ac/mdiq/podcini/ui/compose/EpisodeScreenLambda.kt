/*
 * Runs one of four callbacks, chosen by a byte tag, against a value captured at construction. Tag
 * 0 stores a Timer in a mutable state, and tag 1 clears the timing fields of lyrics whose id
 * matches. Tag 2 attaches a player view to one of two theatres' cast player, and any other tag
 * clips drawn content to a bottom strip inside the text field's container shape. Each tag needs
 * matching argument and parameter types, or the casts throw ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.RecordingLyrics
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Timer
import ac.mdiq.podcini.ui.screens.AVPlayerVM

import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.FilledTextFieldTokens
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.node.currentValueOf
import androidx.media3.ui.PlayerView

/**
 * Single-argument callback whose behaviour is chosen by [kind], operating on the captured [arg].
 */
class EpisodeScreenLambda(private val arg: Any?, private val kind: Byte) : (Any?) -> Any? {
    /**
     * Tags 0 to 2 return Unit, and every other tag returns the result of onDrawWithContent.
     */
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val state = arg as MutableState<Timer>
            state.value = p1 as Timer
            Unit
        }
        1 -> {
            val timingId = arg as String
            val l = p1 as RecordingLyrics

            // Only a matching timingId causes a reset, and any other lyrics object is left
            // unchanged.
            if (l.timingId == timingId) {
                l.timingId = ""
                l.timingInput = ""
                l.timingLocation = ""
                l.timingProposal = ""
            }
            Unit
        }
        2 -> {
            val view = p1 as PlayerView
            val vm = arg as AVPlayerVM

            // A true playerId selects theatres[1] and false selects theatres[0], and a null flow
            // value leaves the view with no player.
            view.player = theatres[if (vm.playerId) 1 else 0].mPlayerFlow.value?.castPlayer
            Unit
        }
        else -> {
            val progress = arg as IndicatorLineNode
            val drawer = p1 as CacheDrawScope

            // Line thickness in pixels
            val adjustedProgress = progress.widthAnimatable.value.value * drawer.density
            val progressSubGap = Path().apply {
                val gapShape = progress._shape
                    ?: progress.currentValueOf(LocalShapes).fromToken(FilledTextFieldTokens.ContainerShape)
                when (val outline = gapShape.createOutline(drawer.size, drawer.layoutDirection, drawer)) {
                    is Outline.Rectangle -> addRect(outline.rect)
                    is Outline.Rounded -> addRoundRect(outline.roundRect)
                    is Outline.Generic -> addPath(outline.path)
                }
            }
            val indicatorPath = Path().apply {
                // For example, a height of 56px and a thickness of 2px gives a full-width
                // rectangle from y=54 to y=56.
                addRect(Rect(0f, drawer.size.height - adjustedProgress, drawer.size.width, drawer.size.height))
            }
            // Bottom strip limited to the container's shape
            val clippedIndicator = Path().apply {
                op(indicatorPath, progressSubGap, PathOperation.Intersect)
            }
            drawer.onDrawWithContent {
                clipPath(path = clippedIndicator, clipOp = ClipOp.Intersect) { this@onDrawWithContent.drawContent() }
            }
        }

    }
}
