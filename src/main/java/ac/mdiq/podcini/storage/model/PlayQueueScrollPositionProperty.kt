/*
 * Wraps PlayQueue's Int scrollPosition in a writable property reference. get returns the field.
 * set narrows any Number to Int. It then either assigns the field when there is no object
 * reference, or widens the Int to Long and writes it into the native row. The native write looks
 * up the column key, refuses the primary key, packs the Long with a transport allocator, calls
 * realmcJNI, and then frees the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("WRONG_INVOCATION_KIND", "WRONG_MODIFIER_CONTAINING_DECLARATION", "WRONG_MODIFIER_TARGET", "RUNTIME_ANNOTATION_NOT_SUPPORTED", "WRONG_ANNOTATION_TARGET", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public object PlayQueueScrollPositionProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).scrollPosition
    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue
        val objRef = value
        // Any Number is accepted and narrowed by toInt. For example, a Double 12.9 becomes 12, and
        // a Long 4294967297 wraps to 1.
        val parsedValue = (objRef as Number).toInt()
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.scrollPosition = parsedValue
        }
        else {
            val metadata = objectReference.metadata
            val realmPointer = objectReference.objectPointer as LongPointerWrapper
            // The native write goes through longTransport, so the Int is widened back: 12 is sent
            // as 12L.
            val longValue: Any = parsedValue.toLong()
            objectReference.checkValid()
            // If scrollPosition is absent from the metadata, the !! throws a NullPointerException.
            val key = metadata["scrollPosition"]!!.key
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            if (primaryKeyPropertyKey != null && key == primaryKeyPropertyKey) {
                val primaryKeyName = metadata[primaryKeyPropertyKey]?.name
                throw IllegalArgumentException("""Cannot update primary key property '${objectReference.className}.$primaryKeyName'""")
            }
            val transport = JvmMemTrackingAllocator()
            try {
            // Byte arrays get their own transport, any other value goes by the property's type
            when (longValue) {
                is ByteArray -> {
                    val `value` = transport.byteArrayTransport(longValue).value
                    realmcJNI.realm_set_value(realmPointer.ptr, key.key, `value`.swigCPtr, `value`, false)
                }
                else -> {
                    val `value` = transport.longTransport(longValue as Long).value
                    realmcJNI.realm_set_value(realmPointer.ptr, key.key, `value`.swigCPtr, `value`, false)
                }
            }
            // The allocator is released only after realm_set_value has used the transported value.
            } finally {
                transport.free()
            }
        }
    }

}
