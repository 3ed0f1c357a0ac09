/*
 * Wraps a call to MetadataConflictValues as a function of a Composer and an int, with only the
 * captured FileTagValues as data.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class MetadataConflictContent(
    private val values: FileTagValues,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        val `$composer` = composer
        // No stored flags are kept, so bit 0 alone is passed on, and the incoming changed argument
        // is ignored.
        val `$changed` = updateChangedFlags(0 or 0b0001)
        MetadataConflictValues(values, `$composer`, `$changed`)
    }
}
