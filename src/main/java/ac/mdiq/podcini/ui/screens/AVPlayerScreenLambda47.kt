/*
 * Composable body that shows a lazy column whose item content comes from the captured media player
 * base. The content lambda is kept in the composition and rebuilt only when a different base
 * instance is passed in. Recompositions with the same base therefore reuse it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.MediaPlayerBase
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

class AVPlayerScreenLambda47(private val base: MediaPlayerBase) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val baseChanged = composer.changedInstance(base)
            var content = composer.rememberedValue()
            if (baseChanged || content === Composer.Empty) {
                content = AVPlayerScreenLambda81(base)
                composer.updateRememberedValue(content)
            }
            LazyColumn(null, null, null, null, null, null, false, null, content as LazyListScope.() -> Unit, composer, 0, 511)
        } else composer.skipToGroupEnd()
    }
}
