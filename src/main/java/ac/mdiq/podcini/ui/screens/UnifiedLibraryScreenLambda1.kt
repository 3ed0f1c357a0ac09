/*
 * Draws a 24 dp icon: the card-view drawable when showCards is true, the list-view drawable
 * otherwise, with the spoken label read from the string resource labelRes.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class UnifiedLibraryScreenLambda1(
    private val labelRes: Int,
    private val showCards: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When changed is 2, the masked value equals 2, so shouldExecute may let the icon be
        // skipped. When changed is 3, the masked value is 3, which is not 2, so the icon is drawn.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            Icon(
                painter = painterResource(if (showCards) R.drawable.library_view_cards else R.drawable.library_view_list),
                contentDescription = stringResource(labelRes),
                modifier = Modifier.size(24.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
