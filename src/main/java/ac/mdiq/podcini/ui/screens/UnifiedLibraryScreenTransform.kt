/*
 * Normalizes nodes of a Glance tree one element at a time, or marks a semantics node as a heading
 * when built with id 0. A lazy list item gets its children regrouped under an inner box. Other
 * elements that need it are rebuilt as a wrapping box: the click action, size and corner modifiers
 * go on the box. Inside the box, layers are stacked in order: an optional background image, then
 * the element itself (a button becomes text), then an optional ripple image. On platforms above R,
 * buttons first lose any background image or color, with a logged warning.
 */
package ac.mdiq.podcini.ui.screens

import android.os.Build
import android.util.Log

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BackgroundModifier
import androidx.glance.Emittable
import androidx.glance.EmittableButton
import androidx.glance.EmittableImage
import androidx.glance.EmittableLazyItemWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.appwidget.EmittableSizeBox
import androidx.glance.appwidget.EnabledModifier
import androidx.glance.appwidget.ExtractedSizeAndCornerModifiers
import androidx.glance.appwidget.TintAndAlphaColorFilterParams
import androidx.glance.appwidget.hasBuiltinRipple
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.EmittableText

import studio.beldavan.podcini.R

import kotlin.jvm.functions.Function1

/**
 * Id 0 marks a node as a heading; any other id normalizes a Glance element, wrapping it in a box
 * that carries its background image, click ripple and (on older platforms) button emulation.
 */
