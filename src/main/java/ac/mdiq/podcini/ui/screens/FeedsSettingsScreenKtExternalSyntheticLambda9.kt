/*
 * Runs one of three one-argument functions, chosen by classId, without captured state. Id 0 maps a
 * Feed to its title or to an empty string. Id 1 updates ruler bookkeeping on a placeable after a
 * layout result. Any other id turns a QName-keyed map entry into a QNameMap.SimpleEntry built from
 * the entry's value and the key's local part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.ui.node.PlaceableResult
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.core.internal.QNameMap

// Several one-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda9(
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (classId) {
            // A null title yields "", so the result is always a String.
            0.toByte() -> if ((p as Feed).title != null) p.title!! else ""
            1.toByte() -> {
                val placeableResult = p as PlaceableResult
                // Nothing happens unless the owner scope is still valid and the placeable is not
                // being placed only for alignment.
                if (placeableResult.isValidOwnerScope) {
                    val placeable = placeableResult.placeable
                    if (!placeable.isPlacingForAlignment) {
                        val rulers = placeableResult.result.rulers
                        // There are three cases. A result with a ruler provider only resets the
                        // provided rulers. A result with no provider and no rulers clears all
                        // ruler fields before resetting. A result with rulers but no provider has
                        // them captured and stored as the new rulersLambda.
                        if (placeableResult.result.rulerProvider != null) {
                            placeable.resetProvidedRulers()
                        } else if ((rulers == null)) {
                            placeable.rulerProvider = null
                            placeable.providedRulers = null
                            placeable.rulersLambda = null
                            placeable.resetProvidedRulers()
                        } else {
                            placeable.rulerProvider = null
                            placeable.providedRulers = null
                            placeable.captureRulers(
                                placeableResult, 9223372034707292159L, 0L
                            )
                            placeable.rulersLambda = rulers
                        }
                    }
                }
                Unit
            }
            else -> {
                val entry = p as Map.Entry<QName, *>
                // Only the local part of the key is kept; the QName's namespace and prefix are not
                // passed on.
                QNameMap.SimpleEntry(entry.value, entry.key.localPart)
            }
        }
    }
}
