/*
 * Depending on a byte id fixed at construction, this either rewrites every stored tag path inside
 * a database write scope or adapts a Glance widget element so its background, click and ripple
 * render. In the migration branch, each record type that holds tags is queried in turn. Tag
 * collections are rebuilt through migrateTagPathsPaths, filter strings are passed through
 * migrateTagPathsEpisodeFilter, and structured filters are decoded, migrated and re-encoded; the
 * completion flag is written last. In the widget branch, foldIn splits the element's modifier
 * chain into background, click, size and remaining parts, which are then shared out between a new
 * root box and the element.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FacetsPrefs
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.SubscriptionsPrefs
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.libraryJson

import android.os.Build
import android.util.Log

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
import androidx.glance.appwidget.hasBuiltinRipple
import androidx.glance.appwidget.TintAndAlphaColorFilterParams
import androidx.glance.layout.Alignment
import androidx.glance.layout.ContentScale
import androidx.glance.layout.EmittableBox
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.EmittableText

import io.github.zentelin.krdb.MutableRealm

import studio.beldavan.podcini.R

/**
 * Merged one-argument lambda.
 *
 * With class id 0 it takes a [MutableRealm] write scope, rewrites the tag paths stored on
 * episodes, feeds, facet filters, queues, subscription prefs, app attributes and library
 * browse preferences, and sets [AppPrefs.tagPathsMigrated]; without an [AppPrefs] row it
 * does nothing. Any other id takes a Glance [Emittable] and, where needed, wraps it in a box
 * that carries its background and ripple.
 */
class TagMigrationLambda(private val __classId: Byte) : (Any?) -> Any? {

