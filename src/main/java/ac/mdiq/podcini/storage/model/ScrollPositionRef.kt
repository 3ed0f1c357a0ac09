/*
 * Exposes PlayQueue.scrollPosition, an Int, as a mutable property reference. Set first turns any
 * Number into a Long, because the native path writes through a long transport. It narrows the
 * value back to Int only when the receiver is unattached and the plain field is assigned. For an
 * attached receiver, set checks validity, resolves the column key by name, refuses a primary key
 * column and then writes the Long natively.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reference to PlayQueue.scrollPosition; writes go to the realm object once it is managed
object ScrollPositionRef : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "scrollPosition",
    "getScrollPosition()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        receiver as PlayQueue
        return receiver.scrollPosition
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // toInt truncates before widening: a Double 12.8 becomes 12L, and a Long 4294967301 (2^32
        // + 5) becomes 5L.
        val newValue: Any = (value as Number).toInt().toLong()
        val actualValue = newValue
        val ref = receiver.io_realm_kotlin_objectReference

        if (ref == null) {
            // The cast back loses nothing, since the value was produced from an Int.
            receiver.scrollPosition = (actualValue as Long).toInt()
            return
        }

        val metadata: ClassMetadata = ref.metadata
        val objectPointer: LongPointerWrapper<*> = ref.objectPointer as LongPointerWrapper<*>
        val propertyName = "scrollPosition"
        ref.checkValid()
        val columnKey = metadata.getOrThrow(propertyName).key

        val primaryKey = metadata.primaryKeyProperty?.key

        if (primaryKey != null && columnKey == primaryKey) {
            val propertyHuman = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$propertyHuman'")
        }

        val memScope = JvmMemTrackingAllocator()
        try {
        when (actualValue) {
            is ByteArray -> memScope.byteArrayTransport(actualValue)
            else -> memScope.longTransport(actualValue as Long)
        }.value.let { transport ->
            realmcJNI.realm_set_value(
                objectPointer.ptr,
                columnKey.key,
                transport.swigCPtr,
                transport,
                false
            )
        }
        } finally {
            memScope.free()
        }
    }
}
