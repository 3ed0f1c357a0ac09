/*
 * Exposes the launchAutoEQDlWhenEmpty Boolean of a PlayQueue as a writable property reference
 * object. get casts the receiver and returns the field. set writes the plain field when the queue
 * has no object reference. Otherwise it passes the value to the native object through
 * realmcJNI.realm_set_value, using a transport taken from an arena that is freed after the write.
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

public object PlayQueueLaunchAutoEQDlWhenEmptyReference :
    MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0
    ) {

    override operator fun get(receiver: Any?): Any? =
        (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    /**
     * The receiver must be a PlayQueue and the value a Boolean; any other type fails the cast
     * before anything is written.
     */
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        val booleanValue = value as Boolean
        if (queue.`io_realm_kotlin_objectReference` == null) {
            // Unmanaged object: only the local field is updated
            queue.launchAutoEQDlWhenEmpty = booleanValue
            return
        }
        queue.`io_realm_kotlin_objectReference`!!.let {
            val metadata = it.`metadata`
            val columnKey = it.`objectPointer`
            // The property is found by its name string, so this string must match the stored
            // property name exactly; the result is the key handed to realm_set_value below.
            val propertyKey = `RecordingLyrics$$ExternalSyntheticOutline0`.m(it, metadata, "launchAutoEQDlWhenEmpty")
            val primaryKey = metadata.primaryKeyProperty?.key
            // If this property is the class's primary key, the method builds a message from the
            // class and property names and returns without calling realm_set_value.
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
            try {
            when (val transportValue: Any = booleanValue) {
                is ByteArray -> {
                    val transport = arena.byteArrayTransport(transportValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
                else -> {
                    val transport = arena.booleanTransport(booleanValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
            }
            } finally {
            // The arena is freed only after realm_set_value has used the transport, so the
            // transport must not be touched past this point.
            `arena`.`free`()
            }
        }
    }
}
