/*
 * Runs one of two deferred actions chosen by the byte kind, so one no-argument callback type can
 * serve either a boolean state or a clickable node. Kind 0 writes false into the state. Any other
 * kind re-reads LocalIndication at the node and swaps in a new indication node when the provided
 * factory changed.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf

/**
 * Shared callback: [kind] 0 clears a boolean state flag, any other value
 * refreshes the indication of a clickable node after LocalIndication changed.
 */
class EpisodeScreenCallback(val target: Any?, val kind: Byte) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The target is cast unchecked according to kind, so a target that does not match its kind
        // fails with a ClassCastException only when invoked.
        when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return
            }
            else -> {
                val node = target as AbstractClickableNode
                val indication: Indication = node.currentValueOf(LocalIndication)
                if (indication is IndicationNodeFactory) {
                    // The previous factory is kept before being overwritten so it can be compared;
                    // a null previous value means nothing is recreated.
                    val localIndicationNodeFactory = node.localIndicationNodeFactory
                    node.localIndicationNodeFactory = indication
                    // A different factory was provided: recreate the indication node
                    if (localIndicationNodeFactory != null && indication != localIndicationNodeFactory) {
                        val indicationNode = node.indicationNode
                        // Recreate only if a node already exists or creation is not lazy; a lazy
                        // node not yet built will read the new factory later.
                        if (indicationNode != null || !node.lazilyCreateIndication) {
                            if (indicationNode != null) {
                                node.undelegate(indicationNode)
                            }
                            // Clearing the field lets the following initializer build a node from
                            // the newly stored factory.
                            node.indicationNode = null
                            node.initializeIndicationAndInteractionSourceIfNeeded()
                        }
                    }
                    return
                }
                throw IllegalArgumentException("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication)
            }
        }
    }
}
