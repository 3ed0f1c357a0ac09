/*
 * Gives reflective get and set access to the Int downlaodedSortIndex property of
 * SubscriptionsPrefs, through a singleton property reference. Any Number is accepted and narrowed
 * to Int. An unmanaged object keeps that Int in its field, while a managed object receives the
 * same number widened to Long through a native long transport. As in the sibling references, the
 * property key is resolved and compared with the primary key first, and the allocator is freed
 * only after the native write.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline2`

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okio.`Buffer$$ExternalSyntheticBUOutline1`

import org.yaml.snakeyaml.tokens.`Token$ID$EnumUnboxingLocalUtility`

object DownlaodedSortIndexRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "downlaodedSortIndex", "getDownlaodedSortIndex()I", 0) {

    override operator fun get(`receiver`: Any?): Any {
        return (`receiver` as SubscriptionsPrefs).downlaodedSortIndex
    }

    override operator fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as SubscriptionsPrefs
        // toInt keeps only the low 32 bits, so a Long of 5000000000 becomes 705032704, and a
        // Double of 3.9 becomes 3.
        val typedValue = (`value` as Number).toInt()
        val myObject = `receiver`.`io_realm_kotlin_objectReference`
        if (myObject == null) {
            // Unmanaged object: the value is stored directly, without a primary key check
            `receiver`.downlaodedSortIndex = typedValue
            return
        }
        val metadata = myObject.metadata
        val objectPointer = myObject.objectPointer
        // The native value is a 64-bit integer, so 7 is written as 7L, and widening an Int never
        // loses bits.
        val longValue = typedValue.toLong()
        val propertyKey = `Token$ID$EnumUnboxingLocalUtility`.m(myObject, metadata, "downlaodedSortIndex")

        // The primary key property cannot be updated
        val primaryKeyProperty = metadata.getPrimaryKeyProperty()
        val pkKey = primaryKeyProperty?.key
        if (pkKey != null && pkKey.key == propertyKey) {
            val name = `RecordingLyrics$$ExternalSyntheticOutline2`.m(metadata, pkKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m(
                    "Cannot update primary key property '${myObject.className}.${name}'")
            return
        }
        // The allocator is created only after the primary key check, so the early return leaves
        // nothing to free.
        val allocator = `RecordingLyrics$$ExternalSyntheticOutline1`.m()
        try {
        if (`value` is ByteArray) {
            val transport: realm_value_t =
                    allocator.byteArrayTransport(`value`).value
            realmc.realm_set_value(
                    objectPointer.ptr,
                    propertyKey,
                    transport,
                    false
            )
        } else {
            val transport: realm_value_t =
                    allocator.longTransport(longValue).value
            realmc.realm_set_value(
                    objectPointer.ptr,
                    propertyKey,
                    transport,
                    false
            )
        }
        } finally {
            allocator.free()
        }
    }

}
