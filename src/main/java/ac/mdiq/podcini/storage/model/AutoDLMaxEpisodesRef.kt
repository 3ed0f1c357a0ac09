/*
 * Exposes Feed's autoDLMaxEpisodes as a mutable property reference that reads and writes it on a
 * Feed receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AutoDLMaxEpisodesRef : MutablePropertyReference1Impl(Feed::class.java, "autoDLMaxEpisodes", "getAutoDLMaxEpisodes()I", 0) {
    /**
     * Any Number is accepted and converted with toInt, so a Long or Double value is narrowed
     * rather than rejected.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).autoDLMaxEpisodes = (value as Number).toInt()
    }

    override public fun get(receiver: Any?): Any? {
        return (receiver as Feed).autoDLMaxEpisodes
    }
}
