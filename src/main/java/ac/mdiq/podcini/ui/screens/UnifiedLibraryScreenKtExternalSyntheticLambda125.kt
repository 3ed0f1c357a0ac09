/*
 * Composes the placeholder text for the search field, choosing either the episode-search string or
 * a search-within string formatted with scopeName.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.ShortcutsActivityOnInitializedOutline0
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda125(val scopeName: String, val searchEpisodes: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val placeholder: String
            if (searchEpisodes) {
                placeholder = ShortcutsActivityOnInitializedOutline0.stringResourceInGroup(composer,
                    715829727, R.string.browse_search_episodes, composer)
            } else {
                // When searchEpisodes is false, the lookup runs in its own replace group, so the
                // two branches keep separate composition slots across recompositions.
                composer.startReplaceGroup(715831428)
                // scopeName is the only format argument; for a scope called Jazz, the placeholder
                // is this string with Jazz inserted.
                placeholder = stringResource(R.string.browse_search_within, arrayOf<Any>(scopeName), composer)
                composer.endReplaceGroup()
            }
            Text(placeholder, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                24960, 241662)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
