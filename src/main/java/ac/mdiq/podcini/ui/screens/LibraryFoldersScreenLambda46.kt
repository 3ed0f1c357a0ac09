/*
 * Draws a ListItem for a video folder: the headline is built from videoFolderName, optional
 * supporting content from text, and fixed leading and trailing content comes from shared
 * singletons. The modifier argument is forwarded to the ListItem and takes part in change
 * tracking.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.`AbstractComposeView$$ExternalSyntheticLambda0`

class LibraryFoldersScreenLambda46(
    val text: String?,
    val videoFolderName: String?,
) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller has not already reported whether the modifier changed, it is compared
        // here and the result is folded into the dirty flags used below.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(modifier)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val currentText = text
            val content: ComposableLambdaImpl?
            if (currentText == null) {
                composer.startReplaceGroup(1351272613)
                composer.endReplaceGroup()
                content = null
            } else {
                composer.startReplaceGroup(1351272614)
                content = ComposableLambdaKt.rememberComposableLambda(1448225934, true,
                    `AbstractComposeView$$ExternalSyntheticLambda0`(currentText, 1), composer)
                composer.endReplaceGroup()
            }
            ListItemKt.ListItem_HXNGIdc(ComposableLambdaKt.rememberComposableLambda(-859447930, true,
                LibraryFoldersScreenLambda1(videoFolderName), composer), modifier, content,
                ComposableSingletonsLibraryFoldersScreen.leadingContent,
                ComposableSingletonsLibraryFoldersScreen.trailingContent, null, composer,
                (dirty shl 3) and 0x70 or 0x36006, 452)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
