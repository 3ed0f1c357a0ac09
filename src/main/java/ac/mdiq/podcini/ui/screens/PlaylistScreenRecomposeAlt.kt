/*
 * Keeps a playlist id so that Compose can invoke PlaylistScreen again for that id with the
 * supplied composer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts PlaylistScreen when its recompose scope is invalidated.
class PlaylistScreenRecomposeAlt(private val id: Long): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Every restart uses the stored id; the incoming p2 argument is ignored.
        return PlaylistScreen(id, p1, updateChangedFlags(1))
    }

}
