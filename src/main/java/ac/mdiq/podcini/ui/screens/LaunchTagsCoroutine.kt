/*
 * Click handler that sets visible to false at once, then starts unifiedLibraryScreenCoroutine in
 * scope with context, target and counter.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTagsCoroutine(private val scope: CoroutineScope, private val visible: MutableState<Boolean>, private val context: Context, private val target: MutableState<String>, private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        visible.value = false
        // launch returns immediately, so invoke never waits, and the work is cancelled along with
        // scope.
        scope.launch { unifiedLibraryScreenCoroutine(context, target, counter) }
    }
}
