/*
 * Composable lambda object that forwards its captured view model, close callback, expansion flag,
 * toggle callback and inner content unchanged to ArchiveExpandedPlayer. Because expanded is held
 * as a plain Boolean, each instance always renders with the value it was built with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ArchivePlayerExpandedPlayerA(private val vm: AVPlayerVM,
                                            private val onClose: Function0<Unit>,
                                            private val expanded: Boolean,
                                            private val onToggle: Function0<Unit>,
                                            private val content: @Composable () -> Unit) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ArchiveExpandedPlayer(vm, onClose, expanded, onToggle, content)
    }
}
