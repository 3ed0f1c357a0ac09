/*
 * Wraps AppPrefs.customMediaUri as a mutable property reference, so one shared INSTANCE can read
 * or write it on any AppPrefs receiver passed in.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CustomMediaUriProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = CustomMediaUriProperty(AppPrefs::class.java, "customMediaUri", "getCustomMediaUri()Ljava/lang/String;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).customMediaUri
    }

    /**
     * A null or non-String value fails the cast and throws before anything is assigned.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).customMediaUri = value as String
    }
}
