/*
 * Factory picked by classId: 0 gives a new MutableState<Boolean> set to false, 1 gives a
 * CoroutineScope that is already cancelled, and any other value gives a new empty LinkedHashMap.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.EmptyCoroutineContext

class MediaTagsKtExternalSyntheticLambda52(val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                return mutableStateOf(false)
            }

            1 -> {
                // a scope that is cancelled right away
                val coroutineScope = CoroutineScope(EmptyCoroutineContext)
                // CoroutineScope adds a Job to the empty context, which cancel needs, and
                // coroutines launched later in this scope start out cancelled.
                coroutineScope.cancel(null)
                return coroutineScope
            }

            else -> {
                return LinkedHashMap<Any?, Any?>()
            }
        }
    }
}
