/*
 * Packs two unrelated callbacks into one two-argument function, chosen by tag. Tag 0 composes an
 * icon button for the captured keyboard controller. Any other tag works on a writable realm and an
 * episode, removing from the episode's clips the string held in the captured state. The two
 * branches expect different closure types, so the tag must match what was captured or the casts
 * throw.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import io.github.zentelin.krdb.MutableRealm

class UnifiedSearchScreenLambda10(val closure: Any, val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val keyboardController = closure as SoftwareKeyboardController
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs unless the flags report unchanged inputs and the composer may
                // skip, in which case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags and 0b11 != 0b10, flags and 0b1)) {
                    val changed = composer.changed(keyboardController)
                    var remembered = composer.rememberedValue()
                    // The click handler is rebuilt only on first composition or when the
                    // controller changes, so recompositions hand IconButton the same instance.
                    if (changed || remembered === Composer.Empty) {
                        remembered = UnifiedSearchScreenLambda46(keyboardController)
                        composer.updateRememberedValue(remembered)
                    }
                    androidx.compose.material3.IconButtonKt.IconButton(
                        remembered as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        `ComposableSingletons$UnifiedSearchScreenKt`.`_lambda$_2051731977`,
                        composer,
                        1572864,
                        62,
                    )
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val state = closure as MutableState<*>
                val realm = p1 as MutableRealm
                val episode = p2 as Episode
                val clips = episode.clips
                val webDataCache = ac.mdiq.podcini.ui.compose.webDataCache
                // A null or non-String state value fails this cast before anything is removed.
                clips.remove(state.value as String)
                return Unit
            }
        }
    }
}
