/*
 * Runs one of two bodies picked by `$classId`: passing a back press to the dialog's default
 * handling, or completing one pending codec flush while holding the callback's lock.
 */
package androidx.activity

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback

// Several runnable bodies share this class; `$classId` selects the one to run.
class ComponentDialogExternalSyntheticLambda3(val `$closure`: Any, val `$classId`: Byte) : Runnable {
    override fun run() {
        when (`$classId`.toInt()) {
            0 -> ComponentDialog.onBackPressedDispatcher_delegate_lambda_0_0(`$closure` as ComponentDialog)
            else -> {
                val e = `$closure` as AsynchronousMediaCodecCallback
                synchronized(e.lock) {
                    if (e.shutDown) return@synchronized
                    // Each run uses up one pending flush, and flushInternal runs only when the
                    // count reaches exactly zero, so two pending flushes need two runs.
                    e.pendingFlushCount -= 1L
                    val pendingCount = e.pendingFlushCount
                    if (pendingCount > 0L) return@synchronized
                    // A negative count means more completions than requests, so an error is
                    // recorded and nothing is flushed.
                    if (pendingCount < 0L) {
                        val exception = IllegalStateException()
                        synchronized(e.lock) {
                            e.internalException = exception
                        }
                        return@synchronized
                    }
                    e.flushInternal()
                }
            }
        }
    }
}
