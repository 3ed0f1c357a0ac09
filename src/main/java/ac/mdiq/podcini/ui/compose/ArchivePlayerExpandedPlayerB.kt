/*
 * Composable lambda object that passes vm, onClose, expanded, onToggle and content straight to
 * ArchiveExpandedPlayer. All five are fixed at construction, so rendering with a different
 * expansion flag needs a new instance.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ArchivePlayerExpandedPlayerB(private val vm: AVPlayerVM,
                                            private val onClose: Function0<Unit>,
                                            private val expanded: Boolean,
                                            private val onToggle: Function0<Unit>,
                                            private val content: @Composable () -> Unit) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ArchiveExpandedPlayer(vm, onClose, expanded, onToggle, content)
    }
}
