/*
 * Keeps three shared composable lambdas for the library folder picker, created once when the class
 * named by JvmName loads; the third wraps a class from the feed package built with argument 1.
 */
@file:JvmName("ComposableSingletons\$LibraryFolderPickerKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.feed.`FeedUpdater$Companion$$ExternalSyntheticLambda1`

import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField val `_lambda$_1719201104` = composableLambdaInstance(-1719201104, false, `ComposableSingletons$LibraryFolderPickerKt$$ExternalSyntheticLambda0`())

@JvmField val `_lambda$_816280526` = composableLambdaInstance(-816280526, false, `ComposableSingletons$LibraryFolderPickerKt$$ExternalSyntheticLambda1`())

@JvmField val `lambda$209389687` = composableLambdaInstance(209389687, false, `FeedUpdater$Companion$$ExternalSyntheticLambda1`(1))
