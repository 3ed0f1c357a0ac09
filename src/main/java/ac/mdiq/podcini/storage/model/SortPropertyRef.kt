/*
 * Offers a singleton reflective reference to the String sortProperty property of
 * SubscriptionsPrefs. The setter requires a non-null String. It assigns that string directly for
 * an unmanaged object. For a managed object it first checks the primary key, then writes the
 * string through a native string transport obtained from a short-lived allocator. Unlike the
 * sibling references, it reads the object pointer inline at the write rather than capturing it
 * beforehand.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline2`

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okio.`Buffer$$ExternalSyntheticBUOutline1`

import org.yaml.snakeyaml.tokens.`Token$ID$EnumUnboxingLocalUtility`

/**
 * Ljava/lang/String; is the JVM descriptor for String, which matches the String cast in set.
 */
object SortPropertyRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "sortProperty", "getSortProperty()Ljava/lang/String;", 0) {

    /**
     * The return type admits null, while the other references in this package return a non-null
     * boxed primitive.
     */
    override operator fun get(`receiver`: Any?): Any? {
        return (`receiver` as SubscriptionsPrefs).sortProperty
    }

    override operator fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as SubscriptionsPrefs
        // A null value throws here, so this path never stores null, not even on an unmanaged
        // object.
        val typedValue = `value` as String
        val myObject = `receiver`.`io_realm_kotlin_objectReference`
        if (myObject == null) {
            // Unmanaged object: the value is stored directly, without a primary key check
            `receiver`.sortProperty = typedValue
            return
        }
        val metadata = myObject.metadata
        val propertyKey = `Token$ID$EnumUnboxingLocalUtility`.m(myObject, metadata, "sortProperty")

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
        val transport: realm_value_t = allocator.stringTransport(typedValue).value
        realmc.realm_set_value(
                myObject.objectPointer.ptr,
                propertyKey,
                transport,
                false
        )
        } finally {
            allocator.free()
        }
    }

}
