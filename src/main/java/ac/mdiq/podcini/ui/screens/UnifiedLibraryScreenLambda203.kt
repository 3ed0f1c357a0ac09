/*
 * Kind 0 returns a LibraryAlbum's own key, and any other kind receives a placement scope, places
 * nothing and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import androidx.compose.ui.layout.Placeable

// kind picks which of the merged lambdas runs
class UnifiedLibraryScreenLambda203(private val kind: Byte) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            0 -> {
                val album = arg as LibraryAlbum
                album.key
            }
            else -> {
                // The cast throws if the argument is of another type.
                arg as Placeable.PlacementScope
                Unit
            }
        }
    }
}
