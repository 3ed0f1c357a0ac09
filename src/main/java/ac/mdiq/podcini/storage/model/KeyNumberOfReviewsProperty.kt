/*
 * Lets code read and write the KEY_NUMBER_OF_REVIEWS count of a SyncPrefs object through one
 * property object. An Int is exposed to callers, but the column is accessed as a 64-bit integer.
 * For an unmanaged object, get and set use the Kotlin field directly. For a managed one, get
 * widens nothing and narrows the stored long to Int. Set widens the Int to long, checks the
 * object, guards the primary key, writes, and then frees the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object KeyNumberOfReviewsProperty: MutablePropertyReference1Impl(   SyncPrefs::class.java, "KEY_NUMBER_OF_REVIEWS", "getKEY_NUMBER_OF_REVIEWS()I", 0) {
    override fun get(receiver: Any?): Any? {
        val `$this`: SyncPrefs = receiver as SyncPrefs

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        return if (objectRef == null) {
            `$this`.KEY_NUMBER_OF_REVIEWS
        } else {
            objectRef.`metadata`.getOrThrow("KEY_NUMBER_OF_REVIEWS").`key`.let { propertyKey ->
                val results_pointer = objectRef.`objectPointer`
                val realm_value_struct = realm_value_t()
                // The native read fills the struct; the tag is checked for 0, which marks null,
                // before integer_get is used.
                realmcJNI.realm_get_value(results_pointer.ptr, propertyKey.key, realm_value_struct.swigCPtr, realm_value_struct)
                // value type 0 marks a null value
                val result: Long? = when(realmcJNI.realm_value_t_type_get(realm_value_struct.swigCPtr, realm_value_struct)) {
                    0 -> null
                    else -> realmcJNI.realm_value_t_integer_get(realm_value_struct.swigCPtr, realm_value_struct)
                }
                // toInt keeps only the low 32 bits, so a stored 2147483648 reads back as
                // -2147483648, and a stored null throws first.
                result!!.toInt()
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val `$this`: SyncPrefs = receiver as SyncPrefs
        // Any Number is narrowed to Int before storing, so a Long 5000000000 becomes 705032704 in
        // both the field and the column.
        val intValue: Int = (value as Number).toInt()

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            `$this`.KEY_NUMBER_OF_REVIEWS = intValue
        } else {
            val clazz = objectRef.`metadata`
            val results_pointer = objectRef.`objectPointer`
            // The narrowed Int is widened again because the column is written through
            // longTransport.
            val `value1`: Any? = intValue.toLong()
            objectRef.checkValid()
            val this_PropertyKey = clazz.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
            val this_PropertyKey_1 = clazz.primaryKeyProperty?.key
            // Writes that target the primary-key column throw instead of reaching native code.
            if (this_PropertyKey_1 != null && this_PropertyKey == this_PropertyKey_1) {
                val primaryKeyValue = clazz[this_PropertyKey_1]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${objectRef.`className`}.${primaryKeyValue}'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                when(`value1`) {
                    is ByteArray -> allocator.byteArrayTransport(`value1`).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                    else -> allocator.longTransport(intValue.toLong()).value.let { realm_value_t -> realmcJNI.realm_set_value(results_pointer.ptr, this_PropertyKey.key, realm_value_t.swigCPtr, realm_value_t, false) }
                }
                // The allocator is freed after the write so the transport memory is released.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
