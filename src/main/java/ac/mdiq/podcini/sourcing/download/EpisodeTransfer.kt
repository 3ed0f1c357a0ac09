/*
 * Streams an HTTP body from a Ktor channel into an Okio sink in chunks, reporting each chunk's
 * size to the callback; the sink is never flushed or closed here.
 */
package ac.mdiq.podcini.sourcing.download

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.yield

import okio.BufferedSink

/**
 * Pipes bytes from [channel] into [sink] using a local 8KB scratch buffer,
 * checking for coroutine cancellation before every read.
 *
 * On a 0-byte read (channel not currently ready), we [yield] so the dispatcher can run
 * other coroutines before checking again.
 *
 * [onBytesWritten] is invoked with each successful byte count.
 */
suspend fun copyEpisodeBody(channel: ByteReadChannel, sink: BufferedSink, onBytesWritten: suspend (Int) -> Unit) {
    val bs = ByteArray(8 * 1024)
    coroutineContext.ensureActive()
    // A result of -1 means the channel is exhausted, so a 20,000-byte body arrives as several
    // reads of at most 8192 bytes until then.
    var n = channel.readAvailable(bs, 0, bs.size)
    while (n != -1) {
        if (n == 0) yield()
        else {
            // Only the first n bytes are written, because the reused buffer can hold stale bytes
            // past them.
            sink.write(bs, 0, n)
            onBytesWritten(n)
        }
        coroutineContext.ensureActive()
        n = channel.readAvailable(bs, 0, bs.size)
    }
}
