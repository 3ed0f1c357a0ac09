/*
 * Lets code read and write the KEY_RATED flag of a SyncPrefs object through one property object.
 * Both methods check whether the object has a row reference. Without one, they use the Kotlin
 * field. With one, they find the column key in metadata and read or write a native boolean value
 * on the object pointer. A managed write checks the object, refuses the primary-key column, stores
 * the value with booleanTransport, and frees the allocator afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Z at the end of the getter signature marks a boolean return in JVM descriptor form.
 */
object KeyRatedProperty: MutablePropertyReference1Impl(   SyncPrefs::class.java, "KEY_RATED", "getKEY_RATED()Z", 0) {
    override fun get(receiver: Any?): Any? {
        val `$this`: SyncPrefs = receiver as SyncPrefs

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        // Unmanaged objects keep the flag only in their field, so that field is returned as-is.
        return if (objectRef == null) {
            `$this`.KEY_RATED
        } else {
            objectRef.`metadata`.getOrThrow("KEY_RATED").`key`.let { propertyKey ->
                val results_pointer = objectRef.`objectPointer`
                val realm_value_struct = realm_value_t()
                // The struct is filled by the native read; its type tag decides between null and
                // the boolean payload.
                realmcJNI.realm_get_value(results_pointer.ptr, propertyKey.key, realm_value_struct.swigCPtr, realm_value_struct)
                // value type 0 marks a null value
                val result: Boolean? = when(realmcJNI.realm_value_t_type_get(realm_value_struct.swigCPtr, realm_value_struct)) {
                    0 -> null
                    else -> realmcJNI.realm_value_t__boolean_get(realm_value_struct.swigCPtr, realm_value_struct)
                }
                // Since the result is a non-null Boolean, a null stored in the column throws at
                // this point.
                result!!
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val `$this`: SyncPrefs = receiver as SyncPrefs
        // A non-Boolean argument fails at this cast, before the reference is examined.
        val booleanValue: Boolean = value as Boolean

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            `$this`.KEY_RATED = booleanValue
        } else {
            val `value1`: Any? = value
            val clazz = objectRef.`metadata`
            val results_pointer = objectRef.`objectPointer`
            objectRef.checkValid()
            val this_PropertyKey = clazz.getOrThrow("KEY_RATED").key
            val this_PropertyKey_1 = clazz.primaryKeyProperty?.key
            // Only a class with a primary key on this very column reaches the exception.
            if (this_PropertyKey_1 != null && this_PropertyKey == this_PropertyKey_1) {
                val primaryKeyValue = clazz[this_PropertyKey_1]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${objectRef.`className`}.${primaryKeyValue}'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                when(`value1`) {
                    is ByteArray -> allocator.byteArrayTransport(`value1`).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                    else -> allocator.booleanTransport(value as Boolean).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                }
                // Freeing the allocator after the write releases the native value it created.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
