/*
 * Exposes the propertySortIndex property of SubscriptionsPrefs as a mutable property reference
 * that can read it and write it by reflection. get simply reads the property. set first narrows
 * the incoming value to Int. If the object has no realm object reference, set assigns the Kotlin
 * field directly. Otherwise it resolves the property key from the object's metadata and refuses to
 * write a primary key. It then writes a Long through realmc.realm_set_value, using a transport
 * held by a memory-tracking allocator that is freed straight after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for SubscriptionsPrefs.propertySortIndex; writes straight to the realm object when managed
object SubscriptionsPrefsIoRealmKotlinFields10 : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "propertySortIndex", "getPropertySortIndex()I", 0) {

    /**
     * Returns the Int boxed as Any; a receiver that is not SubscriptionsPrefs fails the cast with
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).propertySortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Any Number is accepted and narrowed: 5L gives 5 and 2.9 gives 2. A Long outside Int
        // range keeps only its low 32 bits, so 4294967297L gives 1. A null or non-numeric value
        // throws on the cast.
        val newValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // With no object reference, the plain field assignment is the whole write and no native
        // call is made.
        if (objRef == null) {
            obj.propertySortIndex = newValue
        } else {
            val metadata = objRef.metadata
            val objectPointer = objRef.objectPointer
            // The Int is widened because the native write below goes through longTransport, so 7
            // becomes 7L.
            val propertyValue = newValue.toLong() as Any
            val propertyName = "propertySortIndex"
            val propertyKey = getPropertyKey<Int>(
                objRef, metadata, propertyName)

            val primaryKey = metadata.primaryKeyProperty
            val primaryKeyPropertyKey: PropertyKey? = primaryKey?.key

            // The error path is taken only when the metadata declares a primary key and that key
            // equals this property's key; otherwise the write goes ahead.
            if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
                val fieldName =
                    getPropertyName(metadata, primaryKeyPropertyKey.key) // Calculate name only on failure
                buildError("Cannot update primary key property '${objRef.className}.$fieldName'")
            } else {
                // The transport's memory belongs to this allocator, so the native write happens
                // inside the also block, before the allocator is freed.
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
                // Runs only after realm_set_value returns, because freeing earlier would release
                // the transport that the call reads.
                allocator.free()
            }
        }
    }
}
