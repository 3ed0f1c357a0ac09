/*
 * Renders the confirm button of a form that takes a name and a URL. The button's enabled flag is
 * computed from the current field values. Its click callback, built from the given onClick and the
 * name, URL and status states, is cached in the composer and rebuilt only when onClick changes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class UnifiedLibraryScreenLambda43(private val `$onClick`: Function0<Unit>,
                                            private val `$nameState`: MutableState<String>,
                                            private val `$urlState`: MutableState<String>,
                                            private val `$statusState`: MutableState<String?>) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
            // Confirm only with a name and an http(s) URL
            var enabled = `$nameState`.value.isNotBlank() && (`$urlState`.value.startsWith("https://") || `$urlState`.value.startsWith("http://"))
            // Only onClick keys the cache, because the three states are captured as objects rather
            // than as their current values.
            val changed = `$composer`.changed(`$onClick`)
            var onClick = `$composer`.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = UnifiedLibraryScreenLambda55(`$onClick`, `$urlState`, `$nameState`, `$statusState`)
                `$composer`.updateRememberedValue(onClick)
            }
            TextButton(onClick as Function0<Unit>, null, enabled, null, null, null, `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$1215595572`, `$composer`, 805306368, 506)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
