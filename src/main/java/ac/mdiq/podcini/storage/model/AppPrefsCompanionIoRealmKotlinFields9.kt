// Needed to read the internal native pointer of the managed object
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okhttp3.`OkHttpClient$$ExternalSyntheticBUOutline1`
import okhttp3.`OkHttpClient$$ExternalSyntheticBUOutline2`
import okhttp3.`Response$Builder$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/**
 * Mutable property reference for the Boolean tintedColors of AppPrefs: get returns the property,
 * and set routes the new value either to the plain field or through the native database object
 * when the instance has an object reference.
 */
class AppPrefsCompanionIoRealmKotlinFields9(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    companion object {
        /**
         * The shared INSTANCE names the owner class, the property and its getter signature; the
         * trailing Z denotes a Boolean return.
         */
        @JvmField
        val INSTANCE = AppPrefsCompanionIoRealmKotlinFields9(AppPrefs::class.java, "tintedColors", "getTintedColors()Z", 0)
    }

    public override fun get(receiver: Any?): Any? {
        // Casting the receiver means anything other than an AppPrefs fails here with a
        // ClassCastException.
        return (receiver as AppPrefs).tintedColors
    }

    public override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as AppPrefs
        val b = value
        // A null or non-Boolean value throws at this cast, so no partial write can follow.
        val booleanValue = b as Boolean
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // A null reference marks an instance with no native backing; the Kotlin field takes the
        // value and the method ends.
        if (io_realm_kotlin_objectReference == null) {
            prefs.tintedColors = booleanValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val objectPointer: LongPointerWrapper = io_realm_kotlin_objectReference.objectPointer
        // This Long identifies tintedColors for the native write and is compared with the primary
        // key before use.
        val propertyKey: Long = `OkHttpClient$$ExternalSyntheticBUOutline1`.m(io_realm_kotlin_objectReference, metadata, "tintedColors")
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            val primaryKey = primaryKeyProperty.key.key
            key = PropertyKey(primaryKey)
        } else {
            key = null
        }
        // Equal wrapped keys would mean tintedColors is the primary key; the write is then refused
        // with a message naming class and property, and set returns.
        if (key != null && PropertyKey(propertyKey) == key) {
            val primaryKeyName = `Response$Builder$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.$primaryKeyName'")
            return
        }
        // The allocator owns the native memory of the transported value until free runs after the
        // write.
        val allocator: JvmMemTrackingAllocator = `OkHttpClient$$ExternalSyntheticBUOutline2`.m()
        try {
        if (b is ByteArray) {
            val realmValue: realm_value_t = allocator.byteArrayTransport(b).value
            val ptr = objectPointer.ptr
            realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
        } else {
            // For example, set(prefs, false) on a backed instance packs false into a realm_value_t
            // and writes it under propertyKey at the object's native pointer.
            val realmValue: realm_value_t = allocator.booleanTransport(booleanValue).value
            val ptr = objectPointer.ptr
            realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
        }
        } finally {
            allocator.free()
        }
    }
}
