/*
 * Holds two callbacks. One calls frozen() on the selection right away and hands the result to
 * openDialogs from runOnIOScope. The other builds a LazySaveableStateHolder from the given
 * registry and holder, starting with no restored values.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

internal class SelectionFreezeOrSaveableHolder(
    private val selection: EpisodeSelection,
    private val openDialogs: MutableState<EpisodeSelection?>
) : Function0<Unit> {
    override fun invoke() {
        // This is called before the launch, so what is handed over is whatever frozen() returned
        // at call time.
        val frozen = selection.frozen()
        runOnIOScope {
            openDialogs.value = frozen
        }
    }
}

private class SaveableStateHolderFactory(
    private val registry: SaveableStateRegistry?,
    private val saveableHolder: SaveableStateHolder
) : Function0<LazySaveableStateHolder> {
    override fun invoke(): LazySaveableStateHolder {
        return LazySaveableStateHolder(registry, emptyMap(), saveableHolder)
    }
}
