/*
 * Reads and writes the PREF_HOSTPORT integer of a SyncPrefs object through a property reference.
 * When the object has no object reference, the plain Kotlin field is used; when it has one, the
 * database's native value calls are used. The native store holds the number as a Long, so reads
 * narrow it to Int and writes widen it.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SyncPrefsPrefHostportProperty : MutablePropertyReference1Impl(
    SyncPrefs::class.java, "PREF_HOSTPORT", "getPREF_HOSTPORT()I", 0
) {
    override fun get(receiver: Any?): Any? {
        val obj = receiver as SyncPrefs
        val objRef = obj.io_realm_kotlin_objectReference
        // With no object reference, the plain field is the only place the value lives.
        return if (objRef == null) {
            obj.PREF_HOSTPORT
        } else {
            val classInfo = objRef.metadata
            val propertyInfo = classInfo.getOrThrow("PREF_HOSTPORT")
            val propertyKey = propertyInfo.key
            val valueT = realm_value_t()
            realmc.realm_get_value(objRef.objectPointer.ptr, propertyKey.key, valueT)
            // Value type 0 marks a null value
            val transport = if (valueT.type == 0) null else valueT
            val longValue: Long? = transport?.integer
            // Narrowing keeps only the low 32 bits, so a stored 4294967297 reads back as 1.
            longValue?.toInt()
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SyncPrefs
        // Any Number is accepted: a Long 70000 stays 70000, and a Double 8080.9 truncates to 8080.
        val intValue = (value as Number).toInt()
        val objRef = obj.io_realm_kotlin_objectReference
        if (objRef == null) {
            obj.PREF_HOSTPORT = intValue
        } else {
            val classInfo = objRef.metadata
            val longValue = intValue.toLong()
            // An invalid reference throws here, before the key lookup or the write.
            objRef.checkValid()
            val propertyKey = classInfo.getOrThrow("PREF_HOSTPORT").key
            val primaryKeyKey = classInfo.primaryKeyProperty
                ?.let { property -> property.key }

            // Primary key properties cannot be updated
            if (primaryKeyKey != null && primaryKeyKey == propertyKey) {
                val propertyName = classInfo[primaryKeyKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '${objRef.className}.${propertyName}'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                val transport = allocator.longTransport(longValue).value
                realmc.realm_set_value(objRef.objectPointer.ptr, propertyKey.key, transport, false)
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
