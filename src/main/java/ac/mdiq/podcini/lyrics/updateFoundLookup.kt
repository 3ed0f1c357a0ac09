/*
 * Applies a found lookup to Compose state on the main dispatcher, without redispatching when
 * already on main.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateFoundLookup(lookup: Lookup, lookupState: MutableState<Lookup>) {
    withContext(Dispatchers.Main.immediate) {
        applyFoundLookup(lookup, lookupState)
    }
}
