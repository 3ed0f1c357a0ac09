/*
 * Holds two no-argument callbacks chosen by a byte tag. Tag 0 asks the online feed view model to
 * show its episodes. Any other tag keeps a themed ripple node's delegate in line with the current
 * ripple configuration, adding or removing the Android ripple as needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.lyrics.LyricsPanelLambda33

import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.DelegatingThemeAwareRippleNode
import androidx.compose.material3.`DelegatingThemeAwareRippleNode$attachNewRipple$calculateColor$1`
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.ui.node.currentValueOf

/**
 * Two lambdas sharing one class: [classId] 0 shows the feed's episodes,
 * any other value attaches or detaches the themed ripple node.
 */
class OnlineFeedScreenLambda28(private val target: Any?, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as OnlineFeedVM).showEpisodes()
            else -> {
                val node = target as DelegatingThemeAwareRippleNode
                // The ripple exists only while the composition local supplies a configuration.
                // When it is null, any attached ripple is undelegated and the field is cleared.
                val configuration = node.currentValueOf(LocalRippleConfiguration)
                val rippleNode = node.rippleNode
                if (configuration == null) {
                    if (rippleNode != null) node.undelegate(rippleNode)
                    node.rippleNode = null
                } else if (rippleNode == null) {
                    val calculateColor = `DelegatingThemeAwareRippleNode$attachNewRipple$calculateColor$1`(node)
                    val rippleAlpha = LyricsPanelLambda33(node, 1)
                    // The ripple takes the node's interaction source, bounded flag and radius,
                    // plus the color and alpha callbacks built just above.
                    val newRippleNode = AndroidRippleNode(node.interactionSource, node.bounded, node.radius, calculateColor, rippleAlpha)
                    node.delegate(newRippleNode)
                    node.rippleNode = newRippleNode
                }
            }
        }
    }
}
