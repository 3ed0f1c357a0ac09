/*
 * Shows a TagTreeEditor over the union of two tag lists and routes its edits back. Converting the
 * two lists to a set removes duplicates, and that set becomes the single item of the list handed
 * to the editor. Edits go to a remembered handler that keeps both original lists and f$2.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * f$3 reaches only MediaTagsKtExternalSyntheticLambda22 and f$2 only the change handler, so the
 * editor never touches either one directly.
 */
class MediaTagsKtExternalSyntheticLambda8(
    val `f$0`: List<String>,
    val `f$1`: List<String>,
    val `f$2`: (List<String>, List<String>) -> Unit,
    val `f$3`: MutableState<Boolean>
) : Function3<Any?, Any?, Any?, Any?> {
    // Compiled by the Compose plugin into a Function3 of (scope, composer, changed).
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable ColumnScope.() -> Unit = {
        val list = `f$0`
        val list1 = `f$1`
        val list2 = listOf((list + list1).toSet())
        val function = remember { MediaTagsKtExternalSyntheticLambda22(`f$3`, 0) }
        val function1 = `f$2`
        val onChange = remember(function1, list, list1) { MediaTagsKtExternalSyntheticLambda23(function1, list, list1) }
        TagTreeEditor(list2, function as () -> Unit) { a, b -> onChange.invoke(a, b) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
        return Unit
    }
}
