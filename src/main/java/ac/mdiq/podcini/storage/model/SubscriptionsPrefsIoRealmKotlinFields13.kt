/*
 * Exposes the timeAscending Boolean of SubscriptionsPrefs as a mutable property reference for
 * reflective access. get returns the property value. set requires a Boolean argument and, when the
 * object has no realm object reference, only assigns the field. When a reference exists, set
 * resolves the property key from the metadata and guards against writing the primary key. It then
 * calls realmc.realm_set_value with a booleanTransport from a memory-tracking allocator and frees
 * the allocator afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for SubscriptionsPrefs.timeAscending; writes straight to the realm object when managed
object SubscriptionsPrefsIoRealmKotlinFields13 : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "timeAscending", "getTimeAscending()Z", 0) {

    /**
     * Returns the Boolean boxed as Any; any other receiver type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).timeAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // A non-Boolean argument, including null, the number 0 or the text "false", throws here,
        // so set never reaches either branch.
        val newValue = value as Boolean
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // With no object reference, set changes only the field and never calls native code.
        if (objRef == null) {
            obj.timeAscending = newValue
        } else {
            val metadata = objRef.metadata
            val objectPointer = objRef.objectPointer
            // Kept as a Boolean and boxed only so the when can match on type; it goes to
            // booleanTransport unchanged.
            val propertyValue = newValue as Any
            val propertyName = "timeAscending"
            val propertyKey = getPropertyKey<Int>(
                objRef, metadata, propertyName)

            val primaryKey = metadata.primaryKeyProperty
            val primaryKeyPropertyKey: PropertyKey? = primaryKey?.key

            // Both conditions must hold: the metadata must declare a primary key, and that key
            // must be this property's key. Otherwise the value is written.
            if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
                val fieldName =
                    getPropertyName(metadata, primaryKeyPropertyKey.key) // Calculate name only on failure
                buildError("Cannot update primary key property '${objRef.className}.$fieldName'")
            } else {
                // The transport built here draws on this allocator's native memory, so the write
                // has to happen inside this block.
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
                // Comes after realm_set_value so the transport stays valid for the whole native
                // call.
                allocator.free()
            }
        }
    }
}
