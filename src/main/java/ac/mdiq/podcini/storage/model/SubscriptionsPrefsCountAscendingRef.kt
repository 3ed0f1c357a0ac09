/*
 * Gives reflective read and write access to the Boolean countAscending on SubscriptionsPrefs
 * through one shared INSTANCE. get reads the property directly. set assigns the plain field when
 * the object has no realm reference. For a realm object, set resolves a PropertyKey from the
 * reference, its metadata and the property name, and takes a separate message path when that key
 * is the primary key. Otherwise it passes the Boolean to realmc.realm_set_value through a
 * JvmMemTrackingAllocator that is freed afterwards.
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

/** Property reference to [SubscriptionsPrefs.countAscending]; writes go to the realm object when it is managed. */
class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$15`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver that is not a SubscriptionsPrefs makes the cast throw.
     */
    override fun get(receiver: Any?): Boolean? = (receiver as SubscriptionsPrefs).countAscending

    override fun set(receiver: Any?, value: Any?) {
        // Both casts run before any lookup, so a wrong receiver or a null or non-Boolean value
        // throws before anything is changed.
        receiver as SubscriptionsPrefs; value as Boolean
        val reference = receiver.`io_realm_kotlin_objectReference`
        // With no object reference, the value goes only into the field and no native call is made.
        if (reference === null) { receiver.countAscending = value; return }
        val metadata: ClassMetadata = reference.metadata
        val objectPointer: LongPointerWrapper = reference.objectPointer
        // The key is rebuilt on every set from the reference, the metadata and the literal name,
        // so that name must match the schema property.
        val key: PropertyKey = PropertyKey(`HttpUrl$$ExternalSyntheticBUOutline0`.m(reference, metadata, "countAscending"))
        // If this is the primary key, nothing is written and only a message naming class and
        // property is passed on; a class without a primary key yields null here, so the comparison
        // is false.
        if (key == metadata.`primaryKeyProperty`?.key) {
            val primaryKeyPropertyName = `OkHttpClient$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${reference.className}.${primaryKeyPropertyName}'")
        } else {
            val allocator: JvmMemTrackingAllocator = `HttpUrl$Builder$$ExternalSyntheticBUOutline0`.m()
            try {
            // The value was cast to Boolean above, so the boolean transport is the branch that
            // carries it.
            when (val storage: Any = value) {
                is ByteArray -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`byteArrayTransport`(storage).value, false) 
                else -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`booleanTransport`(value).value, false) 
            }
            // Freed only after realm_set_value has used the value built by this allocator.
            } finally {
                allocator.free()
            }
        }
    }

    companion object {
        /**
         * The descriptor getCountAscending()Z is the JVM getter signature, with Z marking a
         * boolean return.
         */
        @JvmField
        val INSTANCE: `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$15` =
            `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$15`(SubscriptionsPrefs::class.java, "countAscending", "getCountAscending()Z", 0)
    }
}
