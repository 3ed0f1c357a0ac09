/*
 * Reads and writes the PREF_HOSTPORT field of a SyncPrefs as an Int through a mutable
 * property-reference object. When the SyncPrefs has no object reference, both directions use the
 * plain Kotlin field. Otherwise they call realmc on the native object pointer and look up the
 * property key by name in the class metadata on every call. INSTANCE is the one shared reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

class SyncPrefsHostportProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * The native cell holds the integer as a Long, and toInt narrows it. A null cell yields null,
     * not zero.
     */
    override fun get(receiver: Any?): Any? {
        val syncPrefs: SyncPrefs = receiver as SyncPrefs
        val objectRef: RealmObjectReference<*>? = syncPrefs.`io_realm_kotlin_objectReference`
        return when {
            // With no object reference, the value lives only in the backing field.
            objectRef == null -> syncPrefs.`PREF_HOSTPORT`
            else -> {
                // getOrThrow fails if the class metadata has no PREF_HOSTPORT property.
                val propertyKey: Long = objectRef.metadata.getOrThrow("PREF_HOSTPORT").key.key
                val struct = realm_value_t()
                realmc.realm_get_value((objectRef.objectPointer as LongPointerWrapper).ptr, propertyKey, struct)
                // type 0 is RLM_TYPE_NULL, which reads as a null value
                val value: realm_value_t? = if (struct.type == 0) null else struct
                value?.integer?.toInt()
            }
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val syncPrefs: SyncPrefs = receiver as SyncPrefs
        // The value must be a Number, so a null or non-numeric value throws a cast exception
        // before anything is written; for example, 8080L becomes 8080.
        val intValue: Int = (value as Number).toInt()
        val objectRef: RealmObjectReference<*>? = syncPrefs.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            syncPrefs.`PREF_HOSTPORT` = intValue
            return
        }
        val classMetadata: ClassMetadata = objectRef.metadata
        val realmObjectPointer = objectRef.objectPointer as LongPointerWrapper
        // The Int is widened to Long so that it can go through the allocator's long transport
        // below.
        val transportValue: Any = intValue.toLong()
        // checkValid runs before any native call, so an invalid object fails here rather than
        // inside realm_set_value.
        objectRef.checkValid()
        val propertyKey: Long = classMetadata.getOrThrow("PREF_HOSTPORT").key.key
        val primaryKey: PropertyKey? = classMetadata.primaryKeyProperty?.key
        // A write to the primary key is refused with IllegalArgumentException.
        if (primaryKey != null && primaryKey.key == propertyKey) {
            val propertyName = classMetadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${objectRef.className}.$propertyName'")
        }
        // The allocator owns the struct's memory, so free must come after realm_set_value has used
        // it.
        val allocator = JvmMemTrackingAllocator()
        try {
        val struct: realm_value_t =
            if (transportValue is ByteArray) allocator.byteArrayTransport(transportValue).value
            else allocator.longTransport(transportValue as Long).value
        realmc.realm_set_value(realmObjectPointer.ptr, propertyKey, struct, false)
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SyncPrefsHostportProperty(SyncPrefs::class.java, "PREF_HOSTPORT", "getPREF_HOSTPORT()I", 0)
    }
}
