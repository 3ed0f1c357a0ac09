/*
 * Gives reflective read and write access to the Boolean prefFeedGridLayout property of
 * SubscriptionsPrefs. Reads go straight to the property. Writes to a detached object set its
 * field. Writes to an object with a Realm object reference go through the schema: the name is
 * resolved to a key, a primary-key write is rejected, and the Boolean is packed into a
 * realm_value_t by a memory-tracking allocator and stored with realm_set_value. The allocator is
 * freed once the value has been stored.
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

object SubscriptionsPrefsPrefFeedGridLayout : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "prefFeedGridLayout", "getPrefFeedGridLayout()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).prefFeedGridLayout
    }

    override fun set(receiver: Any?, value: Any?) {
        receiver as SubscriptionsPrefs
        // The cast throws on null or on any type other than Boolean, before either storage path is
        // chosen.
        value as Boolean
        // Unmanaged object: the value lives in the backing field
        if (receiver.io_realm_kotlin_objectReference == null) {
            receiver.prefFeedGridLayout = value
        } else {
            val objectReference: RealmObjectReference<*> = receiver.io_realm_kotlin_objectReference!!
            val transportValue: Any = value
            val propertyName: String = "prefFeedGridLayout"
            val metadata: ClassMetadata = objectReference.metadata
            val objectPointer: LongPointerWrapper = objectReference.objectPointer
            // Validity is checked before the name is resolved, so both the lookup and the native
            // write run only on a reference that passed this check.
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
                } finally {
                    allocator.free()
                }
            } else {
                // For a class Prefs keyed by a property id, the message reads Cannot update
                // primary key property 'Prefs.id'.
                throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + metadata[primaryKey]!!.name + "'")
            }
        }
    }

}