    /**
     * The result depends on the id: id 0 mutates the realm and returns Unit, while any other id
     * returns the element itself or a new box wrapping it. An argument of the wrong type makes the
     * cast throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (__classId) {
            0.toByte() -> run {
                val realm = p1
                val realm2 = realm as MutableRealm
                // The preferences row acts as a guard: when it is absent, no record is touched and
                // the flag stays unset. "TRUEPREDICATE" matches every object of the queried class.
                val appPrefs = realm2.query(AppPrefs::class, "TRUEPREDICATE").first().find() ?: return@run Unit
                val episodes = realm2.query(Episode::class, "TRUEPREDICATE").find()
                for (e in episodes) {
                    // The migrated collection is built from the current tags before clear runs,
                    // because clear empties the same managed list that is passed in.
                    val epMigrated = migrateTagPathsPaths(e.tags)
                    e.tags.clear()
                    e.tags.addAll(epMigrated)
                }
                val feeds = realm2.query(Feed::class, "TRUEPREDICATE").find()
                for (f in feeds) {
                    val feedTagsMigrated = migrateTagPathsPaths(f.tags)
                    f.tags.clear()
                    f.tags.addAll(feedTagsMigrated)
                    // Filters are stored as text, so the feed's own filterString and each
                    // auto-download entry's filterStringADL are rewritten as strings.
                    f.filterString = migrateTagPathsEpisodeFilter(f.filterString)
                    for (adl in f.autoDLEQs) adl.filterStringADL = migrateTagPathsEpisodeFilter(adl.filterStringADL)
                }
                val facetsPrefs = realm2.query(FacetsPrefs::class, "TRUEPREDICATE").find()
                for (fp in facetsPrefs) {
                    // The keys are copied with toList so that assigning into filtersMap does not
                    // change the collection being iterated. Keys stay as they are; only the values
                    // are migrated, and a null value is passed in as an empty string.
                    for (serialized in fp.filtersMap.keys.toList()) {
                        fp.filtersMap[serialized] = migrateTagPathsEpisodeFilter(
                            fp.filtersMap[serialized] ?: ""
                        )
                    }
                }
                val playQueues = realm2.query(PlayQueue::class, "TRUEPREDICATE").find()
                for (pq in playQueues) {
                    val tagMigrated = migrateTagPathsPaths(pq.tags)
                    pq.tags.clear()
                    pq.tags.addAll(tagMigrated)
                    // ruleTag holds a single path, so it goes through the single-path variant.
                    pq.ruleTag = migrateTagPathsPath(pq.ruleTag)
                    // When decodeLibraryFilter returns null, the stored ruleBrowseFilter text is
                    // left untouched; otherwise it is migrated as an object and encoded back.
                    decodeLibraryFilter(pq.ruleBrowseFilter)?.let {
                        pq.ruleBrowseFilter = migrateTagPathsFilter(it).encode()
                    }
                }
                val subsPrefsList = realm2.query(SubscriptionsPrefs::class, "TRUEPREDICATE").find()
                for (sp in subsPrefsList) {
                    // The selected tags follow the same pattern: compute the migrated copy first,
                    // then clear and refill.
                    val spTagsMigrated = migrateTagPathsPaths(sp.tagsSel)
                    sp.tagsSel.clear()
                    sp.tagsSel.addAll(spTagsMigrated)
                }
                val attribsList = realm2.query(AppAttribs::class, "TRUEPREDICATE").find()
                for (aa in attribsList) {
                    // The feed tag set and the episode tag set are rebuilt independently, each
                    // from its own current contents.
                    val feedMib = migrateTagPathsPaths(aa.feedTagSet)
                    aa.feedTagSet.clear()
                    aa.feedTagSet.addAll(feedMib)
                    val epMib = migrateTagPathsPaths(aa.episodeTagSet)
                    aa.episodeTagSet.clear()
                    aa.episodeTagSet.addAll(epMib)
                }
                // Browse preferences are stored as JSON text. They are decoded, and each pin's
                // destination tag and filter are migrated through nested copy calls, which keeps
                // every other field. emptyTags is converted to a list, and the result is encoded
                // back with the same libraryJson and serializer.
                val prefs = decodeBrowsePreferences(appPrefs.libraryBrowsePreferences)
                appPrefs.libraryBrowsePreferences = libraryJson.encodeToString(
                    LibraryBrowsePreferences.serializer(),
                    prefs.copy(
                        pins = prefs.pins.map { pin ->
                            pin.copy(
                                destination = pin.destination.copy(
                                    tag = migrateTagPathsPath(pin.destination.tag),
                                    filter = migrateTagPathsFilter(pin.destination.filter),
                                ),
                            )
                        },
                        emptyTags = migrateTagPathsPaths(prefs.emptyTags).toList(),
                    ),
                )
                // The flag is written only after every rewrite above has run, so it marks the
                // completion of the whole pass.
                appPrefs.tagPathsMigrated = true
                Unit
            }
            else -> run {
                // Every non-zero id treats the argument as a Glance element.
                val original = p1 as Emittable
                return@run when {
                    original is EmittableLazyItemWithChildren -> {
                        // The item's children move into a box that takes over its alignment and modifier.
                        val box = EmittableBox()
                        box.children.addAll(original.children)
                        box.contentAlignment = original.alignment
                        box.modifier = original.modifier
                        // The children were copied into the box before this clear, so none are
                        // lost; afterwards the item's only child is the box.
                        original.children.apply {
                            clear()
                            add(box)
                        }
                        // The box now carries the original alignment, so the item itself is reset
                        // to CenterStart.
                        original.alignment = Alignment.CenterStart
                        original
                    }
                    // Size boxes are returned unchanged.
                    original is EmittableSizeBox -> original

                    else -> {
                        // The empty GlanceModifier is the starting chain for every fold and for
                        // every new element's modifier.
                        val used: GlanceModifier = GlanceModifier
                        val isButton = original is EmittableButton
                        // On SDK above 30, a button's image background is removed. foldIn walks
                        // the chain from first to last, keeping the last BackgroundModifier.Image
                        // it sees and appending everything else to a fresh chain. For example,
                        // [padding, image, clickable] becomes (image, padding.then(clickable)).
                        if (original is EmittableButton && Build.VERSION.SDK_INT > 30) {
                            val (imageBg, newModifier) =
                                if (original.modifier.any { it is BackgroundModifier.Image }) {
                                    original.modifier.foldIn(
                                        Pair<BackgroundModifier.Image?, GlanceModifier>(null, used)
                                    ) { (imageBg, used), mod ->
                                        if (mod is BackgroundModifier.Image) Pair(mod, used)
                                        else imageBg to used.then(mod)
                                    }
                                } else {
                                    Pair<BackgroundModifier.Image?, GlanceModifier>(null, original.modifier)
                                }
                            // The modifier is replaced only when an image was found; otherwise the
                            // original chain is kept.
                            if (imageBg != null) {
                                Log.w(
                                    "GlanceAppWidget",
                                    "Glance Buttons should not have a background image modifier. " +
                                            "Consider an image with a clickable modifier.",
                                )
                                original.modifier = newModifier
                            }
                            val (colorBg, newStrippedModifier) =
                                if (original.modifier.any { it is BackgroundModifier.Color }) {
                                    original.modifier.foldIn(
                                        Pair<BackgroundModifier.Color?, GlanceModifier>(null, used)
                                    ) { (colorBg, used), mod ->
                                        if (mod is BackgroundModifier.Color) Pair(mod, used)
                                        else colorBg to used.then(mod)
                                    }
                                } else {
                                    Pair<BackgroundModifier.Color?, GlanceModifier>(null, original.modifier)
                                }
                            if (colorBg != null) {
                                Log.w(
                                    "GlanceAppWidget",
                                    "Glance Buttons should not have a background color modifier. " +
                                            "Consider a tinted image with a clickable modifier",
                                )
                                original.modifier = newStrippedModifier
                            }
                        }
                        // Background images, ripples and older buttons need a wrapping box.
                        if (!original.modifier.any {
                                // A click needs a wrapper only when hasBuiltinRipple is false for
                                // the element. The button term sits inside any, so a button on SDK
                                // 30 or lower is wrapped only when its chain holds at least one
                                // modifier.
                                it is BackgroundModifier.Image ||
                                        (it is ActionModifier && !hasBuiltinRipple(original)) ||
                                        (isButton && Build.VERSION.SDK_INT <= 30)
                            }
                        ) {
                            // Nothing needs wrapping, so the element is returned as is.
                            return@run original
                        }
                        // Modifiers applied to the wrapping box and to the wrapped element.
                        val boxModifiers = mutableListOf<GlanceModifier?>()
                        val targetModifiers = mutableListOf<GlanceModifier?>()
                        // Every background modifier, image or color, is pulled out; only the last
                        // one is kept, and the rest of the chain becomes nonClickableModifier.
                        val (background, nonClickableModifier) =
                            if (original.modifier.any { it is BackgroundModifier }) {
                                original.modifier.foldIn(
                                    Pair<BackgroundModifier?, GlanceModifier>(null, used)
                                ) { (background, used), mod ->
                                    if (mod is BackgroundModifier) Pair(mod, used)
                                    else background to used.then(mod)
                                }
                            } else {
                                Pair<BackgroundModifier?, GlanceModifier>(null, original.modifier)
                            }
                        // The background is re-added in a different way for each case: with no
                        // background, nothing; for a button, the outline drawable stretched to
                        // fill, tinted when the background is a color; for other elements, an
                        // image background becomes a full-size stretched image with no filter or
                        // alpha, and a color background goes back onto the element itself.
                        val compatibilityBackground: EmittableImage? = when {
                            background == null -> null

                            isButton -> EmittableImage().apply {
                                modifier = used.fillMaxSize()
                                provider = AndroidResourceImageProvider(
                                    R.drawable.glance_button_outline,
                                )
                                (background as? BackgroundModifier.Color)?.colorProvider?.let {
                                    colorFilterParams = TintAndAlphaColorFilterParams(it)
                                }
                                contentScale = ContentScale.FillBounds
                            }

                            else -> when (background) {
                                is BackgroundModifier.Image -> EmittableImage().apply {
                                    modifier = used.fillMaxSize()
                                    provider = background.imageProvider
                                    contentScale = ContentScale.FillBounds
                                    colorFilterParams = null
                                    alpha = null
                                }

                                is BackgroundModifier.Color -> {
                                    targetModifiers.add(background)
                                    null
                                }
                            }
                        }
                        // Counting click actions only triggers a warning; the split below keeps
                        // just the last one.
                        val clickableCount =
                            nonClickableModifier.foldIn(0) { count, mod ->
                                count + if (mod is ActionModifier) 1 else 0
                            }
                        if (clickableCount > 1) {
                            Log.w(
                                "GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, " +
                                        "only the last one will be used.",
                            )
                        }
                        // A split such as [clickA, width, clickB] yields (clickB, width), so
                        // clickA is dropped.
                        val (clickableModifier, nonActionModifier) =
                            if (nonClickableModifier.any { it is ActionModifier }) {
                                nonClickableModifier.foldIn(
                                    Pair<ActionModifier?, GlanceModifier>(null, used)
                                ) { (clickable, used), mod ->
                                    if (mod is ActionModifier) Pair(mod, used)
                                    else clickable to used.then(mod)
                                }
                            } else {
                                Pair<ActionModifier?, GlanceModifier>(null, nonClickableModifier)
                            }
                        // The click goes on the root box, so the whole wrapped area responds. A
                        // null entry is allowed here because the final fold skips it.
                        boxModifiers.add(clickableModifier)
                        // A ripple overlay is created only when there is a click and the element
                        // has no built-in ripple of its own.
                        val compatibilityForeground: EmittableImage? =
                            if (clickableModifier == null || hasBuiltinRipple(original)) {
                                null
                            } else {
                                // A rippleOverride of 0 means no override, so the choice falls
                                // back to the button ripple or the generic ripple.
                                val resId = clickableModifier.rippleOverride
                                val provider = if (resId != 0) {
                                    AndroidResourceImageProvider(resId)
                                } else if (isButton) {
                                    AndroidResourceImageProvider(R.drawable.glance_button_ripple)
                                } else {
                                    AndroidResourceImageProvider(R.drawable.glance_ripple)
                                }
                                EmittableImage().apply {
                                    modifier = used.fillMaxSize()
                                    this.provider = provider
                                }
                            }
                        // Height, width and corner radius move to the root box so that it takes
                        // the element's size and shape. sizeAndCornerModifiers starts as null and
                        // is only created by the first matching modifier.
                        val extracted = if (nonActionModifier.any {
                                it is HeightModifier ||
                                        it is WidthModifier ||
                                        it is CornerRadiusModifier
                            }) {
                            nonActionModifier.foldIn(
                                ExtractedSizeAndCornerModifiers()
                            ) { modifiers, mod ->
                                when (mod) {
                                    is HeightModifier, is WidthModifier, is CornerRadiusModifier ->
                                        ExtractedSizeAndCornerModifiers(
                                            sizeAndCornerModifiers = (modifiers.sizeAndCornerModifiers ?: used).then(mod),
                                            nonSizeOrCornerModifiers = modifiers.nonSizeOrCornerModifiers,
                                        )

                                    else -> ExtractedSizeAndCornerModifiers(
                                        sizeAndCornerModifiers = modifiers.sizeAndCornerModifiers,
                                        nonSizeOrCornerModifiers = modifiers.nonSizeOrCornerModifiers.then(mod),
                                    )
                                }
                            }
                        } else {
                            // With no size or corner modifiers, sizeAndCornerModifiers stays null,
                            // so the box receives none.
                            ExtractedSizeAndCornerModifiers(nonSizeOrCornerModifiers = nonActionModifier)
                        }
                        val sizeMods = extracted.sizeAndCornerModifiers
                        val nonSizeMods = extracted.nonSizeOrCornerModifiers
                        boxModifiers.add(sizeMods)
                        // The element fills the box, so the box's extracted size decides the final
                        // dimensions.
                        targetModifiers.add(nonSizeMods.fillMaxSize())
                        val rootBox = EmittableBox()
                        var content: Emittable = original
                        if (original is EmittableButton) {
                            // The button is replaced by a disabled box holding its text.
                            boxModifiers.add(EnabledModifier(false))
                            // The text copies the button's content and styling. Its modifier is
                            // overwritten when the target modifiers are applied below, so the
                            // copied modifier only matters for the padding check.
                            val text = EmittableText().apply {
                                val button = original as EmittableButton
                                modifier = button.modifier
                                this.text = button.text
                                style = button.style
                                maxLines = button.maxLines
                            }
                            // The default padding of 16 by 8 dp is added only when the button's
                            // chain has no PaddingModifier. Any existing padding stays among the
                            // non-size modifiers.
                            if (text.modifier
                                    .foldIn<PaddingModifier?>(null) { found, mod ->
                                        if (mod is PaddingModifier) mod else found
                                    } == null
                            ) {
                                targetModifiers.add(
                                    used.padding(horizontal = 16.dp, vertical = 8.dp)
                                )
                            }
                            content = text
                        }
                        // The fold skips null entries through return@fold acc and keeps the order:
                        // click, size, then EnabledModifier(false) for buttons.
                        rootBox.modifier = boxModifiers.fold(used) { acc, mod ->
                            acc.then(mod ?: return@fold acc)
                        }
                        // The element's chain, in order, is an optional color background, the
                        // non-size modifiers with fillMaxSize, then any default padding.
                        content.modifier = targetModifiers.fold(used) { acc, mod ->
                            acc.then(mod ?: return@fold acc)
                        }
                        if (isButton) rootBox.contentAlignment = Alignment.Center
                        // Children are drawn in order, so the background image sits below the
                        // content and the ripple lies on top.
                        rootBox.children.apply {
                            compatibilityBackground?.let { add(it) }
                            add(content)
                            compatibilityForeground?.let { add(it) }
                        }
                        // The root box replaces the original element in the tree.
                        rootBox
                    }
                }
            }
        }
    }
}
