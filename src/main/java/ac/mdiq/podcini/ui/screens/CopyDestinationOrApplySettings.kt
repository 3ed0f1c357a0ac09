/*
 * Runs one of two no-argument actions, chosen by classId. With 0 it opens the stored destination
 * with the filter's search text cleared. With any other value it applies HTTP/2 settings received
 * from the peer to an OkHttp connection. It merges them over the current peer settings, queues the
 * listener notification, writes the acknowledgement, and then adjusts each open stream's write
 * limit by the change in initial window size.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import java.io.IOException

// One class for two bodies; classId selects which one runs.
class CopyDestinationOrApplySettings(
    private val action: Function<*>,
    private val argument: Any,
    private val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val onOpen = action as (LibraryDestination) -> Unit
                val destination = argument as LibraryDestination
                // Only the search field changes, so a search of "jazz" becomes "" while every
                // other destination and filter field is copied as it was.
                onOpen(destination.copy(filter = destination.filter.copy(search = "")))
            }
            else -> {
                val holder = action as Http2Connection.ReaderRunnable
                val other = argument as Settings
                val connection = holder.`this$0`
                var mergedSettings: Settings? = null
                var delta = 0L
                var streamsToUpdate: Array<Http2Stream>? = null
                // The writer monitor is held across both the settings swap and the
                // acknowledgement, and the connection monitor is nested inside it. Other code that
                // takes both monitors would need the same order.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val oldValues = connection.peerSettings
                        val merged = Settings().apply {
                            // Old values for indices 0 through 9 are copied first. The second loop
                            // then overwrites each index the peer set, so sent settings replace
                            // old ones and unsent ones keep their previous values.
                            for (currentSetting in 0 until 10) {
                                if (oldValues.isSet(currentSetting)) {
                                    set(currentSetting, oldValues[currentSetting])
                                }
                            }
                            for (index in 0 until 10) {
                                if (other.isSet(index)) {
                                    set(index, other[index])
                                }
                            }
                        }
                        mergedSettings = merged
                        // The delta is the new initial window size minus the old one. For example,
                        // 65535 going to 131070 gives 65535. Streams are collected only when the
                        // delta is nonzero and at least one stream exists.
                        delta = merged.initialWindowSize.toLong() - oldValues.initialWindowSize
                        streamsToUpdate = if (delta != 0L && !connection.streams.isEmpty()) connection.streams.values.toTypedArray()
                        else null
                        // Peer settings are replaced before the listener task is queued, so the
                        // listener receives the merged settings.
                        connection.peerSettings = mergedSettings!!
                        connection.settingsListenerQueue.execute(connection.connectionName + " onSettings") {
                            connection.listener.onSettings(connection, mergedSettings!!)
                        }
                    }
                    try {
                        connection.writer.applyAndAckSettings(mergedSettings!!)
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        connection.close(errorCode, errorCode, e)
                    }
                }
                // Streams are adjusted after both connection-level monitors are released, each one
                // under its own monitor.
                val toAdjust = streamsToUpdate
                val bytesAdjustment = delta
                if (toAdjust != null) {
                    for (stream in toAdjust) {
                        synchronized(stream) {
                            stream.writeBytesMaximum += bytesAdjustment
                            // Waiting threads are woken only when the limit grew. A delta of -1000
                            // lowers writeBytesMaximum by 1000 without notifying anyone.
                            if (bytesAdjustment > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
        }
    }
}
