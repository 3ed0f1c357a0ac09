/*
 * Exposes AppPrefs.libraryFoldersMigrated through a mutable one-receiver property reference, whose
 * get and set cast their arguments and throw on a wrong type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class LibraryFoldersMigratedProperty(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        /**
         * The getter descriptor ends in Z, the JVM type code for a boolean return.
         */
        @JvmField
        val INSTANCE = LibraryFoldersMigratedProperty(AppPrefs::class.java, "libraryFoldersMigrated", "getLibraryFoldersMigrated()Z", 0)
    }

    override fun get(receiver: Any): Any? {
        return (receiver as AppPrefs).libraryFoldersMigrated
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).libraryFoldersMigrated = value as Boolean
    }
}
