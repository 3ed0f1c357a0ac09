/*
 * Holds two one-argument callbacks: one marks a semantics node as a heading, and the other always
 * rejects its input by throwing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import io.github.zentelin.krdb.types.RealmAny

// Several small lambdas share this class; classId selects which body runs.
public class FilterEditorSemanticsLambda(val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (classId.toInt()) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
            }
            else -> {
                // For input that is not a RealmAny, this cast fails with ClassCastException;
                // otherwise the throw below follows, so this body never returns normally.
                value as RealmAny
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
        }
    }
}
