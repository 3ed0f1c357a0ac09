/*
 * Runs content under Compose's restart-skipping rule, choosing by classId between invoking a
 * stored composable lambda and rendering a navigation entry's content. Each branch asks the
 * composer, from the changed flags, whether it must execute. Otherwise it skips to the end of the
 * current group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation3.runtime.NavEntry

/** Several merged content lambdas share this class; [classId] selects the body that runs. */
internal class FilterEditorLambda13(private val target: Any?, private val classId: Byte) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        when (classId.toInt()) {
            0 -> {
                val content = target as ComposableLambdaImpl
                // The composer decides from the two low bits of the changed flags. Skipping to the
                // group end leaves the previously composed content in place.
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    content.invoke(`$composer`, 6)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                val entry = target as NavEntry<*>
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    val entryContent: @Composable () -> Unit = { entry.Content() }
                    (entryContent as (Composer, Int) -> Unit)(`$composer`, 0)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
