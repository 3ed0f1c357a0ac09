/*
 * Provides a writable property reference for PlayQueue's Int binLimit. get reads the field. set
 * converts the incoming Number to Int. Without an object reference, set stores the Int on the
 * field. With one, it widens the Int to Long, finds the column key, refuses to overwrite the
 * primary key, and writes through realmcJNI using a transport allocator that is freed once the
 * call returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("WRONG_INVOCATION_KIND", "WRONG_MODIFIER_CONTAINING_DECLARATION", "WRONG_MODIFIER_TARGET", "RUNTIME_ANNOTATION_NOT_SUPPORTED", "WRONG_ANNOTATION_TARGET", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public object PlayQueueBinLimitProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).binLimit
    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue
        val objRef = value
        // toInt truncates fractions and keeps only the low 32 bits of a Long. For example, 7.8
        // gives 7, and -1.5 gives -1.
        val parsedValue = (objRef as Number).toInt()
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.binLimit = parsedValue
        }
        else {
            val metadata = objectReference.metadata
            val realmPointer = objectReference.objectPointer as LongPointerWrapper
            // This value is widened to Long because it is sent through longTransport. A limit of 7
            // is written as 7L.
            val longValue: Any = parsedValue.toLong()
            objectReference.checkValid()
            val key = metadata["binLimit"]!!.key
            val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
            // This check happens before the allocator is created, so a rejected primary key write
            // allocates nothing.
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
            // The allocator is freed after the native write, because the transported Long lives in
            // memory it owns.
            } finally {
                transport.free()
            }
        }
    }

}
