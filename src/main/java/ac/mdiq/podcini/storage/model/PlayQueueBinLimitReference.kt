/*
 * Gives reflective get and set access to the binLimit integer of a PlayQueue. get reads the field.
 * set converts the incoming Number to Int, then either stores it in the field of an unmanaged
 * queue or writes it to the managed object. The managed write resolves the key for "binLimit",
 * refuses primary-key properties, and passes a Long transport from a short-lived arena to
 * realm_set_value.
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

public object PlayQueueBinLimitReference :
    MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {

    override operator fun get(receiver: Any?): Any? =
        (receiver as PlayQueue).binLimit
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        // toInt truncates out-of-range numbers: a Long 3000000000 becomes -1294967296, and the
        // same wrapped value is what gets stored.
        val intValue = (value as Number).toInt()
        // A queue with no object reference is not backed by native storage, so setting the Kotlin
        // field is the whole update.
        if (queue.`io_realm_kotlin_objectReference` == null) {
            // Unmanaged object: only the local field is updated
            queue.binLimit = intValue
            return
        }
        queue.`io_realm_kotlin_objectReference`!!.let {
            val metadata = it.`metadata`
            val columnKey = it.`objectPointer`
            val longValue: Long = intValue.toLong()
            val propertyKey = `RecordingLyrics$$ExternalSyntheticOutline0`.m(it, metadata, "binLimit")
            val primaryKey = metadata.primaryKeyProperty?.key
            // The raw key is wrapped in PropertyKey so it compares equal to the primary key's key;
            // if they match, the value is not written.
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
            when (val transportValue: Any = longValue) {
                is ByteArray -> {
                    val transport = arena.byteArrayTransport(transportValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
                else -> {
                    // The Long held in the arena-backed transport is what realm_set_value
                    // receives; the arena is freed only after this call returns.
                    val transport = arena.longTransport(longValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
            }
            `arena`.`free`()
        }
    }
}
