/*
 * Gives read and write access to the autoDownloadEpisodes flag of a PlayQueue through a single
 * reference object. Reading returns the Kotlin field. Writing branches on whether the queue
 * carries an object reference. Without one, only the field changes. With one, the property key is
 * resolved by name and checked against the primary key, and the Boolean is sent to native storage
 * inside an arena-held transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline2`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline3`

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okio.`Buffer$$ExternalSyntheticBUOutline1`

import org.slf4j.`LoggerFactory$$ExternalSyntheticBUOutline0`

public object PlayQueueAutoDownloadEpisodesReference :
    MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0
    ) {

    override operator fun get(receiver: Any?): Any? =
        (receiver as PlayQueue).autoDownloadEpisodes
    /**
     * The cast of value to Boolean means a null or non-Boolean argument fails here rather than
     * reaching native code.
     */
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        val booleanValue = value as Boolean
        if (queue.`io_realm_kotlin_objectReference` == null) {
            // Unmanaged object: only the local field is updated
            queue.autoDownloadEpisodes = booleanValue
            return
        }
        queue.`io_realm_kotlin_objectReference`!!.let {
            val metadata = it.`metadata`
            val columnKey = it.`objectPointer`
            // Lookup by the literal "autoDownloadEpisodes" ties this object to that property name;
            // renaming the property without changing this string breaks the key lookup.
            val propertyKey = `RecordingLyrics$$ExternalSyntheticOutline0`.m(it, metadata, "autoDownloadEpisodes")
            val primaryKey = metadata.primaryKeyProperty?.key
            // PropertyKey wraps the raw key so it can be compared with the primary key's own key;
            // on a match the write is abandoned after the message is built.
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey) {
                val primaryKeyName = `RecordingLyrics$$ExternalSyntheticOutline2`.m(metadata, primaryKey.key)
                `Buffer$$ExternalSyntheticBUOutline1`.m(
                    `RecordingLyrics$$ExternalSyntheticOutline3`.m(
                        "Cannot update primary key property '", it.className, ".", primaryKeyName, "'"
                    )
                )
                return
            }
            val arena = `LoggerFactory$$ExternalSyntheticBUOutline0`.m()
            when (val transportValue: Any = booleanValue) {
                is ByteArray -> {
                    val transport = arena.byteArrayTransport(transportValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
                else -> {
                    // The Boolean travels to native code inside a transport allocated from the
                    // arena, which stays valid only until the free call below.
                    val transport = arena.booleanTransport(booleanValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
            }
            `arena`.`free`()
        }
    }
}
