/*
 * Draws the dialog's confirm text button and enables it only for a non-blank title and an http or
 * https address. The click handler is remembered and rebuilt only when the callback changes. It
 * gets the title, url and extra state objects themselves, not their current values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SubscribeButton(private val function : () -> Unit,
                               private val title : MutableState<String>,
                               private val url : MutableState<String>,
                               private val extra : MutableState<*>
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
            // a name and a web address are required
            val enabled = title.value.isNotBlank() &&
                    (url.value.startsWith("https://") ||
                            url.value.startsWith("http://"))
            // Only the callback is compared, because the three state holders are passed as objects
            // whose values the handler can read later.
            val functionChanged = composer.changed(function)
            var onClick = composer.rememberedValue()
            if (functionChanged || onClick === Composer.Empty) {
                onClick = SubscribeClick(function, url, title, extra)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = onClick as () -> Unit, enabled = enabled, content = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1215595572`, composer = composer, changed = 805306368)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
