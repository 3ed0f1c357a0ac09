/*
 * Ten single-instance composable lambdas for the search screen are stored as public static fields
 * of a JVM class whose name includes a literal dollar sign. Each is built once when the class
 * initializes and is then shared by every composition that uses it.
 */
@file:JvmName("ComposableSingletons\$SearchScreenKt")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.`LibraryFolders$$ExternalSyntheticLambda3`
import ac.mdiq.podcini.storage.library.`LibraryFolders$$ExternalSyntheticLambda7`
import ac.mdiq.podcini.storage.library.`LibraryFolders$$ExternalSyntheticLambda9`

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shared composable lambdas of the search screen, each wrapped under its compose group key
@JvmField
val `lambda$1936476544`: ComposableLambdaImpl = ComposableLambdaImpl(1936476544, false, `LibraryFolders$$ExternalSyntheticLambda3`(1))

@JvmField
val `lambda$915811422`: ComposableLambdaImpl = ComposableLambdaImpl(915811422, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda1`())

@JvmField
val `lambda$1309886963`: ComposableLambdaImpl = ComposableLambdaImpl(1309886963, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda2`())

@JvmField
val `lambda$1834168687`: ComposableLambdaImpl = ComposableLambdaImpl(1834168687, false, `LibraryFolders$$ExternalSyntheticLambda7`(1))

@JvmField
val `_lambda$_446054486`: ComposableLambdaImpl = ComposableLambdaImpl(-446054486, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda4`())

/**
 * Three blocks in this file come from LibraryFolders lambda classes. This is the only one built
 * with argument 2; the other two take 1.
 */
@JvmField
val `lambda$1671205016`: ComposableLambdaImpl = ComposableLambdaImpl(1671205016, false, `LibraryFolders$$ExternalSyntheticLambda9`(2))

@JvmField
val `_lambda$_1229421859`: ComposableLambdaImpl = ComposableLambdaImpl(-1229421859, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda6`())

@JvmField
val `_lambda$_1238159868`: ComposableLambdaImpl = ComposableLambdaImpl(-1238159868, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda7`())

@JvmField
val `lambda$1358659835`: ComposableLambdaImpl = ComposableLambdaImpl(1358659835, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda8`())

/**
 * Like every field in this file, it passes false as the tracked flag, and all ten keys here are
 * distinct.
 */
@JvmField
val `_lambda$_846982532`: ComposableLambdaImpl = ComposableLambdaImpl(-846982532, false, `ComposableSingletons$SearchScreenKt$$ExternalSyntheticLambda9`())
