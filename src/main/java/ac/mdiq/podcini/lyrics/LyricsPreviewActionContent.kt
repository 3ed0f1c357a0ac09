/*
 * Draws the lyrics preview button and hands Action a cached LyricsPreviewAction, built from the
 * callback, the Lyrics and the search state, as its click handler.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

internal class LyricsPreviewActionContent(
    private val onPreview: (Boolean) -> Unit,
    private val lyrics: Lyrics,
    private val searchState: MutableState<String?>
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless the changed flags mark the inputs as unchanged; in that case the
        // else branch skips the whole group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val onPreview = onPreview
            val need = composer.changed(onPreview) or
                    composer.changedInstance(lyrics)
            var rememberedValue = composer.rememberedValue()
            // The handler is rebuilt only when onPreview or the lyrics instance has changed, or
            // when nothing is cached yet.
            if (need || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = LyricsPreviewAction(onPreview, lyrics, searchState)
                composer.updateRememberedValue(rememberedValue)
            }
            // "enabled" is left at Action's default
            Action(
                titleRes = R.string.lyrics_preview_action,
                onClick = rememberedValue as () -> Unit
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
