/*
 * Routes reads and writes of AppPrefs.ringToneUriString through a single mutable property
 * reference, INSTANCE, which takes the prefs object as its receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RingToneUriStringProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = RingToneUriStringProperty(AppPrefs::class.java, "ringToneUriString", "getRingToneUriString()Ljava/lang/String;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).ringToneUriString
    }

    /**
     * The value is cast to String, so null or any other type throws instead of being stored.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).ringToneUriString = value as String
    }
}
