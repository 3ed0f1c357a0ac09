/*
 * Checks the runtime type in a fixed order: an AutoCloseable is closed, an executor is shut down
 * and awaited, a typed array is recycled, a retriever or DRM object is released, and anything else
 * throws IllegalStateException.
 */
package ac.mdiq.podcini.storage.specs

import android.content.res.TypedArray
import android.database.Cursor
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

// Releases the resource in the way its runtime type supports
public fun Cursor.closeResource() {
    when {
        // This branch comes first, so a type that also matches a later branch is only closed.
        this is AutoCloseable -> close()
        this is ExecutorService -> {
            // The common fork-join pool is never shut down.
            if (this !== ForkJoinPool.commonPool()) {
                var terminated = isTerminated
                if (!terminated) {
                    shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until termination, and the first interrupt
                            // switches to shutdownNow while the wait continues.
                            terminated = awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    // Restores the interrupt flag after the loop so callers still see it.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }
        this is TypedArray -> recycle()
        this is MediaMetadataRetriever -> release()
        (this as Any) is MediaDrm -> ((this as Any) as MediaDrm).release()
        else -> throw java.lang.IllegalStateException()
    }
}
