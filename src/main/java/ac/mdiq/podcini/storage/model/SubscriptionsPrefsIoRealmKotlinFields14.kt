/*
 * Exposes the timeSortIndex Int of SubscriptionsPrefs as a mutable property reference used for
 * reflective reads and writes. get reads the property. set narrows the argument to Int and writes
 * the field directly when the object has no realm object reference. Otherwise set resolves the
 * property key from the metadata and blocks any write to the primary key. It then passes the value
 * as a Long through realmc.realm_set_value, using a transport from a memory-tracking allocator
 * that is freed after the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for SubscriptionsPrefs.timeSortIndex; writes straight to the realm object when managed
object SubscriptionsPrefsIoRealmKotlinFields14 : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "timeSortIndex", "getTimeSortIndex()I", 0) {

    /**
     * Returns the Int boxed as Any; a receiver that is not SubscriptionsPrefs throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).timeSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Any Number is narrowed: 9.99 gives 9 and -1L gives -1, while a Long beyond Int range
        // wraps to its low 32 bits. A null argument throws.
        val newValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // An object without a reference is changed through its own field, and no allocator is
        // created.
        if (objRef == null) {
            obj.timeSortIndex = newValue
        } else {
            val metadata = objRef.metadata
            val objectPointer = objRef.objectPointer
            // Sent as a Long to match longTransport below, so index 2 becomes 2L.
            val propertyValue = newValue.toLong() as Any
            val propertyName = "timeSortIndex"
            val propertyKey = getPropertyKey<Int>(
                objRef, metadata, propertyName)

            val primaryKey = metadata.primaryKeyProperty
            val primaryKeyPropertyKey: PropertyKey? = primaryKey?.key

            // A write is blocked only when the metadata names a primary key equal to this
            // property's key; every other case falls through to realm_set_value.
            if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
                val fieldName =
                    getPropertyName(metadata, primaryKeyPropertyKey.key) // Calculate name only on failure
                buildError("Cannot update primary key property '${objRef.className}.$fieldName'")
            } else {
                // The transport's native buffer belongs to this allocator, which is why the write
                // call sits inside this block.
                val allocator = JvmMemTrackingAllocator().also {
                    when (propertyValue) {
                        is ByteArray -> {
                            realmc.realm_set_value(
                                objectPointer.ptr,
                                propertyKey.key, it.byteArrayTransport(propertyValue).value, false
                            )
                            Unit
                        }
                        else -> {
                            realmc.realm_set_value(
                                objectPointer.ptr,
                                propertyKey.key, it.longTransport(propertyValue as Long).value, false
                            )
                            Unit
                        }
                    }
                }
                // Releases the transport memory only after the native write has used it.
                allocator.free()
            }
        }
    }
}
