/*
 * Provides two composable bodies, chosen by constructor: a row that shows a plain title, or a
 * wrapper that renders a navigation entry under its own lifecycle owner. The wrapper sets the
 * owner's state by checking whether the entry's content key is present in the shared back stack
 * list. Entries found there stay RESUMED, and all others are held at CREATED.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry

class BrowseRowContent : @Composable (RowScope) -> Unit {

    private lateinit var title: String

    private lateinit var backStackEntries: MutableState<List<Any?>>

    constructor(title: String) {
        this.title = title
    }

    constructor(backStackEntries: MutableState<List<Any?>>) {
        this.backStackEntries = backStackEntries
    }

    @Composable
    override fun invoke(scope: RowScope) {
        Text(title)
    }

    @Composable
    operator fun invoke(entry: NavEntry<*>) {
        val backStackEntries = backStackEntries.value
        // The matcher is remembered per entry, so it is rebuilt only when a different entry is
        // passed in. The back stack list is still read on every recomposition.
        val matchesEntry = remember(entry) { { item: Any? -> item == entry.contentKey } }
        val isInBackStack = backStackEntries.any(matchesEntry)
        // Entries still on the back stack stay resumed, others drop back to created
        val stateForBackStackEntry = if (isInBackStack) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
        val lifecycleOwner = rememberLifecycleOwner(stateForBackStackEntry)
        CompositionLocalProvider(LocalLifecycleOwner provides lifecycleOwner) { entry.Content() }
    }
}
