/*
 * Exposes the Int sortIndex of SubscriptionsPrefs as a mutable property reference that takes the
 * receiver as Any. Writes accept any Number and assign the field directly on an unmanaged object.
 * On a managed object they widen the value to Long and guard against touching the primary key.
 * They then pass it through a long transport to realm_set_value and free the allocator afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SortIndexProperty: MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "sortIndex", "getSortIndex()I", 0) {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).sortIndex
    }
    override operator fun set(receiver: Any?, value: Any?) {
        val obj: SubscriptionsPrefs = receiver as SubscriptionsPrefs
        // Narrowing with toInt keeps only the low 32 bits of a Long, so 4294967301L becomes 5, and
        // a Double such as 2.9 becomes 2.
        val value = (value as Number).toInt()
        val objRef = obj.io_realm_kotlin_objectReference
        if (objRef == null) {
            obj.sortIndex = value
            return
        }
        // Only the managed path needs the widened value, because it is written through
        // longTransport; 7 becomes 7L.
        val longValue = value.toLong()
        objRef.checkValid()
        val propertyInfo = objRef.metadata.getOrThrow("sortIndex")
        // The primary key of a managed object must not be changed
        val key = objRef.metadata.primaryKeyProperty?.key
        require(key == null || key != propertyInfo.key) { "Cannot update primary key property '${objRef.className}.${objRef.metadata[key!!]?.name}'" }
        val allocatorHolder = JvmMemTrackingAllocator()
        try {
        val operatorSet = {
            when (val setValue: Any = longValue) {
                is ByteArray -> {
                    val transport = allocatorHolder.byteArrayTransport(setValue).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
                else -> {
                    val transport = allocatorHolder.longTransport(longValue).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
            }
        }
        operatorSet()
        } finally {
            allocatorHolder.free()
        }
    }
}
