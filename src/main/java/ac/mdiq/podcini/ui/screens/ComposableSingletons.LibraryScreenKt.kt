/*
 * Holds five shared composable lambdas for the library screen, each built once when the class
 * named by JvmName loads. The second wraps a class from the database package constructed with
 * argument 1 rather than one of this file's own.
 */
@file:JvmName("ComposableSingletons\$LibraryScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.`EpisodesKt$$ExternalSyntheticLambda0`

import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField val `_lambda$_1126418863` = composableLambdaInstance(-1126418863, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda0`())

@JvmField val `_lambda$_1047618011` = composableLambdaInstance(-1047618011, false, `EpisodesKt$$ExternalSyntheticLambda0`(1))

@JvmField val `_lambda$_245683809` = composableLambdaInstance(-245683809, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda2`())

@JvmField val `_lambda$_1305449753` = composableLambdaInstance(-1305449753, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda3`())

@JvmField val `_lambda$_1437088304` = composableLambdaInstance(-1437088304, false, `ComposableSingletons$LibraryScreenKt$$ExternalSyntheticLambda4`())
