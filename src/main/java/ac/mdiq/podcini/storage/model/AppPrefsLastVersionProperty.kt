/*
 * Reads and writes AppPrefs.lastVersion through untyped get and set. Both cast the receiver to
 * AppPrefs, so any other object throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsLastVersionProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "lastVersion", "getLastVersion()Ljava/lang/String;", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).lastVersion
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).lastVersion = value as String
    }
}
