/*
 * Acts as a two-argument callback chosen by handler. With 0, it renders value as a Text
 * composable. With 1, it stores the Uri in value, as a string, as the automatic backup folder on
 * the AppPrefs passed second. With any other handler, it returns the label of the
 * TextClassification in value as a string.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import android.net.Uri
import android.view.textclassifier.TextClassification
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LibraryBrowseControlsLambda6(
    val value: Any,
    val handler: Byte,
) : Function2<Any, Any, Any> {
    override fun invoke(first: Any, second: Any): Any {
        when (handler.toInt()) {
            0 -> {
                val content: @Composable () -> Unit = { Text(text = value as String) }
                // Runs the text content with the composer and change flags handed in
                val render = content as (Composer, Int) -> Unit
                render(first as Composer, second as Int)
                return Unit
            }

            1 -> {
                (second as AppPrefs).autoBackupFolder = (value as Uri).toString()
                return Unit
            }

            else -> return (value as TextClassification).label.toString()
        }
    }
}
