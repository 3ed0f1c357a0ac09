/*
 * Acts as a no-argument action chosen by handler. With 0, it flips the favourite flag of a
 * LibraryFilter and writes the encoded result into a string state, which is how filter toggles
 * feed back into the browse controls. With any other handler, it sends the intent of a text
 * classification as an immutable pending activity intent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

class LibraryBrowseControlsLambda70(
    val first: Any,
    val second: Any,
    val handler: Byte,
) : () -> Unit {
    override fun invoke() {
        when (handler) {
            0.toByte() -> {
                // The captured filter itself is not changed. A copy with favourite inverted is
                // encoded instead, so each tap switches true to false or false to true relative to
                // the captured filter.
                val filter = first as LibraryFilter
                (second as MutableState<String?>).value = filter.copy(favourite = !filter.favourite).encode()
            }

            else -> {
                val context = first as Context
                val classifiedIntent = second as TextClassification
                val text = classifiedIntent.text
                TextClassificationHelperApi28.sendPendingIntent(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classifiedIntent.intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                )
            }
        }
    }
}
