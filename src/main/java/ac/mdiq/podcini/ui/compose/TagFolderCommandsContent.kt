/*
 * Holds one tag and its change callback and draws TagFolderCommands for that tag when invoked in
 * composition.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class TagFolderCommandsContent(
    private val tag: String,
    private val onChange: (TagChange) -> Unit
    ) {
    @Composable
    operator fun invoke() {
        TagFolderCommands(tag = tag, onChange = onChange)
    }
}
