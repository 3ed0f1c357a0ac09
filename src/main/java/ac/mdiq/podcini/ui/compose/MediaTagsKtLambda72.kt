/*
 * A factory callback chosen by classId. 0 makes a fresh Boolean state set to false, 1 returns
 * Unit, and any other value returns a coroutine scope that has already been cancelled.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext

class MediaTagsKtLambda72(private val classId: Byte) : Function0<Any?> {
    
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return mutableStateOf(false)
            1 -> return Unit
            else -> {
                val scope = CoroutineScope(EmptyCoroutineContext)
                // Because the scope is cancelled before it is returned, any coroutine launched in
                // it is cancelled at once.
                scope.cancel(null)
                return scope
            }
        }
    }
}
