/*
 * Exposes the dateAscending Boolean of SubscriptionsPrefs as a mutable property reference for
 * reflective reads and writes. get returns the current value. set casts the argument to Boolean
 * and assigns the field directly when the object has no realm object reference. When there is a
 * reference, set finds the property key in the object's metadata and rejects a match with the
 * primary key. It then writes through realmc.realm_set_value with a booleanTransport from a
 * memory-tracking allocator, freeing the allocator once the call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for SubscriptionsPrefs.dateAscending; writes straight to the realm object when managed
object SubscriptionsPrefsIoRealmKotlinFields11 : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "dateAscending", "getDateAscending()Z", 0) {

    /**
     * Returns the Boolean boxed as Any; a receiver of any other type throws ClassCastException on
     * the cast.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).dateAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Only a real Boolean passes; a null, a String such as "true", or a number such as 1
        // throws on this cast before anything is written.
        val newValue = value as Boolean
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Without an object reference, only the Kotlin field changes and no native code is
        // reached.
        if (objRef == null) {
            obj.dateAscending = newValue
        } else {
            val metadata = objRef.metadata
            val objectPointer = objRef.objectPointer
            // Boxed as Any so the when below can test its type; it stays a Boolean and is handed
            // to booleanTransport.
            val propertyValue = newValue as Any
            val propertyName = "dateAscending"
            val propertyKey = getPropertyKey<Int>(
                objRef, metadata, propertyName)

            val primaryKey = metadata.primaryKeyProperty
            val primaryKeyPropertyKey: PropertyKey? = primaryKey?.key

            // The write is refused only if the metadata has a primary key and it equals this
            // property's key; a class with no primary key always proceeds to the write.
            if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
                val fieldName =
                    getPropertyName(metadata, primaryKeyPropertyKey.key) // Calculate name only on failure
                buildError("Cannot update primary key property '${objRef.className}.$fieldName'")
            } else {
                // The allocator owns the native memory behind the transport, so realm_set_value is
                // called within this block, while that memory is still live.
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
                                propertyKey.key, it.booleanTransport(propertyValue as Boolean).value, false
                            )
                            Unit
                        }
                    }
                }
                // Must follow the native write, since the transport value passed to
                // realm_set_value lives in this allocator's memory.
                allocator.free()
            }
        }
    }
}
