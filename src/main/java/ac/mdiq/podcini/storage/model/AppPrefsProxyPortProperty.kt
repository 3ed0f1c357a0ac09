/*
 * Mutable property reference to AppPrefs.proxyPort, an Int property.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsProxyPortProperty : MutablePropertyReference1Impl(AppPrefs::class, "proxyPort", "getProxyPort()I") {
    override fun get(receiver: Any): Any = (receiver as AppPrefs).proxyPort
    /**
     * Any Number is converted with toInt, so 8080L gives 8080.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppPrefs).proxyPort = (value as Number).toInt()
    }
}
