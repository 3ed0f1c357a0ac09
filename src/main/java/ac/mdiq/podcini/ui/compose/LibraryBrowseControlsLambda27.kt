/*
 * Lays out the tag part of a library filter. A tag picker shows the available tags together with
 * the filter's selected ones. When more than one tag is selected, a choice between any and all
 * appears, and a switch sets whether child folders are included. Each control reports through
 * onTagSelected via a remembered handler that captures the callback and the current filter, and
 * that handler is rebuilt when either of them changes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.`EntryProviderScope$$ExternalSyntheticLambda0`
import studio.beldavan.podcini.R

/**
 * Tag filter section: tag picker, any/all match choice when several tags are picked,
 * and the switch for including child folders.
 */
class LibraryBrowseControlsLambda27(
    val filter: LibraryFilter,
    val list: ArrayList<String>,
    val onTagSelected: (String?) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // This is read before the skip check but is used only when the body runs.
        val tags = filter.tags

        if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            val pickerDirty = p2.changed(onTagSelected) or p2.changedInstance(filter)
            var pickerValue = p2.rememberedValue()
            if (pickerDirty || pickerValue === Composer.Empty) {
                pickerValue = LibraryBrowseControlsLambda69(onTagSelected, filter)
                p2.updateRememberedValue(pickerValue)
            }
            val onPickTag = pickerValue as (String) -> Unit

            FilterTagPicker(list, tags, onPickTag, p2, 0)
            // With zero or one selected tag the match mode has no visible effect, so the choice is
            // hidden; with two tags it appears.
            if(tags.size > 1) {
                p2.startReplaceGroup(1728692746)
                // The keys "any" and "all" are the values passed to the handler, and the visible
                // labels come from string resources.
                val options = listOf("any" to stringResource(R.string.browse_match_any, p2), "all" to stringResource(R.string.browse_match_all, p2))
                val value = if (filter.allTags) "all" else "any"
                val matchDirty = p2.changed(onTagSelected) or p2.changedInstance(filter)
                var matchValue = p2.rememberedValue()
                if (matchDirty || matchValue === Composer.Empty) {
                    matchValue = LibraryBrowseControlsLambda70(onTagSelected, filter)
                    p2.updateRememberedValue(matchValue)
                }
                FilterSingleChoice(options, value, matchValue as (String) -> Unit, p2, 0)
            }
            else p2.startReplaceGroup(2050072269)
            p2.endReplaceGroup()

            val currentValue = filter.descendants
            val switchDirty = p2.changed(onTagSelected) or p2.changedInstance(filter)
            var switchValue = p2.rememberedValue()
            if (switchDirty || switchValue === Composer.Empty) {
                switchValue = `EntryProviderScope$$ExternalSyntheticLambda0`(onTagSelected, filter, 1.toByte())
                p2.updateRememberedValue(switchValue)
            }

            // The switch shows filter.descendants and passes the new value to the handler built
            // from the callback and the filter.
            LabelSwitch(R.string.library_include_children, 0, p2, switchValue as (Boolean) -> Unit, currentValue)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
