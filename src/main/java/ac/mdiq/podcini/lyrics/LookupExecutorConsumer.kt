/*
 * Shuts down the executor it is handed, so already submitted tasks still run but new ones are
 * refused.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.common.util.Consumer
import java.util.concurrent.ExecutorService

internal class LookupExecutorConsumer : Consumer<ExecutorService> {
    override fun accept(executorService: ExecutorService) {
        executorService.shutdown()
    }
}
