/*
 * Supplies a singleton reflective reference to the Boolean prefFeedGridLayout property of
 * SubscriptionsPrefs. Reading casts the receiver and returns the field. Writing casts the value to
 * Boolean and assigns it directly when the object carries no database reference. Otherwise it
 * looks up the property key, rejects the primary key, and writes a native boolean transport
 * through the object pointer. The pointer and metadata are both taken from the same object
 * reference, so the key lookup and the write refer to one object.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline2`

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okio.`Buffer$$ExternalSyntheticBUOutline1`

import org.yaml.snakeyaml.tokens.`Token$ID$EnumUnboxingLocalUtility`

object PrefFeedGridLayoutRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "prefFeedGridLayout", "getPrefFeedGridLayout()Z", 0) {

    override operator fun get(`receiver`: Any?): Any {
        return (`receiver` as SubscriptionsPrefs).prefFeedGridLayout
    }

    override operator fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as SubscriptionsPrefs
        val typedValue = `value` as Boolean
        val myObject = `receiver`.`io_realm_kotlin_objectReference`
        // A null reference means the object is not attached to a database, so the plain field is
        // the only storage.
        if (myObject == null) {
            // Unmanaged object: the value is stored directly, without a primary key check
            `receiver`.prefFeedGridLayout = typedValue
            return
        }
        val metadata = myObject.metadata
        val objectPointer = myObject.objectPointer
        // The key is resolved by property name, so this string has to match the stored property's
        // name exactly.
        val propertyKey = `Token$ID$EnumUnboxingLocalUtility`.m(myObject, metadata, "prefFeedGridLayout")

        // The primary key property cannot be updated
        val primaryKeyProperty = metadata.getPrimaryKeyProperty()
        val pkKey = primaryKeyProperty?.key
        if (pkKey != null && pkKey.key == propertyKey) {
            val name = `RecordingLyrics$$ExternalSyntheticOutline2`.m(metadata, pkKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m(
                    "Cannot update primary key property '${myObject.className}.${name}'")
            return
        }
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
                    allocator.booleanTransport(typedValue).value
            realmc.realm_set_value(
                    objectPointer.ptr,
                    propertyKey,
                    transport,
                    false
            )
        }
        // Freeing comes after the write because the transport value was created by this allocator.
        } finally {
            allocator.free()
        }
    }

}
