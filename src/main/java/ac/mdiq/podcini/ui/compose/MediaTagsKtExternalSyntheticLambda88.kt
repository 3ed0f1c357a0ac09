/*
 * Renders an IconButton whose click runs a remembered handler holding all four captured states,
 * and whose content is a shared composable. The button is enabled only while the f$1 text still
 * has non-blank content after normalizeTagSegment, so whitespace-only input cannot be submitted
 * through it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.normalizeTagSegment
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

class MediaTagsKtExternalSyntheticLambda88(
    val `f$0`: MutableState<Boolean>,
    val `f$1`: MutableState<String>,
    val `f$2`: MutableState<List<String>>,
    val `f$3`: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {
    // Compiled by the Compose plugin into a Function2 of (composer, changed).
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val state = `f$1`
        // Enabled only when the entered segment is not blank
        val z = !normalizeTagSegment(state.value).isBlank()
        val state1 = `f$0`
        val state2 = `f$2`
        val state3 = `f$3`
        val onClick = remember(state1, state, state2, state3) {
            // Because the handler is keyed on all four state objects, it is rebuilt only when a
            // different state instance is passed in.
            MediaTagsKtExternalSyntheticLambda15(state1, state, state2, state3)
        }
        IconButton(onClick = onClick as () -> Unit, enabled = z) {
            `ComposableSingletons$MediaTagsKt`.`lambda$1961823596`.invoke(currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(p1, p2)
        // The composer and changed flags are forwarded to content, and Unit is returned whatever
        // content yields.
        return Unit
    }
}
