/*
 * Holds one shared ComposableLambdaImpl for each library browse-controls block, built once at
 * class load and reused by every composition. Most blocks are instances of activity classes, or of
 * a class imported from kotlin.coroutines, each constructed with a byte argument. Only five are
 * LibraryBrowseControls block classes.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.QueuePickerActivityLambda1
import ac.mdiq.podcini.activity.ShareReceiverActivityLambda0
import ac.mdiq.podcini.activity.ShareReceiverActivityLambda2
import ac.mdiq.podcini.activity.ShareReceiverActivityLambda3
import ac.mdiq.podcini.activity.ShortcutsActivityLambda1
import ac.mdiq.podcini.activity.ShortcutsActivityLambda2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.coroutines.CoroutineContextDefaultImplsLambda0

/**
 * The wrapper only forwards invocations to its block under its own group key. Changing the
 * imported class behind a block therefore changes what this value does.
 */
@Suppress("unused")
val libraryBrowseControlsLambda1 = ComposableLambdaImpl(
    key = -1267334635,
    tracked = false,
    block = QueuePickerActivityLambda1(1.toByte())
)

/**
 * Every byte-argument block in this file is constructed with the value 1.
 */
@Suppress("unused")
val libraryBrowseControlsLambda2 = ComposableLambdaImpl(
    key = -1802199691,
    tracked = false,
    block = ShareReceiverActivityLambda3(1.toByte())
)

@Suppress("unused")
val libraryBrowseControlsLambda3 = ComposableLambdaImpl(
    key = 414645714,
    tracked = false,
    block = LibraryBrowseControlsLambda4()
)

@Suppress("unused")
val libraryBrowseControlsLambda4 = ComposableLambdaImpl(
    key = 302974893,
    tracked = false,
    block = LibraryBrowseControlsLambda5()
)

@Suppress("unused")
val libraryBrowseControlsLambda5 = ComposableLambdaImpl(
    key = 1515202528,
    tracked = false,
    block = LibraryBrowseControlsLambda6()
)

@Suppress("unused")
val libraryBrowseControlsLambda6 = ComposableLambdaImpl(
    key = 1040110083,
    tracked = false,
    block = ShortcutsActivityLambda1(1.toByte())
)

@Suppress("unused")
val libraryBrowseControlsLambda7 = ComposableLambdaImpl(
    key = 544230093,
    tracked = false,
    block = ShortcutsActivityLambda2(1.toByte())
)

/**
 * This block's class is imported from kotlin.coroutines, not from the UI or activity packages, yet
 * it is wrapped in the same way as the rest.
 */
@Suppress("unused")
val libraryBrowseControlsLambda8 = ComposableLambdaImpl(
    key = 1838842331,
    tracked = false,
    block = CoroutineContextDefaultImplsLambda0(1.toByte())
)

@Suppress("unused")
val libraryBrowseControlsLambda9 = ComposableLambdaImpl(
    key = 1472969113,
    tracked = false,
    block = LibraryBrowseControlsLambda10()
)

@Suppress("unused")
val libraryBrowseControlsLambda10 = ComposableLambdaImpl(
    key = -1240977112,
    tracked = false,
    block = ShareReceiverActivityLambda0(1.toByte())
)

/**
 * LibraryBrowseControlsLambda1 is wrapped near the end, even though its number is the lowest of
 * the five LibraryBrowseControls blocks.
 */
@Suppress("unused")
val libraryBrowseControlsLambda11 = ComposableLambdaImpl(
    key = -896148950,
    tracked = false,
    block = LibraryBrowseControlsLambda1()
)

@Suppress("unused")
val libraryBrowseControlsLambda12 = ComposableLambdaImpl(
    key = -1736183744,
    tracked = false,
    block = ShareReceiverActivityLambda2(1.toByte())
)
