/*
 * Builds one of three composable bodies, chosen by classId, and runs it with the Composer and
 * change flags passed in p2 and p3. Branch 0 shows the string resource whose id is captured.
 * Branch 1 changes its label according to a captured Boolean state. Any other value wraps a
 * navigation entry's content in a lifecycle owner. That owner's state depends on whether any item
 * in a captured list matches the entry.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtLambda156
import ac.mdiq.podcini.ui.screens.prefscreens.ImportExportKtLambda2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import studio.beldavan.podcini.R

class ArchiveUiKtLambda4(val captured: Any?, val classId: Byte) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable (Any?) -> Unit = when (classId.toInt()) {
            0 -> { _ ->
                Text(stringResource(captured as Int))
            }
            1 -> { _ ->
                val showMore = captured as MutableState<Boolean>
                // The state is read during composition, so flipping it recomposes this text with
                // the other string.
                Text(stringResource(if (showMore.value) R.string.tag_show_less else R.string.browse_show_more))
            }
            else -> { entry ->
                val navEntry = entry as NavEntry<*>
                // An empty list makes any() false, so the entry stays CREATED.
                val entries = (captured as MutableState<List<Any?>>).value
                // Keyed on navEntry, so the predicate is rebuilt only when a different entry
                // arrives, not on every recomposition.
                val matches = remember(navEntry) { FeedsSettingsScreenKtLambda156(navEntry, 1.toByte()) as (Any?) -> Any? }
                // Entries matching the predicate may reach RESUMED, the others stay CREATED
                val lifecycleState = if (entries.any { matches(it) as Boolean }) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
                val owner = rememberLifecycleOwner(lifecycleState)
                val entryContent = rememberComposableLambda(-1713684244, true, ImportExportKtLambda2(navEntry, 1.toByte()))
                // Content below reads this owner through LocalLifecycleOwner, so its
                // lifecycle-aware code sees the state chosen above rather than the parent's.
                CompositionLocalProvider(
                    LocalLifecycleOwner provides owner,
                    content = entryContent as @Composable () -> Unit
                )
            }
        }
        // A composable lambda runs as a function of (param, Composer, changed flags)
        (content as (Any?, Composer, Int) -> Any?).invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }
}