class UnifiedLibraryScreenTransform(val classId: Byte) : Function1<Any?, Any?> {
    /**
     * The element branch may return a different object than it received, a new wrapping box, so
     * callers must use the return value rather than the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                // Throws ClassCastException if the argument is not a semantics receiver; the
                // heading case changes the receiver in place and returns Unit.
                val semanticsPropertyReceiver0 = p1 as SemanticsPropertyReceiver
                semanticsPropertyReceiver0.heading()
                return Unit
            }
            else -> {
                // Kept as var because it may be replaced twice: by a text element standing in for
                // a button, then by the wrapping box that is returned.
                var el = p1 as Emittable
                val isListItem = el is EmittableLazyItemWithChildren
                // A list item's children are moved into a new box that takes over the item's
                // alignment and modifier, leaving the item with that single child aligned
                // CenterStart.
                if (isListItem) {
                    val lazyEl = el as EmittableLazyItemWithChildren
                    val childList = lazyEl.children
                    val box = EmittableBox()
                    box.children.addAll(childList)
                    box.contentAlignment = lazyEl.alignment
                    box.modifier = lazyEl.modifier

                    // Runs after addAll has copied the children into the box; clearing first would
                    // leave the box empty.
                    childList.clear()
                    childList.add(box)
                    lazyEl.alignment = Alignment.CenterStart
                }
                // List items and size boxes get no further changes; only other elements can be
                // stripped or wrapped.
                if (!isListItem && el !is EmittableSizeBox) {
                    // Computed from the original element, so it still holds after a button is
                    // swapped for text below.
                    val isButton = el is EmittableButton
                    // VERSION_CODES.R is API 30, so this stripping applies only from API 31 on.
                    if (isButton && Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        val button = el as EmittableButton
                        run {
                            val buttonModifier = button.modifier
                            val (imageModifier, modifier) =
                                if (buttonModifier.any { it is BackgroundModifier.Image }) {
                                    // foldIn walks modifiers in order; each matching image
                                    // replaces the first slot while all others are chained into
                                    // the second. For [padding, imageA, imageB] the result is
                                    // (imageB, padding), so every background image is dropped.
                                    buttonModifier.foldIn<Pair<BackgroundModifier.Image?, GlanceModifier>>(
                                        null to GlanceModifier
                                    ) { acc, cur ->
                                        if (cur is BackgroundModifier.Image) cur to acc.second
                                        else acc.first to acc.second.then(cur)
                                    }
                                } else {
                                    null to buttonModifier
                                }
                            if (imageModifier != null) {
                                Log.w(
                                    "GlanceAppWidget",
                                    "Glance Buttons should not have a background image modifier. Consider an image with a clickable modifier."
                                )
                                // Reassigned only when an image was actually removed; otherwise
                                // the modifier is left untouched.
                                button.modifier = modifier
                            }
                        }
                        run {
                            // Reads the modifier already stripped of images, so a button can lose
                            // both its background image and its color.
                            val buttonModifier = button.modifier
                            val (imageModifier, modifier) =
                                if (buttonModifier.any { it is BackgroundModifier.Color }) {
                                    buttonModifier.foldIn<Pair<BackgroundModifier.Color?, GlanceModifier>>(
                                        null to GlanceModifier
                                    ) { acc, cur ->
                                        if (cur is BackgroundModifier.Color) cur to acc.second
                                        else acc.first to acc.second.then(cur)
                                    }
                                } else {
                                    null to buttonModifier
                                }
                            if (imageModifier != null) {
                                Log.w(
                                    "GlanceAppWidget",
                                    "Glance Buttons should not have a background color modifier. Consider a tinted image with a clickable modifier"
                                )
                                button.modifier = modifier
                            }
                        }
                    }

                    // Wraps when there is a background image, when a button runs on R or lower, or
                    // when a click action needs an emulated ripple. The button test sits inside
                    // any, so it holds only if the modifier chain has at least one element.
                    if (el.modifier.any {
                            it is BackgroundModifier.Image ||
                                (isButton && Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) ||
                                (it is ActionModifier && !el.hasBuiltinRipple())
                        }) {
                        // Modifiers applied to the wrapping box and to the wrapped element
                        val boxModifiers = mutableListOf<GlanceModifier?>()
                        val otherModifiers = mutableListOf<GlanceModifier?>()

                        val elModifier = el.modifier
                        // Splits off the last background modifier, image or color. Buttons above R
                        // reach here with none left.
                        val (background, alignSelfModifiers) =
                            if (elModifier.any { it is BackgroundModifier }) {
                                elModifier.foldIn<Pair<BackgroundModifier?, GlanceModifier>>(
                                    null to GlanceModifier
                                ) { acc, cur ->
                                    if (cur is BackgroundModifier) cur to acc.second
                                    else acc.first to acc.second.then(cur)
                                }
                            } else {
                                null to elModifier
                            }

                        val backgroundImage: EmittableImage? =
                            if (background != null) {
                                // A button with any background gets the full-size outline
                                // drawable; a color background tints it, while an image background
                                // leaves it untinted.
                                if (isButton) {
                                    EmittableImage().also {
                                        it.modifier = GlanceModifier.fillMaxSize()
                                        it.provider =
                                            AndroidResourceImageProvider(R.drawable.glance_button_outline)
                                        (background as? BackgroundModifier.Color)?.colorProvider?.let { colorProvider ->
                                            it.colorFilterParams = TintAndAlphaColorFilterParams(colorProvider)
                                        }
                                        it.contentScale = ContentScale.FillBounds
                                    }
                                } else {
                                    // For other elements, an image background becomes a full-size
                                    // image layer drawn behind them, while a color background
                                    // stays on the element through otherModifiers.
                                    when (background) {
                                        is BackgroundModifier.Image -> {
                                            EmittableImage().also {
                                                it.modifier = GlanceModifier.fillMaxSize()
                                                it.provider = background.imageProvider
                                                it.contentScale = ContentScale.FillBounds
                                                it.colorFilterParams = null
                                                it.alpha = null
                                            }
                                        }
                                        is BackgroundModifier.Color -> {
                                            otherModifiers.add(background)
                                            null
                                        }
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else {
                                null
                            }

                        // Counts click actions; more than one triggers the warning, and the fold
                        // below keeps only the last.
                        if (alignSelfModifiers.foldIn(0) { acc, cur ->
                                if (cur is ActionModifier) acc + 1 else acc
                            } > 1) {
                            Log.w(
                                "GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, only the last one will be used."
                            )
                        }

                        val (clickable, leftoverModifiers) =
                            if (alignSelfModifiers.any { it is ActionModifier }) {
                                alignSelfModifiers.foldIn<Pair<ActionModifier?, GlanceModifier>>(
                                    null to GlanceModifier
                                ) { acc, cur ->
                                    if (cur is ActionModifier) cur to acc.second
                                    else acc.first to acc.second.then(cur)
                                }
                            } else {
                                null to alignSelfModifiers
                            }
                        // The click action moves to the box; a null here is skipped when the list
                        // is folded.
                        boxModifiers.add(clickable)

                        val rippleImage: EmittableImage? =
                            if (clickable != null && !el.hasBuiltinRipple()) {
                                // A nonzero rippleOverride names the ripple drawable directly;
                                // zero falls back to the button or generic ripple drawable.
                                val rippleResId = clickable.rippleOverride
                                val rippleImageProvider =
                                    when {
                                        rippleResId != 0 -> AndroidResourceImageProvider(rippleResId)
                                        isButton ->
                                            AndroidResourceImageProvider(R.drawable.glance_button_ripple)

                                        else ->
                                            AndroidResourceImageProvider(R.drawable.glance_ripple)
                                    }

                                // Added after the element, so the ripple is drawn on top of it.
                                EmittableImage().apply {
                                    modifier = GlanceModifier.fillMaxSize()
                                    provider = rippleImageProvider
                                }
                            } else {
                                null
                            }

                        // Size and corner modifiers move to the box, the rest stays on the element
                        val extracted =
                            if (leftoverModifiers.any {
                                    it is WidthModifier || it is HeightModifier || it is CornerRadiusModifier
                                }) {
                                // Each width, height or corner modifier joins the first chain and
                                // everything else the second, both keeping their original order.
                                leftoverModifiers.foldIn(ExtractedSizeAndCornerModifiers()) { acc, cur ->
                                    if (cur is WidthModifier || cur is HeightModifier || cur is CornerRadiusModifier) {
                                        ExtractedSizeAndCornerModifiers(
                                            acc.sizeAndCornerModifiers.then(cur),
                                            acc.nonSizeOrCornerModifiers
                                        )
                                    } else {
                                        ExtractedSizeAndCornerModifiers(
                                            acc.sizeAndCornerModifiers,
                                            acc.nonSizeOrCornerModifiers.then(cur)
                                        )
                                    }
                                }
                            } else {
                                ExtractedSizeAndCornerModifiers(nonSizeOrCornerModifiers = leftoverModifiers)
                            }
                        val sizeAndCornerModifiers = extracted.sizeAndCornerModifiers
                        val otherInnerModifiers = extracted.nonSizeOrCornerModifiers

                        boxModifiers.add(sizeAndCornerModifiers)
                        // The element fills the box, so the box's extracted width, height and
                        // corners set the visible size.
                        otherModifiers.add(otherInnerModifiers.fillMaxSize())

                        if (el is EmittableButton) {
                            val buttonElement = el
                            // The box is disabled and takes the click action, while the button is
                            // rebuilt as a text element with the same text, style and line limit.
                            boxModifiers.add(EnabledModifier(false))

                            val textEl =
                                EmittableText().apply {
                                    this.modifier = buttonElement.modifier
                                    text = buttonElement.text
                                    style = buttonElement.style
                                    maxLines = buttonElement.maxLines
                                }

                            // This is still the button's full original modifier, since el.modifier
                            // is only replaced further down. The height check therefore sees a
                            // height even though it was moved to the box.
                            val textModifiers = textEl.modifier
                            val heightModifier =
                                textModifiers.foldIn<HeightModifier?>(null) { acc, cur ->
                                    if (cur is HeightModifier) cur else acc
                                }
                            if (heightModifier == null) {
                                // Without an explicit height the text gets 16dp horizontal and 8dp
                                // vertical padding.
                                otherModifiers.add(GlanceModifier.padding(16.dp, 8.dp))
                            }

                            el = textEl
                        }

                        val resultBox = EmittableBox().apply {
                            // Box modifiers chain in insertion order: click action, then size and
                            // corners, then the disabled flag for buttons; nulls are skipped.
                            modifier =
                                boxModifiers.fold<GlanceModifier?, GlanceModifier>(GlanceModifier) { acc, mod ->
                                    if (mod != null) {
                                        acc.then(mod)
                                    } else {
                                        acc
                                    }
                                }
                        }

                        // Replaces the element's modifier with the color background if any, then
                        // the remaining modifiers plus fillMaxSize, then the button padding.
                        otherModifiers.fold<GlanceModifier?, GlanceModifier>(GlanceModifier) { acc, mod ->
                            if (mod != null) {
                                acc.then(mod)
                            } else {
                                acc
                            }
                        }.also { el.modifier = it }

                        if (isButton) {
                            // Only buttons center their content; other boxes keep the default
                            // alignment.
                            resultBox.contentAlignment = Alignment.Center
                        }

                        // Children order sets drawing order: background image at the back, element
                        // in the middle, ripple in front.
                        resultBox.children.apply {
                            if (backgroundImage != null) add(backgroundImage)
                            add(el)
                            if (rippleImage != null) add(rippleImage)
                        }

                        el = resultBox
                    }
                }
                // Returns either the original element, changed in place, or the wrapping box that
                // replaced it.
                return el
            }
        }
    }
}
