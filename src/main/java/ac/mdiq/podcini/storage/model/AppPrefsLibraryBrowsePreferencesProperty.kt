/*
 * Wraps AppPrefs.libraryBrowsePreferences as a mutable property reference. Its get returns the
 * stored String, and its set replaces the whole String. Both calls cast the receiver to AppPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsLibraryBrowsePreferencesProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "libraryBrowsePreferences", "getLibraryBrowsePreferences()Ljava/lang/String;", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).libraryBrowsePreferences
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).libraryBrowsePreferences = value as String
    }
}
