/*
 * Lets Compose restart a PlayerUtility call by storing its modifier, texts, badge, two flags and
 * click handler, then replaying them when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ArchivePlayerLambda19(
    private val modifier: Modifier,
    private val title: String,
    private val badge: Int?,
    private val subtitle: String,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    mask: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Kept as a byte, so only the low eight bits reach PlayerUtility, e.g. 0x1FF is passed as -1.
     */
    private val mask: Byte = mask.toByte()

    override fun invoke(composer: Composer?, changed: Int) {
        // Sets bit 0 of the captured flags before updateChangedFlags, and ignores the changed
        // value passed in.
        PlayerUtility(modifier, title, badge, subtitle, flag1, flag2, onClick, composer, updateChangedFlags(changedFlags or 1), mask.toInt())
    }
}
