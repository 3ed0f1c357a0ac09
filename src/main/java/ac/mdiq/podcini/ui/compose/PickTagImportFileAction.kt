/*
 * Launches the given launcher with JSON and any text MIME type as input, the same input the import
 * button of the tag settings uses.
 */
package ac.mdiq.podcini.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher

class PickTagImportFileAction(private val launcher: ManagedActivityResultLauncher<Array<String>, *>) : Function0<Unit> {
    override fun invoke() {
        launcher.launch(arrayOf("application/json", "text/*"))
    }
}
