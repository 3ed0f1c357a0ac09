/*
 * Lets the scrollPosition integer of a PlayQueue be read and set through one reference object. get
 * returns the field as stored. set first turns any Number into an Int. An unmanaged queue takes
 * the Int directly. A managed queue widens it to Long and writes it through realm_set_value,
 * unless the property is the primary key. The arena that holds the transport is released after the
 * write.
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

public object PlayQueueScrollPositionReference :
    MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {

    override operator fun get(receiver: Any?): Any? =
        (receiver as PlayQueue).scrollPosition
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        // Any Number is accepted and truncated by toInt: a Double 3.9 becomes 3, and a Long
        // 4294967301 wraps to 5.
        val intValue = (value as Number).toInt()
        if (queue.`io_realm_kotlin_objectReference` == null) {
            // Unmanaged object: only the local field is updated
            queue.scrollPosition = intValue
            return
        }
        queue.`io_realm_kotlin_objectReference`!!.let {
            val metadata = it.`metadata`
            val columnKey = it.`objectPointer`
            // The managed write goes through longTransport, so the Int is widened first; widening
            // keeps the sign, so -1 is stored as -1L.
            val longValue: Long = intValue.toLong()
            val propertyKey = `RecordingLyrics$$ExternalSyntheticOutline0`.m(it, metadata, "scrollPosition")
            val primaryKey = metadata.primaryKeyProperty?.key
            // A match with the primary key builds a message from the class and property names and
            // returns, so no value reaches native storage.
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
                    val transport = arena.longTransport(longValue).value
                    realmcJNI.realm_set_value(
                        columnKey.ptr, propertyKey, transport.swigCPtr, transport, false
                    )
                }
            }
            // This free runs only on the managed path that passed the primary-key check, after
            // realm_set_value has consumed the transport.
            `arena`.`free`()
        }
    }
}
