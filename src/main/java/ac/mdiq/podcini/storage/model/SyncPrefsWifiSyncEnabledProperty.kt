/*
 * Exposes the WIFI_SYNC_ENABLED property of SyncPrefs as a mutable property reference whose get
 * and set reach either the plain Kotlin field or the stored database row. Both methods branch on
 * the receiver's object reference: when it is null the object is unmanaged and the backing field
 * is used directly. Otherwise the property key is looked up by name in the class metadata, and the
 * value moves through a realm_value_t using realmc calls. set also checks that the reference is
 * valid and refuses to write the primary key property.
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
 * The signature getWIFI_SYNC_ENABLED()Z uses the JVM descriptor Z, which means the getter returns
 * a boolean.
 */
public object SyncPrefsWifiSyncEnabledProperty : MutablePropertyReference1Impl(SyncPrefs::class.java, "WIFI_SYNC_ENABLED", "getWIFI_SYNC_ENABLED()Z", 0) {
    override fun get(receiver: Any?): Any? {
        // A receiver of any other type fails this cast with ClassCastException before anything is
        // read.
        receiver as SyncPrefs
        // A stored null makes this branch yield null, and the trailing !! then throws
        // NullPointerException, so get never returns null.
        return receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.WIFI_SYNC_ENABLED
            else {
                val key = it.metadata.getOrThrow("WIFI_SYNC_ENABLED").key
                val value = realm_value_t()
                // realm_get_value fills the value object in place, and its fields are read
                // afterwards.
                realmc.realm_get_value(it.objectPointer.ptr, key.key, value)
                // value type 0 marks a stored null
                val isNull = value.type == 0
                when (isNull) {
                    true -> null
                    false -> value
                }?.get_boolean()
            }
        }!!
    }

    override fun set(receiver: Any?, `value`: Any?) {
        receiver as SyncPrefs
        // The argument is cast before the branch, so a non-Boolean argument fails even for an
        // unmanaged object.
        value as Boolean
        receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.WIFI_SYNC_ENABLED = value
            else {
                val metadata: ClassMetadata = it.metadata
                val objectPointer: LongPointerWrapper = it.objectPointer
                // The reference is checked before the key lookup and before any native memory is
                // allocated.
                it.checkValid()
                val __key: PropertyKey = metadata.getOrThrow("WIFI_SYNC_ENABLED").key
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key?.let {
                    PropertyKey(
                        it.key
                    )
                }
                // The write is rejected when the resolved key equals the class's primary key, with
                // a message naming the property as className.WIFI_SYNC_ENABLED.
                if (primaryKey != null && __key == primaryKey) {
                    val propertyName: String? = metadata[primaryKey]?.name
                    throw IllegalArgumentException("Cannot update primary key property" + " " + "\'" + it.className + "." + propertyName + "'")
                } else {
                    // The allocator owns the native memory behind the transport value, so free
                    // runs only after realm_set_value has used it.
                    val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                    try {
                    val transport: realm_value_t = if ((value as Any) is ByteArray) {
                        allocator.byteArrayTransport(value as ByteArray).value
                    } else {
                        allocator.booleanTransport(value).value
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
