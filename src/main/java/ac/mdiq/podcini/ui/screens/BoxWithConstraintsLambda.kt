/*
 * Draws a lazy-list item that fills the width with 16 dp side padding. It hands BoxWithConstraints
 * a remembered content lambda built from onSelect, so the content can size itself from the
 * constraints it receives.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class BoxWithConstraintsLambda(private val onSelect: Function1<*, *>) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When shouldExecute returns false, the group is skipped and the previous content stays.
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            BoxWithConstraints(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                null,
                rememberComposableLambda(2029598066, true, `UnifiedLibraryScreenKt$$ExternalSyntheticLambda173`(onSelect), composer),
                composer,
                3078,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
