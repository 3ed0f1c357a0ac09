/*
 * Shows an OK text button whose click handler is a ProviderClickLambda. That handler is built from
 * the episode, the context, the provider authority label and the shared dialog, count and
 * selection states. The label is resolved from resources during composition, so the handler
 * receives a plain string. invoke forwards to the composable content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import android.content.Context

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

class ProviderAuthorityButton(
    private val episode: Episode,
    private val context: Context,
    private val onClick: () -> Unit,
    private val dialogState: MutableIntState,
    private val countState: MutableState<Int>,
    private val selectionState: MutableState<MutableList<Episode>?>
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        val eLabel = stringResource(R.string.provider_authority)
        val clickAction = remember(episode, context, eLabel, onClick) {
            ProviderClickLambda(
                episode,
                context,
                eLabel,
                onClick,
                dialogState,
                countState,
                selectionState
            )
        }
        TextButton(onClick = clickAction) { Text(stringResource(android.R.string.ok)) }
    }

    // The composable lambda is compiled to a Function2 that takes the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
