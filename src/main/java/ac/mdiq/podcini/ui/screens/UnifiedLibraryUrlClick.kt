/*
 * A click callback that writes "url" into the shared nullable string state, replacing any earlier
 * value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class UnifiedLibraryUrlClick(private val state: MutableState<String?>) : Function0<Unit> {
    override fun invoke() {
        state.value = "url"
    }
}
