/*
 * Supplies get and set for the String property sortProperty of SubscriptionsPrefs through a
 * mutable property reference. set writes the field directly when the receiver has no Realm object
 * reference. Otherwise it validates the reference, resolves the property key, refuses a write to
 * the primary key, and stores the string with realm_set_value, using a value built by the
 * allocator's string transport.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsSortProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "sortProperty", "getSortProperty()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).sortProperty
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as SubscriptionsPrefs
        // A null or non-String value fails this cast before any write.
        value as String
        // Unmanaged object: the value lives in the backing field
        if (receiver.io_realm_kotlin_objectReference == null) {
            receiver.sortProperty = value
        } else {
            val objectReference: RealmObjectReference<*> = receiver.io_realm_kotlin_objectReference!!
            val propertyName: String = "sortProperty"
            val metadata: ClassMetadata = objectReference.metadata
            objectReference.checkValid()
            val propertyKey: PropertyKey = metadata.getOrThrow(propertyName).key
            val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key

            // The primary key of a managed object must not be changed
            if (primaryKey == null || propertyKey != primaryKey) {
                val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                // The string is copied into a realm_value_t owned by this allocator, and stays in
                // use until the free call below.
                val cinteropValue: realm_value_t = allocator.stringTransport(value).value
                realmcJNI.realm_set_value(objectReference.objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                // Released only after realm_set_value has read the value.
                } finally {
                    allocator.free()
                }
            } else {
                throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + metadata[primaryKey]!!.name + "'")
            }
        }
    }

}
