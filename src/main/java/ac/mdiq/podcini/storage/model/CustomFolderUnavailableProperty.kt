/*
 * Reads and writes AppPrefs.customFolderUnavailable through the shared INSTANCE reference, going
 * straight to the property without caching anything.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class CustomFolderUnavailableProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        @JvmField
        val INSTANCE = CustomFolderUnavailableProperty(AppPrefs::class.java, "customFolderUnavailable", "getCustomFolderUnavailable()Z", 0)
    }

    /**
     * Any receiver that is not an AppPrefs throws a ClassCastException here.
     */
    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).customFolderUnavailable
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).customFolderUnavailable = value as Boolean
    }
}
