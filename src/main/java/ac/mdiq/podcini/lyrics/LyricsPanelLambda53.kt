/*
 * Draws the lyrics preview Action when the composer says to execute, otherwise skips the group.
 * Its click callback is a LyricsPanelLambda91 kept in a remembered slot.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class LyricsPanelLambda53(private val onPreview: (Lyrics) -> Unit,
                          private val lyrics: Lyrics,
                          private val state: MutableState<Any?>) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute((p2 and 0x3) != 0x2, p2 and 0x1)) {
            // Only onPreview and lyrics are compared. A changed state object alone does not
            // rebuild the callback; a first composition with an empty slot does.
            val changed = p1.changed(onPreview) or p1.changedInstance(lyrics)
            var onClick = p1.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = LyricsPanelLambda91(onPreview, lyrics, state)
                p1.updateRememberedValue(onClick)
            }
            Action(R.string.lyrics_preview_action, false, onClick as () -> Unit, p1, 0, 2)
        } else p1.skipToGroupEnd()
    }
}
