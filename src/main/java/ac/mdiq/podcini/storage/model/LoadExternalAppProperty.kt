/*
 * Exposes AppPrefs.loadExternalApp as a mutable property reference whose set requires a Boolean
 * and throws on a null or other type.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LoadExternalAppProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "loadExternalApp", "getLoadExternalApp()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).getLoadExternalApp()
    override fun set(receiver: Any?, value: Any?) { (receiver as AppPrefs).setLoadExternalApp(value as Boolean) }
}
