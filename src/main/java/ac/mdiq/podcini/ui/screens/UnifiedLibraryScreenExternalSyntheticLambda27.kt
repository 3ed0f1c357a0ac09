/*
 * Shows the hint text for removing the destination's tag, filling the string resource with the tag
 * itself and the number of entries that carry it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class UnifiedLibraryScreenExternalSyntheticLambda27(
    @JvmField val destination: LibraryDestination,
    catalogueState: MutableState<LibraryCatalogue>
) : Function2<Any?, Any?, Any?> {
    @JvmField val catalogue: State<LibraryCatalogue> = catalogueState

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val tag = destination.tag
        val composer = composerArg as Composer
        val changedFlags = changedArg as Int
        if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
            val key = tag.libraryKey()
            // Counts are looked up by the tag's libraryKey rather than the raw tag, and a tag
            // absent from tagCounts shows 0. Reading catalogue.value here makes this text
            // recompose when the catalogue state changes.
            val count = catalogue.value.tagCounts[key] ?: 0
            Text(
                stringResource(R.string.browse_remove_tag_hint, arrayOf<Any>(tag, count), composer), null, 0L,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
            )
        } else composer.skipToGroupEnd()
        return Unit
    }
}
