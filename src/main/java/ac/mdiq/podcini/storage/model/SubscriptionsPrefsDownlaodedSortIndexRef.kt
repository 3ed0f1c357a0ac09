/*
 * Gives reflective read and write access to the Int downlaodedSortIndex on SubscriptionsPrefs
 * through one shared INSTANCE. When the object has no realm reference, set stores into the plain
 * field. Otherwise it widens the Int to Long and resolves the property key by name. Unless that
 * key is the primary key, it then writes the Long through realmc.realm_set_value, using a
 * JvmMemTrackingAllocator that is freed afterwards. The widening happens before the primary-key
 * check, so it runs even when no write follows.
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

/** Property reference to [SubscriptionsPrefs.downlaodedSortIndex]; writes go to the realm object when it is managed. */
class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$16`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Reads through the property getter; a receiver of another type makes the cast throw.
     */
    override fun get(receiver: Any?): Int? = (receiver as SubscriptionsPrefs).downlaodedSortIndex

    override fun set(receiver: Any?, value: Any?) {
        // A null or non-Int value throws at this cast, before either the field or the realm object
        // is touched.
        receiver as SubscriptionsPrefs; value as Int
        val reference = receiver.`io_realm_kotlin_objectReference`
        // An unmanaged object keeps the Int as it is; the Long conversion below belongs only to
        // the realm path.
        if (reference === null) { receiver.downlaodedSortIndex = value; return }
        val metadata: ClassMetadata = reference.metadata
        val objectPointer: LongPointerWrapper = reference.objectPointer
        // Realm stores integer properties as Long
        val translateToCoreStorage: Any? = value.toLong()
        // The key is looked up anew on each set from the reference, its metadata and this literal
        // name.
        val key: PropertyKey = PropertyKey(`HttpUrl$$ExternalSyntheticBUOutline0`.m(reference, metadata, "downlaodedSortIndex"))
        // A match with the primary key means no write; only a message with the class and property
        // name is passed on. A class without a primary key gives null, so the comparison fails and
        // the write proceeds.
        if (key == metadata.`primaryKeyProperty`?.key) {
            val primaryKeyPropertyName = `OkHttpClient$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${reference.className}.${primaryKeyPropertyName}'")
        } else {
            val allocator: JvmMemTrackingAllocator = `HttpUrl$Builder$$ExternalSyntheticBUOutline0`.m()
            try {
            // translateToCoreStorage always holds a Long here, so the long transport carries it;
            // widening cannot overflow, e.g. 2147483647 stays 2147483647L and -1 stays -1L.
            when (translateToCoreStorage) {
                is ByteArray -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`byteArrayTransport`(translateToCoreStorage).value, false) 
                else -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`longTransport`(translateToCoreStorage as Long).value, false) 
            }
            // Released only once realm_set_value has consumed the transport value this allocator
            // produced.
            } finally {
                allocator.free()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$16` =
            `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$16`(SubscriptionsPrefs::class.java, "downlaodedSortIndex", "getDownlaodedSortIndex()I", 0)
    }
}
