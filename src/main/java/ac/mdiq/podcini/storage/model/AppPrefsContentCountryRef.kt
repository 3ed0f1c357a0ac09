/*
 * Shared mutable property reference for AppPrefs.content_country, the only String field among
 * these references, as its getter signature ending in java.lang.String shows.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The setter casts to String?, so null passes through while a value of any other type throws.
 */
object AppPrefsContentCountryRef : MutablePropertyReference1Impl(AppPrefs::class.java, "content_country", "getContent_country()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).content_country
    }

    // The managed-object setter writes through to the realm, storing null as a null value
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).content_country = value as String?
    }
}
