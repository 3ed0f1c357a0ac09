/*
 * Holds a playlist id so the Compose runtime can call PlaylistScreen again with that id and a
 * composer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts PlaylistScreen when its recompose scope is invalidated.
class PlaylistScreenRecompose(private val id: Long): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The id captured at construction is reused on every restart, and p2 is not read.
        return PlaylistScreen(id, p1, updateChangedFlags(1))
    }

}
