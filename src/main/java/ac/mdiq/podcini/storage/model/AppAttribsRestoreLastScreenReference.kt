/*
 * Gets and sets the restoreLastScreen Boolean of an AppAttribs object through a property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsRestoreLastScreenReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "restoreLastScreen",
    "getRestoreLastScreen()Z",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).restoreLastScreen
    }

    /**
     * Only a Boolean is accepted; null or any other type throws at the cast, so the field stays
     * unchanged.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).restoreLastScreen = value as Boolean
    }

}
