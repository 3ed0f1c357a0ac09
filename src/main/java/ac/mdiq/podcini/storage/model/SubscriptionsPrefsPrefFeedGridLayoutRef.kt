/*
 * Gives reflective read and write access to the Boolean prefFeedGridLayout on SubscriptionsPrefs
 * through one shared INSTANCE. If the object has no realm reference, set writes only the field.
 * With a reference, it finds the PropertyKey for the property by name. When that key is the
 * primary key, set passes on a message instead of writing. Otherwise the Boolean is handed to
 * realmc.realm_set_value via a JvmMemTrackingAllocator, which is freed once the value has been
 * written.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okhttp3.`HttpUrl$$ExternalSyntheticBUOutline0`
import okhttp3.`HttpUrl$Builder$$ExternalSyntheticBUOutline0`
import okhttp3.`OkHttpClient$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/** Property reference to [SubscriptionsPrefs.prefFeedGridLayout]; writes go to the realm object when it is managed. */
class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$2`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver of another type than SubscriptionsPrefs makes the cast throw.
     */
    override fun get(receiver: Any?): Boolean? = (receiver as SubscriptionsPrefs).prefFeedGridLayout

    override fun set(receiver: Any?, value: Any?) {
        // A wrong receiver or a null or non-Boolean value throws at these casts, before any field
        // or realm state changes.
        receiver as SubscriptionsPrefs; value as Boolean
        val reference = receiver.`io_realm_kotlin_objectReference`
        // An unmanaged object needs no native write, so the field assignment is the whole update.
        if (reference === null) { receiver.prefFeedGridLayout = value; return }
        val metadata: ClassMetadata = reference.metadata
        val objectPointer: LongPointerWrapper = reference.objectPointer
        // The key is built on each call from the reference, its metadata and the literal property
        // name.
        val key: PropertyKey = PropertyKey(`HttpUrl$$ExternalSyntheticBUOutline0`.m(reference, metadata, "prefFeedGridLayout"))
        // A primary-key match skips the write and only passes on a message with the class and
        // property name; a class with no primary key gives null, so this is false and the write
        // goes ahead.
        if (key == metadata.`primaryKeyProperty`?.key) {
            val primaryKeyPropertyName = `OkHttpClient$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${reference.className}.${primaryKeyPropertyName}'")
        } else {
            val allocator: JvmMemTrackingAllocator = `HttpUrl$Builder$$ExternalSyntheticBUOutline0`.m()
            try {
            // The cast above guarantees a Boolean, so the boolean transport branch is the one that
            // carries the value.
            when (val storage: Any = value) {
                is ByteArray -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`byteArrayTransport`(storage).value, false) 
                else -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`booleanTransport`(value).value, false) 
            }
            // Freed after realm_set_value, since the transported value was allocated by this
            // allocator.
            } finally {
                allocator.free()
            }
        }
    }

    companion object {
        /**
         * getPrefFeedGridLayout()Z is the JVM getter descriptor, with Z for a boolean return.
         */
        @JvmField
        val INSTANCE: `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$2` =
            `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$2`(SubscriptionsPrefs::class.java, "prefFeedGridLayout", "getPrefFeedGridLayout()Z", 0)
    }
}
