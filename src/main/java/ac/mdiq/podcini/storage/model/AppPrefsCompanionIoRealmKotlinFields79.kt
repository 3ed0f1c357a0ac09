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
 * Mutable property reference for the nullable String content_country of AppPrefs: get reads the
 * property directly, and set stores the value either in the Kotlin field or, for an instance with
 * an object reference, in the native database object.
 */
class AppPrefsCompanionIoRealmKotlinFields79(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    companion object {
        /**
         * The JVM getter signature here ends in Ljava/lang/String;, the form for a String return,
         * and flags 0 goes unchanged to the base class.
         */
        @JvmField
        val INSTANCE = AppPrefsCompanionIoRealmKotlinFields79(AppPrefs::class.java, "content_country", "getContent_country()Ljava/lang/String;", 0)
    }

    public override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).content_country
    }

    public override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as AppPrefs
        // The nullable cast lets null through, so clearing the property is allowed, while a
        // non-String value throws before any write.
        val contentCountry = value as String?
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // Without an object reference the instance is not backed by a native object, so only the
        // Kotlin field changes.
        if (io_realm_kotlin_objectReference == null) {
            prefs.content_country = contentCountry
            return
        }
        val objectPointer: LongPointerWrapper = io_realm_kotlin_objectReference.objectPointer
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        // This key selects the content_country column for the native write and is checked against
        // the primary key first.
        val propertyKey: Long = `OkHttpClient$$ExternalSyntheticBUOutline1`.m(io_realm_kotlin_objectReference, metadata, "content_country")
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            val primaryKey = primaryKeyProperty.key.key
            key = PropertyKey(primaryKey)
        } else {
            key = null
        }
        // Writing the primary key is refused: the class name and primary key name are formatted
        // into the message, and the method returns with nothing stored.
        if (key != null && PropertyKey(propertyKey) == key) {
            val primaryKeyName = `Response$Builder$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.$primaryKeyName'")
            return
        }
        val allocator: JvmMemTrackingAllocator = `OkHttpClient$$ExternalSyntheticBUOutline2`.m()
        try {
        // Null and non-null values need different transports. For example, set(prefs, null) stores
        // a native null, while set(prefs, "abc") copies the text into a string transport.
        if (contentCountry == null) {
            val realmValue: realm_value_t = allocator.nullTransport().value
            val ptr = objectPointer.ptr
            realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
        } else {
            val realmValue: realm_value_t = allocator.stringTransport(contentCountry).value
            val ptr = objectPointer.ptr
            realmcJNI.realm_set_value(ptr, propertyKey, realmValue.swigCPtr, realmValue, false)
        }
        } finally {
        // Releases the native memory that backed realmValue; it runs once, after whichever branch
        // performed the write, even when the write throws.
        allocator.free()
        }
    }
}
