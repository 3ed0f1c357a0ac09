/*
 * Mutable property reference over AppPrefs.ringToneName, with INSTANCE built once using the JVM
 * descriptor of a String-returning getter.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RingToneNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = RingToneNameProperty(AppPrefs::class.java, "ringToneName", "getRingToneName()Ljava/lang/String;", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).ringToneName
    }

    /**
     * Only a non-null String is accepted, and anything else throws.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).ringToneName = value as String
    }
}
