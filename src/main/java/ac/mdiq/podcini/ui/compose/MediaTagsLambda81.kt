/*
 * Handles a folder Uri result. A null Uri does nothing. A non-null tree runs
 * fileTagSaveControlsFolder with the context and the state inside fileTagSaveControlsAction, which
 * is given the scope, the callback and the busy flag.
 */
package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MediaTagsLambda81(private val context: Context, private val state: MutableState<*>, private val scope: CoroutineScope, private val function: () -> Unit, private val busy: MutableState<Boolean>) : Function1<Uri?, Unit> {
    override fun invoke(tree: Uri?) {
        if (tree != null) fileTagSaveControlsAction(scope, function, busy) {
            fileTagSaveControlsFolder(context, tree, state)
        }
    }
}
