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
 * Mutable property reference for the Boolean useMuxedVideo of AppPrefs: get reads the property
 * directly, while set writes either to the plain Kotlin field or into the native database object,
 * depending on whether the instance has an object reference.
 */
class AppPrefsCompanionIoRealmKotlinFields78(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    companion object {
        /**
         * One shared INSTANCE carries the owner class, the property name and its JVM getter
         * signature, where the trailing Z marks a Boolean return; flags 0 goes unchanged to the
         * base class.
         */
        @JvmField
        val INSTANCE = AppPrefsCompanionIoRealmKotlinFields78(AppPrefs::class.java, "useMuxedVideo", "getUseMuxedVideo()Z", 0)
    }

    public override fun get(receiver: Any?): Any? {
        // The cast means any receiver that is not an AppPrefs fails with a ClassCastException.
        return (receiver as AppPrefs).useMuxedVideo
    }

    public override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as AppPrefs
        val b = value
        // The value must be a Boolean; the cast throws on null or on any other type before
        // anything is written.
        val booleanValue = b as Boolean
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // A null reference means the instance is not backed by a native object, so the value goes
        // into the Kotlin field and no native call is made.
        if (io_realm_kotlin_objectReference == null) {
            prefs.useMuxedVideo = booleanValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val objectPointer: LongPointerWrapper = io_realm_kotlin_objectReference.objectPointer
        // The Long returned here is the key under which useMuxedVideo is written; it is compared
        // with the primary key below and then passed to realm_set_value.
        val propertyKey: Long = `OkHttpClient$$ExternalSyntheticBUOutline1`.m(io_realm_kotlin_objectReference, metadata, "useMuxedVideo")
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            val primaryKey = primaryKeyProperty.key.key
            key = PropertyKey(primaryKey)
        } else {
            key = null
        }
        // Both keys are wrapped in PropertyKey and compared by equality; if useMuxedVideo were the
        // primary key, the message naming class and property is passed on and the method returns
        // without writing.
        if (key != null && PropertyKey(propertyKey) == key) {
            val primaryKeyName = `Response$Builder$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.$primaryKeyName'")
            return
        }
        // The allocator holds the native memory behind realmValue, so free must come after
        // realm_set_value.
        val allocator: JvmMemTrackingAllocator = `OkHttpClient$$ExternalSyntheticBUOutline2`.m()
        try {
            if (b is ByteArray) {
                val realmValue: realm_value_t = allocator.byteArrayTransport(b).value
                val ptr = objectPointer.ptr
                realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
            } else {
                // For example, set(prefs, true) on a backed instance packs true into a realm_value_t
                // and stores it under propertyKey through the object's native pointer.
                val realmValue: realm_value_t = allocator.booleanTransport(booleanValue).value
                val ptr = objectPointer.ptr
                realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
            }
        } finally {
            allocator.free()
        }
    }
}
