/*
 * Gets and sets the topChartCountryCode String of an AppAttribs object through a property
 * reference.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsTopChartCountryCodeReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "topChartCountryCode",
    "getTopChartCountryCode()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).topChartCountryCode
    }

    /**
     * A null value survives the nullable cast, then throws NullPointerException at !!, so nothing
     * is assigned.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as AppAttribs).topChartCountryCode = (value as String?)!!
    }

}
