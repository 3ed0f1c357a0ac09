/*
 * Click handler that passes its fixed Boolean segment value to onSelect.
 */
package ac.mdiq.podcini.ui.screens

import kotlin.Unit

class SegmentClick(
    private val onSelect: (Boolean) -> Unit,
    private val value: Boolean,
) : Function0<Unit> {
    override fun invoke() = onSelect(value)
}
