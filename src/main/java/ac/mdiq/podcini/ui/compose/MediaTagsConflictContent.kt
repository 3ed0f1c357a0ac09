/*
 * Serves two separate roles chosen by the constructor: drawing metadata conflict values as a
 * composable, or supplying a retry delay to the Ktor HTTP retry plugin.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.FileTagValues
import androidx.compose.runtime.Composable
import io.ktor.client.plugins.HttpRetryDelayContext
import kotlin.math.max

class MediaTagsConflictContent : (HttpRetryDelayContext, Int) -> Long {
    /**
     * Exactly one of values and delayMillis is non-null, set by whichever constructor ran, and
     * each invoke needs its own field.
     */
    private val values: FileTagValues?
    private val delayMillis: ((HttpRetryDelayContext, Int) -> Long)?

    constructor(values: FileTagValues, flags: Int) {
        this.values = values
        this.delayMillis = null
    }

    constructor(delayMillis: (HttpRetryDelayContext, Int) -> Long) {
        this.values = null
        this.delayMillis = delayMillis
    }

    @Composable
    operator fun invoke() {
        MetadataConflictValues(values!!)
    }

    // Delay before the next retry, never negative
    override fun invoke(context: HttpRetryDelayContext, retryCount: Int): Long =
        max(delayMillis!!.invoke(context, retryCount), 0L)
}
