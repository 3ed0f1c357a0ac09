/*
 * Shows the one-line placeholder of the search field, cut with an ellipsis when it is too long.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLambda103(
    private val isAll: Boolean,
    private val withinArg: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // When isAll is true, the generic episode-search label is shown and withinArg is
            // ignored. Otherwise withinArg fills the single format argument of the within label.
            Text(
                text = (if (isAll) stringResource(id = R.string.browse_search_episodes) else stringResource(
                        id = R.string.browse_search_within,
                        withinArg
                    )),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
