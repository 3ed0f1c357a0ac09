/*
 * Exposes the Boolean countAscending property of SubscriptionsPrefs as a mutable property object,
 * whose get reads the property and whose set takes one of two storage paths. When the receiver has
 * no Realm object reference, the value goes into the object's own field. Otherwise set checks that
 * the reference is valid, resolves the property's schema key and refuses the write if that key is
 * the primary key. It then passes the Boolean to the native realm_set_value call through a
 * temporary allocator, which it frees afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCountAscending : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "countAscending", "getCountAscending()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).countAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as SubscriptionsPrefs
        // A null or non-Boolean value fails this cast, so neither the field nor the database is
        // touched.
        value as Boolean
        // Unmanaged object: the value lives in the backing field
        if (receiver.io_realm_kotlin_objectReference == null) {
            receiver.countAscending = value
        } else {
            val objectReference: RealmObjectReference<*> = receiver.io_realm_kotlin_objectReference!!
            val transportValue: Any = value
            val propertyName: String = "countAscending"
            val metadata: ClassMetadata = objectReference.metadata
            val objectPointer: LongPointerWrapper = objectReference.objectPointer
            // Runs before the key lookup and the native write, so anything it rejects stops the
            // setter before any change is made.
            objectReference.checkValid()
            val propertyKey: PropertyKey = metadata.getOrThrow(propertyName).key
            val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key

            // The primary key of a managed object must not be changed
            if (primaryKey == null || propertyKey != primaryKey) {
                val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                val cinteropValue: realm_value_t
                if (transportValue is ByteArray) {
                    cinteropValue = allocator.byteArrayTransport(transportValue).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                } else {
                    cinteropValue = allocator.booleanTransport(value).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, cinteropValue.swigCPtr, cinteropValue, false)
                }
                // Releases the native memory behind cinteropValue, and so must follow
                // realm_set_value, which reads that value.
                } finally {
                    allocator.free()
                }
            } else {
                throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + metadata[primaryKey]!!.name + "'")
            }
        }
    }

}
