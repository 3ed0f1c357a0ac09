/*
 * Replays ArchiveExpandedPlayer with the captured view model, callbacks, content and flags so
 * Compose can restart the group; the incoming changed value is ignored and the captured flags go
 * through with bit 0 set.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ArchivePlayerLambda39(
    private val vm: AVPlayerVM,
    private val onCollapse: () -> Unit,
    private val expanded: Boolean,
    private val onExpand: () -> Unit,
    private val content: Function2<Composer?, Int, Unit>,
    private val flags: Int,
    private val onChange: Function1<Any?, Unit>,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        ArchiveExpandedPlayer(vm, onCollapse, expanded, onExpand, content, flags, onChange, composer, updateChangedFlags(changedFlags or 1))
    }
}
