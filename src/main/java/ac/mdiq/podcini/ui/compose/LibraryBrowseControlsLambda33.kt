/*
 * Composable content for the excluded-tags section: a tag picker over $tagsText with the filter's
 * excludedTags shown as selected. Its callback is built from $onFilterChanged and $filter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class LibraryBrowseControlsLambda33 : Function3<ColumnScope, Composer, Int, Unit> {
    val `$tagsText`: ArrayList<String?>
    val `$filter`: LibraryFilter
    val `$onFilterChanged`: (LibraryFilter) -> Unit

    constructor(tagsText: ArrayList<String?>, filter: LibraryFilter, onFilterChanged: (LibraryFilter) -> Unit) {
        this.`$tagsText` = tagsText
        this.`$filter` = filter
        this.`$onFilterChanged` = onFilterChanged
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(`$this$LabelSection`: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            val selected = this.`$filter`.excludedTags
            // The remembered callback is rebuilt when either input changes or on first composition
            // (Empty); otherwise the same instance is reused, so the picker does not see a new
            // lambda on every recomposition.
            val pickerChanged = `$composer`.changed(this.`$onFilterChanged`) or `$composer`.changedInstance(this.`$filter`)
            var onTagPicked = `$composer`.rememberedValue()
            if (pickerChanged || onTagPicked === Composer.Empty) {
                onTagPicked = LibraryBrowseControlsLambda78(this.`$onFilterChanged`, this.`$filter`)
                `$composer`.updateRememberedValue(onTagPicked)
            }
            // The picker lists every entry of $tagsText, and only the excluded tags are passed as
            // its selection.
            FilterTagPicker(`$tagsText`, selected, onTagPicked as (String) -> Unit, `$composer`, 0)
        } else `$composer`.skipToGroupEnd()
    }
}
