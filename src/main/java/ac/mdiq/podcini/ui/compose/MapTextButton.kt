/*
 * Renders a Cancel text button whose click runs a MapClearLambda. That handler is built from the
 * episode map, the given onClick and kind 0, and invoke forwards to the composable content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource

class MapTextButton(
    private val map: SnapshotStateMap<Episode, Boolean>,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val clearAction = remember(onClick) { MapClearLambda(map, onClick, 0) }
        TextButton(onClick = clearAction) { Text(stringResource(android.R.string.cancel)) }
    }

    // The composable lambda is compiled to a Function2 that takes the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
