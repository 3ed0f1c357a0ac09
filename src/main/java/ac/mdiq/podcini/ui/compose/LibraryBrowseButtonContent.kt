/*
 * Supplies text-button content in two shapes chosen by a kind byte: kind 0 uses the click function
 * it was given, and any other kind builds its click handler from a mutable state. Each draws its
 * label from a shared singleton lambda and skips when composition reports nothing to redo.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.ComposableSingletonsNetworkStorage
import ac.mdiq.podcini.ui.screens.prefscreens.NetworkStorageLambda

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class LibraryBrowseButtonContent(
    private val value: Any,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> {
                val function = value as Function0<Unit>
                // When shouldExecute is false, skipToGroupEnd keeps the previously emitted button,
                // so the group is not left empty.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextButton(
                        function, null, false, null, null, null,
                        ComposableSingletonsLibraryBrowseControls.lambda896148950, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The star projection is enough because the state is only handed on to the
                // handler.
                val state = value as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The handler is built once and cached in the composer slot, where
                    // Composer.Empty marks the first pass, so recompositions reuse one instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = NetworkStorageLambda(state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(
                        onClick as Function0<Unit>, null, false, null, null, null,
                        ComposableSingletonsNetworkStorage.lambda1658860842, composer, 805306374, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
