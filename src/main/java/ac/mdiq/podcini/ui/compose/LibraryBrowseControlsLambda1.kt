/*
 * Implements a three-argument function with two behaviours, fixed by which constructor runs. The
 * icon constructor draws an Icon tinted primary when selected and onSurfaceVariant otherwise. The
 * text-field constructor returns a scrollable Modifier driven by a TextFieldScrollerPosition. Both
 * branches take the Composer from the second argument; only the icon branch reads change flags
 * from the third. The modifier branch remembers three values in a fixed call order (delta
 * callback, DefaultScrollableState, wrapped state), and that order must stay the same on every
 * recomposition because remembered slots are matched by position.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.`TextFieldScrollKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

class LibraryBrowseControlsLambda1 : Function3<Any?, Any?, Any?, Any?> {
    // 0: tinted icon content, 1: text field scrollable modifier
    val kind: Byte
    /**
     * first holds the ImageVector or the TextFieldScrollerPosition, second the content description
     * or the interaction source, and flag is selected or enabled; invoke casts them back according
     * to kind.
     */
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(position: TextFieldScrollerPosition, enabled: Boolean, interactionSource: MutableInteractionSource?) {
        this.kind = 1
        this.first = position
        this.flag = enabled
        this.second = interactionSource
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val vector = first as ImageVector
                val contentDescription = second as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                // The body runs only when the composer allows it; with $changed of 16 the masked
                // value is 16, so the first argument is false and skipping is possible, while 17
                // gives true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint: Color
                    // Each colour branch opens a replace group with its own key so the composer
                    // keeps their slots apart; the shared endReplaceGroup after the if closes
                    // whichever one was opened.
                    if (flag) {
                        composer.startReplaceGroup(1230324322)
                        tint = composer.consume(LocalColorScheme).primary
                    } else {
                        composer.startReplaceGroup(1230325579)
                        tint = composer.consume(LocalColorScheme).onSurfaceVariant
                    }
                    composer.endReplaceGroup()
                    Icon(vector, contentDescription, null, tint, composer, 0, 4)
                } else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val position = first as TextFieldScrollerPosition
                val orientationState = position.`orientation$delegate`
                val interactionSource = second as MutableInteractionSource?
                val composer = p2 as Composer
                composer.startReplaceGroup(-2137546592)
                // Layout direction becomes 1 for right-to-left and 0 otherwise.
                val rtl = if (composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl) 1 else 0
                // True for vertical orientation or a left-to-right layout; only horizontal
                // scrolling in a right-to-left layout gives false.
                val reverseDirection = orientationState.value as Orientation == Orientation.Vertical || rtl == 0
                val positionChanged = composer.changed(position)
                var onDelta = composer.rememberedValue()
                val empty = Composer.Empty
                // The delta callback is rebuilt on first composition or when the position object
                // changes, so it always targets the current position.
                if (positionChanged || onDelta === empty) {
                    onDelta = `TextFieldScrollKt$$ExternalSyntheticLambda1`(position)
                    composer.updateRememberedValue(onDelta)
                }
                // The state is refreshed with the latest callback on every recomposition, which
                // lets the scrollable state created only once below still reach a rebuilt
                // callback.
                val deltaState = rememberUpdatedState(onDelta as Function1<Any?, Any?>, composer)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    val lambda = EpisodesLambda62(deltaState, 1.toByte())
                    val created = DefaultScrollableState(lambda)
                    composer.updateRememberedValue(created)
                    remembered = created
                }
                val scrollableState = remembered as ScrollableState
                // The non-short-circuit or makes both changed calls run every time; each one
                // records a value in the slot table, so skipping one would shift the later slots.
                val stateChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (stateChanged || wrapped === empty) {
                    wrapped = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState, position)
                    composer.updateRememberedValue(wrapped)
                }
                val wrappedState = wrapped as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
                val orientation = orientationState.value as Orientation
                // scrolling is only enabled when there is something to scroll
                val scrollEnabled = flag && position.`maximum$delegate`.floatValue != 0.0f
                val modifier = Modifier.scrollable(
                    state = wrappedState,
                    orientation = orientation,
                    enabled = scrollEnabled,
                    reverseDirection = reverseDirection,
                    interactionSource = interactionSource
                )
                // Closes the group opened at the start of this branch before the modifier is
                // returned.
                composer.endReplaceGroup()
                return modifier
            }
        }
    }

    constructor(vector: ImageVector, contentDescription: String?, selected: Boolean) {
        this.kind = 0
        this.first = vector
        this.second = contentDescription
        this.flag = selected
    }
}
