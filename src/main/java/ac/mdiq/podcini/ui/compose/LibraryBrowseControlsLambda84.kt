/*
 * Zero-argument action with three kinds chosen by classId: kind 0 clears part of a library filter,
 * kind 1 resets two state holders, and any other kind launches a text classification's intent.
 * first and second carry the inputs for that kind and are cast on every call. A pairing that does
 * not match the kind fails with ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

internal class LibraryBrowseControlsLambda84(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte,
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val block = first as Function1<LibraryFilter, Unit>
                val filter = second as LibraryFilter
                // Rebuilds the filter, keeping text and all four scope fields but passing null in
                // the second position, and hands the result to the callback.
                block.invoke(
                    LibraryFilter(
                        filter.text,
                        null,
                        filter.scopeTag,
                        filter.scopeCreator,
                        filter.scopeAlbum,
                        filter.scopeFeed,
                    )
                )
            }
            // Sets the Boolean state to true and then empties the String state.
            1.toByte() -> {
                (first as androidx.compose.runtime.MutableState<Boolean>).value = true
                (second as androidx.compose.runtime.MutableState<String>).value = ""
            }
            else -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the hash of the classification text, or 0 when the text is
                // null, so texts with different hashes get separate PendingIntents.
                TextClassificationHelperApi28.sendPendingIntent(
                    PendingIntent.getActivity(
                        context,
                        text?.hashCode() ?: 0,
                        classification.intent,
                        201326592,
                    )
                )
            }
        }
    }
}
