/*
 * Shared mutable property reference for AppPrefs.loadExternalApp, letting callers read and write
 * the flag through the untyped get and set overrides.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Both accessors throw ClassCastException when the receiver is not an AppPrefs instance.
 */
object AppPrefsLoadExternalAppRef : MutablePropertyReference1Impl(AppPrefs::class.java, "loadExternalApp", "getLoadExternalApp()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).loadExternalApp
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).loadExternalApp = value as Boolean
    }
}
