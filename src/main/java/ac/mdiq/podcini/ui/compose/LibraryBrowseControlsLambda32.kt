/*
 * Composable content for a labelled filter section with three controls. A tag picker over
 * $tagsText shows the filter's tags as selected. An any/all match choice appears only when more
 * than one tag is selected. A switch shows the filter's descendants flag. Each control's callback
 * is built from $onFilterChanged and $filter and is remembered, being rebuilt only when either of
 * them changes, so no control keeps a stale filter between recompositions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class LibraryBrowseControlsLambda32 : Function3<ColumnScope, Composer, Int, Unit> {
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
        // Tags are read once and used both for the picker's selection and for the size check.
        val tags = this.`$filter`.tags
        if (`$composer`.shouldExecute((`$changed` and 0x11) != 16, `$changed` and 1)) {
            val pickerChanged = `$composer`.changed(this.`$onFilterChanged`) or `$composer`.changedInstance(this.`$filter`)
            var onTagPicked = `$composer`.rememberedValue()
            if (pickerChanged || onTagPicked === Composer.Empty) {
                onTagPicked = LibraryBrowseControlsLambda75(this.`$onFilterChanged`, this.`$filter`)
                `$composer`.updateRememberedValue(onTagPicked)
            }
            FilterTagPicker(`$tagsText`, tags, onTagPicked as (String) -> Unit, `$composer`, 0)
            // match mode only matters when more than one tag is selected
            if (tags.size > 1) {
                `$composer`.startReplaceGroup(1728692746)
                val options = listOf(Pair("any", stringResource(R.string.browse_match_any, `$composer`)), Pair("all", stringResource(R.string.browse_match_all, `$composer`)))
                // The current choice is derived from the flag: allTags true gives "all", false
                // gives "any".
                val value = if (this.`$filter`.allTags) "all" else "any"
                val choiceChanged = `$composer`.changed(this.`$onFilterChanged`) or `$composer`.changedInstance(this.`$filter`)
                var onChoice = `$composer`.rememberedValue()
                if (choiceChanged || onChoice === Composer.Empty) {
                    onChoice = LibraryBrowseControlsLambda76(this.`$onFilterChanged`, this.`$filter`)
                    `$composer`.updateRememberedValue(onChoice)
                }
                FilterSingleChoice(options, value, onChoice as (String) -> Unit, `$composer`, 0)
            } else `$composer`.startReplaceGroup(2050072269)
            `$composer`.endReplaceGroup()
            val descendants = this.`$filter`.descendants
            val switchChanged = `$composer`.changed(this.`$onFilterChanged`) or `$composer`.changedInstance(this.`$filter`)
            var onSwitch = `$composer`.rememberedValue()
            if (switchChanged || onSwitch === Composer.Empty) {
                // The switch callback is keyed on the same two values as the other two callbacks.
                onSwitch = ArchivePlayerLambda34(this.`$onFilterChanged`, this.`$filter`, 1.toByte())
                `$composer`.updateRememberedValue(onSwitch)
            }
            LabelSwitch(R.string.library_include_children, 0, `$composer`, onSwitch as (Boolean) -> Unit, descendants)
        } else `$composer`.skipToGroupEnd()
    }
}
