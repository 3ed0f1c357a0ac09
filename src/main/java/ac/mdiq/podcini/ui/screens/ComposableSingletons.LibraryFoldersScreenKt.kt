/*
 * Provides the shared composable lambdas for the library folders screen. Each one is created once
 * in the file class's static initializer and read through a public static field. Most blocks are
 * this file's own numbered lambda classes, but three are borrowed from classes in the sourcing and
 * database packages, each constructed with argument 1. Because the instances are shared, any
 * screen reading a field gets the same object on every recomposition.
 */
@file:JvmName("ComposableSingletons\$LibraryFoldersScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$downloadFeed$2$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.sourcing.feed.`PodcastLibrary$add$2$$ExternalSyntheticLambda0`
import ac.mdiq.podcini.storage.database.`AttributesKt$$ExternalSyntheticLambda11`

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each call pairs a fixed group key with tracked set to false. The instance is made once and is
 * not re-created or re-keyed on later reads.
 */
@JvmField val `lambda$125613209` = composableLambdaInstance(125613209, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda0`())

@JvmField val `lambda$1883240347` = composableLambdaInstance(1883240347, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda11`())

@JvmField val `lambda$1727155104` = composableLambdaInstance(1727155104, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda16`())

@JvmField val `lambda$458485025` = composableLambdaInstance(458485025, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda17`())

@JvmField val `lambda$455433840` = composableLambdaInstance(455433840, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda18`())

@JvmField val `lambda$487070962` = composableLambdaInstance(487070962, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda19`())

@JvmField val `lambda$984942007` = composableLambdaInstance(984942007, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda20`())

@JvmField val `_lambda$_1372693987` = composableLambdaInstance(-1372693987, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda21`())

@JvmField val `lambda$207578897` = composableLambdaInstance(207578897, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda22`())

@JvmField val `_lambda$_2109741176` = composableLambdaInstance(-2109741176, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda23`())

/**
 * The negative key -2108072276 gives the name `_lambda$_2108072276`. The block is a class from the
 * database package built with argument 1, not one of this file's own.
 */
@JvmField val `_lambda$_2108072276` = composableLambdaInstance(-2108072276, false, `AttributesKt$$ExternalSyntheticLambda11`(1))

/**
 * The numbered blocks do not follow field order; for example, block 2 comes after block 23. The
 * numbering belongs to the lambda class, so field order says nothing about it.
 */
@JvmField val `_lambda$_59483511` = composableLambdaInstance(-59483511, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda2`())

@JvmField val `lambda$1637508195` = composableLambdaInstance(1637508195, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda3`())

@JvmField val `lambda$545113789` = composableLambdaInstance(545113789, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda4`())

@JvmField val `lambda$1949745722` = composableLambdaInstance(1949745722, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda5`())

@JvmField val `_lambda$_260132125` = composableLambdaInstance(-260132125, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda6`())

@JvmField val `_lambda$_301087486` = composableLambdaInstance(-301087486, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda7`())

@JvmField val `lambda$1917308480` = composableLambdaInstance(1917308480, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda8`())

@JvmField val `_lambda$_1663573234` = composableLambdaInstance(-1663573234, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda9`())

@JvmField val `_lambda$_564839426` = composableLambdaInstance(-564839426, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda10`())

@JvmField val `lambda$833236804` = composableLambdaInstance(833236804, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda12`())

/**
 * This block is built from a class in the feed package with argument 1; what that argument selects
 * is decided inside that class.
 */
@JvmField val `lambda$1253907198` = composableLambdaInstance(1253907198, false, `FeedUpdater$downloadFeed$2$$ExternalSyntheticLambda0`(1))

@JvmField val `_lambda$_599718774` = composableLambdaInstance(-599718774, false, `ComposableSingletons$LibraryFoldersScreenKt$$ExternalSyntheticLambda14`())

/**
 * The final field likewise wraps a class from the feed package built with argument 1, so changes
 * there reach this screen.
 */
@JvmField val `lambda$1612697163` = composableLambdaInstance(1612697163, false, `PodcastLibrary$add$2$$ExternalSyntheticLambda0`(1))
