/*
 * Holds one composable content lambda whose classId picks the content. With 0 it shows a lyrics
 * search Action. Any other value shows a TextButton with shared label content. Both branches build
 * their click handler from the same state only once and keep it in a composer slot. Both leave the
 * previous content in place when the composer reports nothing to redo.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.prefscreens.`ComposableSingletons$UserInterfaceKt`
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class LyricsPanelLambda16(private val state: MutableState<Any?>, private val classId: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        when (classId.toInt()) {
            0 -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var onSearch = composer.rememberedValue()
                    // The handler is created only while the slot is still Composer.Empty. It keeps
                    // the state object, so later passes and clicks see the current value.
                    if (onSearch === Composer.Empty) {
                        onSearch = LyricsPanelLambda77(state)
                        composer.updateRememberedValue(onSearch)
                    }
                    Action(R.string.lyrics_search, false, onSearch as () -> Unit, composer, 384, 2)

                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    var onClick = composer.rememberedValue()
                    // This branch has its own slot, so its handler type does not clash with the
                    // other branch's handler.
                    if (onClick === Composer.Empty) {
                        onClick = LyricFilesLambda1(state, 1.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as () -> Unit,
                        null, false, null,
                        null, null, `ComposableSingletons$UserInterfaceKt`.`lambda$351937269`, composer, 0x30000006,510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
