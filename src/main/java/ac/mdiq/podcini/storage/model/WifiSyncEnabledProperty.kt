/*
 * Lets code read and write the WIFI_SYNC_ENABLED flag of a SyncPrefs object through one property
 * object, whether or not that object is backed by a database row. Both get and set first look at
 * the object's reference. When it is null, they use the Kotlin field directly. Otherwise they find
 * the column key by name in the class metadata and make native calls on the object pointer. The
 * write path checks the object, refuses the primary-key column, and frees its native allocator
 * after the value is stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The arguments give the owner class, the property name and the JVM getter signature, where the
 * trailing Z marks a boolean return.
 */
object WifiSyncEnabledProperty: MutablePropertyReference1Impl(   SyncPrefs::class.java, "WIFI_SYNC_ENABLED", "getWIFI_SYNC_ENABLED()Z", 0) {
    override fun get(receiver: Any?): Any? {
        val `$this`: SyncPrefs = receiver as SyncPrefs

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        // A null reference means no row is attached, so the field itself holds the current value.
        return if (objectRef == null) {
            `$this`.WIFI_SYNC_ENABLED
        } else {
            // The column key is looked up by name on every read rather than cached.
            objectRef.`metadata`.getOrThrow("WIFI_SYNC_ENABLED").`key`.let { propertyKey ->
                val results_pointer = objectRef.`objectPointer`
                val realm_value_struct = realm_value_t()
                // realm_get_value fills the struct in place; its type tag is then read before the
                // boolean payload.
                realmcJNI.realm_get_value(results_pointer.ptr, propertyKey.key, realm_value_struct.swigCPtr, realm_value_struct)
                // value type 0 marks a null value
                val result: Boolean? = when(realmcJNI.realm_value_t_type_get(realm_value_struct.swigCPtr, realm_value_struct)) {
                    0 -> null
                    else -> realmcJNI.realm_value_t__boolean_get(realm_value_struct.swigCPtr, realm_value_struct)
                }
                // A stored null ends in a NullPointerException here, because the property is
                // exposed as a non-null Boolean.
                result!!
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val `$this`: SyncPrefs = receiver as SyncPrefs
        // The cast runs first, so a non-Boolean argument fails before any native work is done.
        val booleanValue: Boolean = value as Boolean

        val objectRef = `$this`.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            `$this`.WIFI_SYNC_ENABLED = booleanValue
        } else {
            val `value1`: Any? = value
            val clazz = objectRef.`metadata`
            val results_pointer = objectRef.`objectPointer`
            objectRef.checkValid()
            val this_PropertyKey = clazz.getOrThrow("WIFI_SYNC_ENABLED").key
            val this_PropertyKey_1 = clazz.primaryKeyProperty?.key
            // The write is refused only when a primary key exists and it is this same column.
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
                } finally {
                // Freeing after realm_set_value releases the native memory that the transported
                // value used.
                allocator.free()
                }
            }
        }
    }
}
