/*
 * Gives property-reference access to AppPrefs.deleteRemovesFromQueue, with reads going straight
 * through the getter and writes splitting on whether the object has a database object reference.
 * An object without one just has its field assigned. With a reference, the object is checked, the
 * property key is found in the class metadata and compared with any primary key, and the Boolean
 * is packed into a native value and passed to realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields70 : MutablePropertyReference1Impl(AppPrefs::class.java, "deleteRemovesFromQueue", "getDeleteRemovesFromQueue()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).deleteRemovesFromQueue
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as AppPrefs
        val objectReference: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // With no object reference there is no stored row to update, so a plain field assignment
        // is enough.
        if (objectReference == null) {
            obj.deleteRemovesFromQueue = value as Boolean

        } else {
            // Managed object: write the value straight into the Realm
            val io_realm_kotlin_propertyName =
                "deleteRemovesFromQueue"
            // The cast runs before any native call, so a non-Boolean value fails here and nothing
            // is written.
            val io_realm_kotlin_newValue = value as Boolean

            val io_realm_kotlin_classMetadata: ClassMetadata = objectReference.metadata
            val io_realm_kotlin_objectKey: LongPointerWrapper = objectReference.objectPointer
            // checkValid runs before any key lookup or native write, so if it throws, nothing has
            // been written.
            objectReference.checkValid()
            val io_realm_kotlin_propertyKey: PropertyKey =
                io_realm_kotlin_classMetadata.getOrThrow(io_realm_kotlin_propertyName).key
            val primaryKeyProperty: PropertyMetadata? = io_realm_kotlin_classMetadata.primaryKeyProperty
            // A class without a primary key yields null here, which skips the check below.
            val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

            // Primary key properties cannot be changed on a managed object
            if (primaryKeyPropertyKey != null && io_realm_kotlin_propertyKey == primaryKeyPropertyKey) {
                throw IllegalArgumentException(
                    "Cannot update primary key property '" +
                        objectReference.className +
                        "." +
                        io_realm_kotlin_classMetadata[primaryKeyPropertyKey]?.name + "'"
                )
            }

            // The allocator owns the native transport buffers for this write and is released with
            // free after the value is set.
            val io_realm_kotlin_allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            try { when (val io_realm_kotlin_anyValue: Any = io_realm_kotlin_newValue) {
                is ByteArray -> {
                    val realm_value_tTransport: realm_value_t =
                        io_realm_kotlin_allocator.byteArrayTransport(
                            io_realm_kotlin_anyValue
                        )
                    realmc.realm_set_value(
                        io_realm_kotlin_objectKey.ptr,
                        io_realm_kotlin_propertyKey.key,
                        realm_value_tTransport,
                        false
                    )
                }

                else -> {
                    // booleanTransport wraps the Boolean in a realm_value_t, and realm_set_value
                    // stores it under the property key found above.
                    val realm_value_tTransport: realm_value_t =
                        io_realm_kotlin_allocator.booleanTransport(io_realm_kotlin_newValue)
                    realmc.realm_set_value(
                        io_realm_kotlin_objectKey.ptr,
                        io_realm_kotlin_propertyKey.key,
                        realm_value_tTransport,
                        false
                    )
                }
            } } finally {
            io_realm_kotlin_allocator.free()
            }
        }
    }
}
