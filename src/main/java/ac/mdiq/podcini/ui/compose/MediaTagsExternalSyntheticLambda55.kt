/*
 * Draws two filter chips inside a flow row, both driven by one shared boolean state. The first
 * chip is selected while the state is false and the second while it is true, so exactly one of
 * them is selected at any time. Each chip's click handler is built from the state and cached in
 * the composition. The second chip's label comes from the captured tags list.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import io.ktor.http.`Url$$ExternalSyntheticLambda4`
import io.ktor.http.`Url$$ExternalSyntheticLambda5`

class MediaTagsExternalSyntheticLambda55(val toggleState: MutableState<Boolean>, val tags: List<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val scope = obj as FlowRowScope
        val composer = obj2 as Composer
        val intValue = obj3 as Int
        // The body runs only when the packed change flags in the last argument require it or the
        // composer cannot skip; otherwise the previous output is reused through skipToGroupEnd.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val state = toggleState
            val notSelected = !state.value
            val changed = composer.changed(state)
            var onFirstClick = composer.rememberedValue()
            val empty = Composer.Empty
            // The handler is rebuilt only on the first composition, when the cache holds
            // Composer.Empty, or when a different state object is passed; otherwise the cached
            // instance is reused, so recomposition never allocates a new handler.
            if (changed || onFirstClick === empty) {
                onFirstClick = `Url$$ExternalSyntheticLambda4`(state, 1.toByte())
                composer.updateRememberedValue(onFirstClick)
            }
            // This chip is selected when the state is false, for example value=false gives
            // selected=true.
            FilterChip(notSelected, onFirstClick as Function0<Unit>, `ComposableSingletons$MediaTagsKt`.`lambda$658001318`, null, false, null,
                null, null, null, null, null, composer, 384, 4088)
            // This chip reads the same state without negating it, so the two chips always show
            // opposite selection.
            val selected = state.value
            val changed2 = composer.changed(state)
            var onSecondClick = composer.rememberedValue()
            if (changed2 || onSecondClick === empty) {
                onSecondClick = `Url$$ExternalSyntheticLambda5`(state, 1.toByte())
                composer.updateRememberedValue(onSecondClick)
            }
            // The label lambda is remembered under a fixed key, so the tags list captured in it is
            // what the second chip renders.
            FilterChip(selected, onSecondClick as Function0<Unit>,
                rememberComposableLambda(-951894641, true, MediaTagsExternalSyntheticLambda62(tags), composer), null, false, null, null, null, null,
                null, null, composer, 384, 4088)
        } else {
            // Skipping leaves both chips and their cached handlers exactly as in the last
            // composition.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
