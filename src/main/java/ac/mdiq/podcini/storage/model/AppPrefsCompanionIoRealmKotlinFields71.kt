/*
 * Exposes AppPrefs.playbackSpeed as a mutable property reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields71 : MutablePropertyReference1Impl(AppPrefs::class.java, "playbackSpeed", "getPlaybackSpeed()F", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).playbackSpeed
    }

    /**
     * Any Number is widened or narrowed with toFloat, so the Double 1.5 and the Int 2 store 1.5f
     * and 2.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).playbackSpeed = (value as Number).toFloat()
    }
}
