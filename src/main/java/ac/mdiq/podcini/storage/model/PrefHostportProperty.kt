/*
 * Reads and writes the Int PREF_HOSTPORT of a SyncPrefs object, using the plain field when the
 * object has no object reference and the native realm value otherwise. The native layer carries
 * integers as Long, so reads narrow with toInt and writes widen with toLong. Writes validate the
 * reference, look up the property key by name, and reject the write if that key is the primary
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PrefHostportProperty : MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_HOSTPORT", "getPREF_HOSTPORT()I", 0) {
    override fun get(`receiver`: Any?): Any? {
        val `obj` = (`receiver` as SyncPrefs)
        val ref = `obj`.io_realm_kotlin_objectReference
        val value = if (ref == null) {
            `obj`.PREF_HOSTPORT
        } else {
            val propertyKey = ref.metadata.getOrThrow("PREF_HOSTPORT").key
            val objectPointer = ref.objectPointer
            val transport = realm_value_t()
            realmcJNI.realm_get_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport)
            // Type 0 is RLM_TYPE_NULL
            val isNull = realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0
            // A stored Long outside Int range is truncated by toInt, so 4294967297 reads as 1; a
            // null stored value makes the !! throw NullPointerException.
            val stored: Long? = if (isNull) null else realmcJNI.realm_value_t_integer_get(transport.swigCPtr, transport)
            stored?.toInt()!!
        }
        return value
    }

    override fun set(`receiver`: Any?, value: Any?) {
        val `obj` = `receiver` as SyncPrefs
        // Any Number is accepted and narrowed first, so 8080L and 8080.9 both become port 8080.
        val port = (value as Number).toInt()
        val ref = `obj`.io_realm_kotlin_objectReference
        if (ref == null) {
            `obj`.PREF_HOSTPORT = port
        } else {
            // Widened back to Long because longTransport carries the integer; 8080 stays 8080, and
            // no Int value can lose digits here.
            val portValue = port.toLong()
            val reference = ref
            val clsMetadata = reference.metadata
            val objectPointer = reference.objectPointer
            // Validity is checked before the metadata lookup and any native call, so an object
            // that is no longer valid fails early.
            reference.checkValid()
            val propertyKey = clsMetadata.getOrThrow("PREF_HOSTPORT").key
            val propertyKey2 = clsMetadata.primaryKeyProperty?.key
            // Only a non-primary-key property is written; if PREF_HOSTPORT were the primary key,
            // an IllegalArgumentException naming the class and property is thrown instead.
            if ((propertyKey2 == null || propertyKey != propertyKey2)) {
                val allocator = JvmMemTrackingAllocator()
                try {
                if ((portValue as Any) is ByteArray) {
                    val transport = allocator.byteArrayTransport(portValue as ByteArray).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
                } else {
                    val transport = allocator.longTransport(portValue).value
                    realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
                }
                // The transport memory belongs to the allocator and is freed after the native
                // write, whichever transport was built.
                } finally {
                    allocator.free()
                }
            } else {
                val cause = clsMetadata[propertyKey2]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$cause'")
            }
        }
    }
}
