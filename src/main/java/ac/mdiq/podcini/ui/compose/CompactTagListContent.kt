/*
 * Re-invokes CompactTagList with the tags, callbacks, modifier and flags captured at construction,
 * so the composer can run that call again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class CompactTagListContent(
    private val tags: Collection<String>,
    private val onTagClick: (String) -> Unit,
    private val onMoreClick: () -> Unit,
    private val modifier: Modifier,
    changedFlags: Int,
    mask: Int
) : Function2<Composer, Int, Unit> {
    private val changed: Int = changedFlags
    private val defaultMask: Byte = mask.toByte()
    override fun invoke(composer: Composer, unused: Int) {
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before CompactTagList receives them.
        val next = updateChangedFlags(changed or 1)
        CompactTagList(tags, onTagClick, onMoreClick, modifier, composer, next, defaultMask.toInt())
    }
}
