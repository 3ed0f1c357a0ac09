/*
 * Exposes the Boolean propertyAscending of SubscriptionsPrefs as a mutable property reference that
 * takes the receiver as Any. Reads return the field. Writes to an unmanaged object assign it
 * directly. For a managed object the code looks up the column by name and rejects the write if
 * that column is the primary key. It then packs the value into a boolean transport, passes it to
 * realm_set_value and frees the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropertyAscendingProperty: MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "propertyAscending", "getPropertyAscending()Z", 0) {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).propertyAscending
    }
    override operator fun set(receiver: Any?, value: Any?) {
        val obj: SubscriptionsPrefs = receiver as SubscriptionsPrefs
        val value = value as Boolean
        val objRef = obj.io_realm_kotlin_objectReference
        if (objRef == null) {
            obj.propertyAscending = value
            return
        }
        objRef.checkValid()
        // The column key comes from the object's own schema metadata, looked up by property name
        // before any native memory is allocated.
        val propertyInfo = objRef.metadata.getOrThrow("propertyAscending")
        // The primary key of a managed object must not be changed
        val key = objRef.metadata.primaryKeyProperty?.key
        // require throws IllegalArgumentException when the keys match, so a primary key column is
        // never overwritten here.
        require(key == null || key != propertyInfo.key) { "Cannot update primary key property '${objRef.className}.${objRef.metadata[key!!]?.name}'" }
        val allocatorHolder = JvmMemTrackingAllocator()
        try {
        val operatorSet = {
            when (val setValue: Any = value) {
                is ByteArray -> {
                    val transport = allocatorHolder.byteArrayTransport(setValue).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
                else -> {
                    val transport = allocatorHolder.booleanTransport(value).value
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
