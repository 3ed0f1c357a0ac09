/*
 * Provides two composable lambdas that share one captured state and are selected by classId. Id 0
 * is the row content of a toggle button, labelled from a Boolean state. Any other id renders a
 * navigation entry whose lifecycle depends on whether its content key appears in a list state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import studio.beldavan.podcini.R

/**
 * state holds a Boolean for id 0 and a List for any other id, and the unchecked casts in invoke
 * depend on this.
 */
class MediaTagsLambda113(private val state: MutableState<*>, private val classId: Byte): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?,p2: Any?,p3: Any?) :Any? {
        when (classId.toInt()) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The label shows the hide text while the state is true and the file-details text
                // otherwise, so it flips each time the details toggle changes.
                val content: @Composable RowScope.() -> Unit = {
                    Text(stringResource(if ((state.value as Boolean)) R.string.tag_hide_file_details else R.string.tag_file_details))
                }
                // Compiled composable lambdas take the composer and the change flags as extra arguments.
                (content as (RowScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
                return Unit
            }
            else -> {
                val entry = p1 as NavEntry<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // An entry is RESUMED when any key in the list equals its contentKey, and CREATED
                // otherwise. For example, with the list [A, B], entry B is resumed and entry C
                // stays created.
                val content: @Composable (NavEntry<*>) -> Unit = { navEntry ->
                    val isCurrent: (Any?) -> Boolean = { key -> key == navEntry.contentKey }
                    val lifecycleState = if ((state.value as List<Any?>).any(isCurrent)) {
                        Lifecycle.State.RESUMED
                    } else {
                        Lifecycle.State.CREATED
                    }
                    val lifecycleOwner = rememberLifecycleOwner(lifecycleState)
                    CompositionLocalProvider(
                        LocalLifecycleOwner provides lifecycleOwner,
                    ) {
                        // The entry's content reads the provided owner, so lifecycle-aware code
                        // inside it sees the state chosen above instead of the outer owner.
                        navEntry.Content()
                    }
                }
                // Compiled composable lambdas take the composer and the change flags as extra arguments.
                (content as (NavEntry<*>, Composer, Int) -> Unit).invoke(entry, composer, changed)
                return Unit
            }
        }
    }
}
