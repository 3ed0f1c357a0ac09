/*
 * Holds the three strings and the click callback for one LibraryCover call, replaying them
 * whenever Compose invokes it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class UnifiedLibraryScreenLambda231(
    val first: String,
    val second: String,
    val third: String,
    val onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes updateChangedFlags(1) instead of the incoming changed value.
        LibraryCover(first, second, third, onClick, composer, updateChangedFlags(1))
    }
}
