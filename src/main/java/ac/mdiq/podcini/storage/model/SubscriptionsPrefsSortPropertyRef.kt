/*
 * Gives reflective read and write access to the String sortProperty on SubscriptionsPrefs through
 * one shared INSTANCE. set on an object without a realm reference assigns the field and returns.
 * For a realm object it resolves the PropertyKey by name, and a primary-key match produces only a
 * message. Any other key gets the String wrapped by a JvmMemTrackingAllocator's string transport
 * and written with realmc.realm_set_value, after which the allocator is freed.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okhttp3.`HttpUrl$$ExternalSyntheticBUOutline0`
import okhttp3.`HttpUrl$Builder$$ExternalSyntheticBUOutline0`
import okhttp3.`OkHttpClient$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/** Property reference to [SubscriptionsPrefs.sortProperty]; writes go to the realm object when it is managed. */
class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$20`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Returns a non-null String; a receiver of another type makes the cast throw.
     */
    override fun get(receiver: Any?): String = (receiver as SubscriptionsPrefs).sortProperty

    override fun set(receiver: Any?, value: Any?) {
        // A null or non-String value throws here, so no null ever reaches the field or the realm
        // object.
        receiver as SubscriptionsPrefs; value as String
        val reference = receiver.`io_realm_kotlin_objectReference`
        // No reference means the object is unmanaged, so the field alone holds the value.
        if (reference === null) { receiver.sortProperty = value; return }
        val metadata: ClassMetadata = reference.metadata
        // The key is resolved on every set from the reference, its metadata and this literal name.
        val key: PropertyKey = PropertyKey(`HttpUrl$$ExternalSyntheticBUOutline0`.m(reference, metadata, "sortProperty"))
        // When the key is the primary key nothing is written and a message naming the class and
        // property is passed on; without a primary key the comparison is against null and fails.
        if (key == metadata.`primaryKeyProperty`?.key) {
            val primaryKeyPropertyName = `OkHttpClient$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${reference.className}.${primaryKeyPropertyName}'")
        } else {
            val allocator: JvmMemTrackingAllocator = `HttpUrl$Builder$$ExternalSyntheticBUOutline0`.m()
            try {
            // Strings take a single path, so there is no type branch as in the Boolean and Int
            // setters.
            val outRealmValue = allocator.`stringTransport`(value)
            realmc.`realm_set_value`(reference.objectPointer.ptr, key.key, outRealmValue.value, false)
            // Freed only after the write, because outRealmValue was built by this allocator.
            } finally {
                allocator.free()
            }
        }
    }

    companion object {
        /**
         * getSortProperty()Ljava/lang/String; is the JVM getter descriptor for a String return.
         */
        @JvmField
        val INSTANCE: `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$20` =
            `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$20`(SubscriptionsPrefs::class.java, "sortProperty", "getSortProperty()Ljava/lang/String;", 0)
    }
}
