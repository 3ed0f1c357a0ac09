/*
 * Property reference for AppPrefs.checkAvailableSpace, reading and writing the flag on the
 * AppPrefs receiver passed to get or set.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CheckAvailableSpaceProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = CheckAvailableSpaceProperty(AppPrefs::class.java, "checkAvailableSpace", "getCheckAvailableSpace()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).checkAvailableSpace
    }

    /**
     * A null or non-Boolean value fails the cast and throws before assignment.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).checkAvailableSpace = value as Boolean
    }
}
