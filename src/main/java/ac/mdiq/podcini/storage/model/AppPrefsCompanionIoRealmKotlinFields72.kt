/*
 * Gives property-reference access to AppPrefs.playbackPitch.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsCompanionIoRealmKotlinFields72 : MutablePropertyReference1Impl(AppPrefs::class.java, "playbackPitch", "getPlaybackPitch()F", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).playbackPitch
    }

    /**
     * Any Number is converted with toFloat, so the Int 1 stores 1.0f and the Double 0.8 stores
     * 0.8f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).playbackPitch = (value as Number).toFloat()
    }
}
