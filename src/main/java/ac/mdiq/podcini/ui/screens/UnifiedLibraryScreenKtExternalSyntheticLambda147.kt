/*
 * Wraps the item in a BoxWithConstraints that fills the width, less 16 dp on each side, so the
 * inner content can read the space it actually gets. The navigation callback is the only input,
 * and it is passed straight into that content.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenKtExternalSyntheticLambda147(function: Function1<*, *>) : Function3<LazyItemScope, Composer, Int, Unit> {
    val onNavigate: Function1<LibraryDestination?, Unit>

    init {
        onNavigate = function as Function1<LibraryDestination?, Unit>
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Padding is applied after fillMaxWidth, so the constraints seen by the content are
            // the full width minus 32 dp.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                content = rememberComposableLambda(1886279753, true, UnifiedLibraryScreenKtExternalSyntheticLambda177(onNavigate))
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
