/*
 * A no-argument callback whose body depends on classId. Id 0 opens the document picker through the
 * launcher in target. Other ids read the font resolution state of a HeightInLinesNode.
 */
package ac.mdiq.podcini.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.HeightInLinesNode

public class FileTagManagerLambda20(
    public val target: Any,
    public val classId: Byte,
) : Function0<Unit> {
    public override operator fun invoke() {
        // The class id picks which of the shared lambda bodies runs
        when (classId.toInt()) {
            // Here target must be the launcher; the MIME list accepts JSON and any text type.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("application/json", "text/*"))
            }
            else -> {
                val fontResolutionState = (target as HeightInLinesNode).fontResolutionState
                    ?: throw IllegalStateException("Font resolution state is not set.")
                fontResolutionState.value
            }
        }
    }
}
