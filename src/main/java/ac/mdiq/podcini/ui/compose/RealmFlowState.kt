/*
 * Bridges a Flow into Compose state: a remembered holder takes every emission, and a launched
 * effect ties collection to the current lifecycle owner.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects this flow into a [State] while the lifecycle is at least STARTED.
 * Uses referential equality so every emitted object triggers an update.
 */
@Composable
fun <T> Flow<T>.collectRealmStateWithLifecycle(initialValue: T): State<T> {
    // Keyed on the flow, so passing a different flow resets the value to initialValue rather than
    // keeping the old flow's last item.
    val state = remember(this) { mutableStateOf(initialValue, referentialEqualityPolicy()) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(this, lifecycle) {
        // Collection is cancelled below STARTED and relaunched on each return, so a stopped screen
        // gets no updates.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectRealmStateWithLifecycle.collect { state.value = it }
        }
    }
    return state
}
