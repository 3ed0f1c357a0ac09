/*
 * Exposes PAFeed.homepage as a mutable property reference. Get reads the column value directly
 * through the native object pointer for a managed feed. Set always delegates to the homepage
 * setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PAFeedHomepageReference : MutablePropertyReference1Impl(PAFeed::class.java, "homepage", "getHomepage()Ljava/lang/String;", 0) {
    override fun get(`receiver`: Any?): Any? {
        val feed = `receiver` as PAFeed
        // An unmanaged feed has no object reference, so its own field is returned.
        val objectReference = feed.io_realm_kotlin_objectReference ?: return feed.homepage
        val key = objectReference.metadata.getOrThrow("homepage").key.key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, key, transport)
        // type 0 marks a null value
        if (transport.type == 0) return null
        return transport.string
    }

    override fun set(`receiver`: Any?, value: Any?) {
        (`receiver` as PAFeed).homepage = value as String?
    }
}
