/*
 * Exposes PlayQueue's Int binLimit as a mutable property reference: get returns the boxed Kotlin
 * value, and set normalises its argument before storing it. Only the receiver's object reference
 * decides whether the store touches native memory. A null reference means a direct field
 * assignment; otherwise the value goes through the guarded column write.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reference to PlayQueue.binLimit; writes go to the realm object once it is managed
object BinLimitRef : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "binLimit",
    "getBinLimit()I",
    0
) {
    /**
     * Returns the boxed Int from the Kotlin property; no conversion happens on a read.
     */
    override fun get(receiver: Any?): Any? {
        receiver as PlayQueue
        return receiver.binLimit
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as PlayQueue

        // Any Number is accepted, not just Int: a Short 7 and a Float 7.6 both end up as 7L.
        val newValue: Any = (value as Number).toInt().toLong()
        val actualValue = newValue
        val ref = receiver.io_realm_kotlin_objectReference

        if (ref == null) {
            receiver.binLimit = (actualValue as Long).toInt()
            return
        }

        val metadata: ClassMetadata = ref.metadata
        val objectPointer: LongPointerWrapper<*> = ref.objectPointer as LongPointerWrapper<*>
        val propertyName = "binLimit"
        ref.checkValid()
        // The column is resolved by the literal property name, so the name must match the schema
        // exactly.
        val columnKey = metadata.getOrThrow(propertyName).key

        val primaryKey = metadata.primaryKeyProperty?.key

        if (primaryKey != null && columnKey == primaryKey) {
            val propertyHuman = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${ref.className}.$propertyHuman'")
        }

        val memScope = JvmMemTrackingAllocator()
        // Packs the Long into a long transport, whose pointer and wrapper are both passed to
        // realm_set_value.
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
