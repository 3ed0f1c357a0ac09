/*
 * Creates a coroutine scope on the given context and stores it in the composer's current slot. It
 * returns that same object for the caller to use.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RememberedCoroutineScope

import kotlin.coroutines.CoroutineContext

object LyricsPanelExternalSyntheticOutline1 {
    /** Creates a coroutine scope and stores it as the composer's remembered value. */
    @JvmStatic
    fun rememberScope(context: CoroutineContext, composer: GapComposer): RememberedCoroutineScope {
        val scope = RememberedCoroutineScope(context)
        composer.updateRememberedValue(scope)
        return scope
    }
}
