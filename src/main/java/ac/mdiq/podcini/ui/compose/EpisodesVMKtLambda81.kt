/*
 * Selects among three bodies by classId. With 0, it returns the constant "episode" for any Int.
 * With 1, it does nothing with the given prefetch result scope. Any other value runs the awaiter's
 * end-of-frame callback when one is set.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.NextFrameEndCallbackQueue

class EpisodesVMKtLambda81(private val classId: Byte) : Function1<Any?, Any?> {
    /**
     * This constructor ignores both arguments and always selects classId 1.
     */
    constructor(i: Int, result: LazyListMeasureResult) : this(1)

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                p1 as Int
                return "episode"
            }
            1.toByte() -> {
                p1 as LazyLayoutPrefetchState.PrefetchResultScope
                return Unit
            }
            else -> {
                (p1 as NextFrameEndCallbackQueue.NextFrameEndAwaiter).onNextFrameEnd?.invoke()
                return Unit
            }
        }
    }
}
