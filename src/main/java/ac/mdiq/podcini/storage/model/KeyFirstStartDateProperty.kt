/*
 * Lets code read and write the KEY_FIRST_START_DATE long of a SyncPrefs object through one
 * property object. Without a row reference, it reads and writes the Kotlin field. With a
 * reference, it resolves the column key from metadata and moves the value through a native
 * realm_value_t as a 64-bit integer. Setting a managed value first checks the object and rejects a
 * write to the primary-key column. Only then does it pass a transported long to realm_set_value
 * and free the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The trailing J in the getter signature is the JVM descriptor for a long return.
 */
object KeyFirstStartDateProperty: MutablePropertyReference1Impl(   SyncPrefs::class.java, "KEY_FIRST_START_DATE", "getKEY_FIRST_START_DATE()J", 0) {
    override fun get(receiver: Any?): Any? {
        val `$this`: SyncPrefs = receiver as SyncPrefs

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        // A missing reference sends both reading and writing to the plain field, with no native
        // calls.
        return if (objectRef == null) {
            `$this`.KEY_FIRST_START_DATE
        } else {
            objectRef.`metadata`.getOrThrow("KEY_FIRST_START_DATE").`key`.let { propertyKey ->
                val results_pointer = objectRef.`objectPointer`
                val realm_value_struct = realm_value_t()
                // The native value is copied into a fresh struct; a type tag of 0 means the column
                // holds null.
                realmcJNI.realm_get_value(results_pointer.ptr, propertyKey.key, realm_value_struct.swigCPtr, realm_value_struct)
                // value type 0 marks a null value
                val result: Long? = when(realmcJNI.realm_value_t_type_get(realm_value_struct.swigCPtr, realm_value_struct)) {
                    0 -> null
                    else -> realmcJNI.realm_value_t_integer_get(realm_value_struct.swigCPtr, realm_value_struct)
                }
                // Null cannot be returned as a non-null Long, so a null column throws here.
                result!!
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val `$this`: SyncPrefs = receiver as SyncPrefs
        // Any Number is accepted and narrowed with toLong, so an Int 7 becomes 7L and a Double 2.9
        // becomes 2.
        val longValue: Long = (value as Number).toLong()

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            `$this`.KEY_FIRST_START_DATE = longValue
        } else {
            val clazz = objectRef.`metadata`
            val results_pointer = objectRef.`objectPointer`
            val `value1`: Any? = longValue
            objectRef.checkValid()
            val this_PropertyKey = clazz.getOrThrow("KEY_FIRST_START_DATE").key
            val this_PropertyKey_1 = clazz.primaryKeyProperty?.key
            // If the class has no primary key, the left test fails and the write always goes
            // ahead.
            if (this_PropertyKey_1 != null && this_PropertyKey == this_PropertyKey_1) {
                val primaryKeyValue = clazz[this_PropertyKey_1]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${objectRef.`className`}.${primaryKeyValue}'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                when(`value1`) {
                    is ByteArray -> allocator.byteArrayTransport(`value1`).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                    else -> allocator.longTransport(longValue).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                }
                // The allocator is released once the native write returns.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
