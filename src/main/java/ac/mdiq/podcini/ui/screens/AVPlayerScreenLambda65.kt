/*
 * A no-argument callback whose kind picks one of three results: clearing a Boolean state, a new
 * state seeded with a filter's extracted text, or a callback object built around a
 * DrawablePainter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`

class AVPlayerScreenLambda65(
    private val target: Any,
    private val kind: Byte,
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> (target as MutableState<Boolean>).let { it.value = false }
        // A fresh state is created on every call; it is not shared between calls.
        1      -> mutableStateOf((target as EpisodeFilter).extractText())
        else -> `DrawablePainter$callback$2$1`(target as DrawablePainter)
    }
}
