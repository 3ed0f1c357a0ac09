/*
 * Exposes the KEY_FIRST_START_DATE property of SyncPrefs as a mutable property reference that
 * reads and writes a Long. For an unmanaged object, meaning the object reference is null, it uses
 * the backing field. For a managed object it goes through the native row, resolving the property
 * key by name on every call. set accepts any Number and converts it to Long before branching, so
 * both paths store the same value. Managed writes check validity, refuse the primary key, and pass
 * the value through a temporary native allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * J in the signature getKEY_FIRST_START_DATE()J is the JVM descriptor for a long return type.
 */
public object SyncPrefsKeyFirstStartDateProperty : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_FIRST_START_DATE", "getKEY_FIRST_START_DATE()J", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as SyncPrefs
        // The stored integer field is returned as a Long; a stored null reaches the !! and throws
        // NullPointerException.
        return receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.KEY_FIRST_START_DATE
            else {
                val key = it.metadata.getOrThrow("KEY_FIRST_START_DATE").key
                val value = realm_value_t()
                // The key is resolved from metadata on each call rather than being held by this
                // object.
                realmc.realm_get_value(it.objectPointer.ptr, key.key, value)
                // value type 0 marks a stored null
                val isNull = value.type == 0
                when (isNull) {
                    true -> null
                    false -> value
                }?.integer
            }
        }!!
    }

    override fun set(receiver: Any?, `value`: Any?) {
        receiver as SyncPrefs
        // Any Number is accepted: an Int 5 becomes 5L, and a Double 2.9 truncates to 2L; a
        // non-Number argument fails here with ClassCastException.
        val longValue: Long = (value as Number).toLong()
        receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.KEY_FIRST_START_DATE = longValue
            else {
                val metadata: ClassMetadata = it.metadata
                val objectPointer: LongPointerWrapper = it.objectPointer
                // An invalid object reference fails here, before the allocator is created.
                it.checkValid()
                val __key: PropertyKey = metadata.getOrThrow("KEY_FIRST_START_DATE").key
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key?.let {
                    PropertyKey(
                        it.key
                    )
                }
                // Updating a primary key is refused with IllegalArgumentException, and nothing is
                // written.
                if (primaryKey != null && __key == primaryKey) {
                    val propertyName: String? = metadata[primaryKey]?.name
                    throw IllegalArgumentException("Cannot update primary key property" + " " + "\'" + it.className + "." + propertyName + "'")
                } else {
                    // Native memory for the transport value lives until free, which follows the
                    // write.
                    val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                    try {
                    val transport: realm_value_t = if ((longValue as Any) is ByteArray) {
                        allocator.byteArrayTransport(longValue as ByteArray).value
                    } else {
                        allocator.longTransport(longValue).value
                    }
                    realmc.realm_set_value(objectPointer.ptr, __key.key, transport, false)
                    } finally {
                        allocator.free()
                    }
                }
            }
            Unit
        }
    }
}
