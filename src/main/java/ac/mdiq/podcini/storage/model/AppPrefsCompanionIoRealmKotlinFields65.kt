/*
 * Gives property-reference access to AppPrefs.proxyPort.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields65 : MutablePropertyReference1Impl(AppPrefs::class.java, "proxyPort", "getProxyPort()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).proxyPort
    }

    /**
     * Any Number is narrowed with toInt, so 8080L stores 8080 and 80.7 stores 80.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).proxyPort = (value as Number).toInt()
    }
}
