/*
 * Recomposition entry for LibraryCover that stores title, subtitle, key and onClick, so the cover
 * can be redrawn with the same values.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.Unit

// Re-runs LibraryCover when its recompose scope is invalidated
class LibraryCoverRetry(
    private val title: String,
    private val subtitle: String,
    private val key: String,
    private val onClick: () -> Unit,
    `$changed`: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Each run passes updateChangedFlags(1) as the changed flags instead of the constructor value.
     */
    override fun invoke(composer: Composer, intValue: Int) =
        LibraryCover(title, subtitle, key, onClick, composer, updateChangedFlags(1))
}
