/*
 * Restart lambda that recomposes TagFolderCommands with the captured id and onChanged callback,
 * holding no other state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LibraryBrowseControlsLambda37 : Function2<Composer, Int, Unit> {
    val `$id`: String
    val `$onChanged`: (String) -> Unit

    constructor(id: String, onChanged: (String) -> Unit, changed: Int) {
        this.`$id` = id
        this.`$onChanged` = onChanged
    }

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // recomposition always passes the fixed flag 1, not the incoming value
        TagFolderCommands(this.`$id`, this.`$onChanged`, `$composer`, updateChangedFlags(1))
    }
}
