/*
 * Declares thirty-five composable lambda singletons, each a top-level val holding a
 * ComposableLambdaImpl with a distinct group key, tracking off and one block object. The vals are
 * set up together the first time any property of this file is read. After that every reader gets
 * the same instance, so passing one as a composable argument yields an equal value each time. Most
 * blocks come from classes declared alongside this file. The rest reuse classes from Compose
 * foundation text, Compose saveable, glance session, glance text and the screens package, each
 * built with the byte 1.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.screens.`FacetsVM$$ExternalSyntheticLambda0` as FacetsVMLambda0
import ac.mdiq.podcini.ui.screens.`FacetsVM$$ExternalSyntheticLambda3` as FacetsVMLambda3
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt$$ExternalSyntheticLambda0` as BasicTextFieldLambda0
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.`SaverKt$$ExternalSyntheticLambda0` as SaverKtLambda0
import androidx.glance.session.`SessionManagerImpl$$ExternalSyntheticLambda0` as SessionManagerImplLambda0
import androidx.glance.text.`TextKt$$ExternalSyntheticLambda0` as TextKtLambda0
import androidx.glance.text.`TextKt$$ExternalSyntheticLambda1` as TextKtLambda1
import androidx.glance.text.`TextKt$$ExternalSyntheticLambda2` as TextKtLambda2

// Composable lambda singletons, each keyed by its compose group key
val lambdaNeg1658860842: ComposableLambdaImpl = ComposableLambdaImpl(-1658860842, false, BasicTextFieldLambda0(1.toByte()))

/**
 * Compose compares group keys by equality, so a negative key such as -342687850 behaves just like
 * a positive one.
 */
val lambdaNeg342687850: ComposableLambdaImpl = ComposableLambdaImpl(-342687850, false, SessionManagerImplLambda0(1.toByte()))

val lambda48714873: ComposableLambdaImpl = ComposableLambdaImpl(48714873, false, NetworkStorageLambda26())

val lambda1298406209: ComposableLambdaImpl = ComposableLambdaImpl(1298406209, false, TextKtLambda0(1.toByte()))

val lambdaNeg1621262013: ComposableLambdaImpl = ComposableLambdaImpl(-1621262013, false, TextKtLambda2(1.toByte()))

val lambda1847575121: ComposableLambdaImpl = ComposableLambdaImpl(1847575121, false, NetworkStorageLambda10())

val lambdaNeg1440873952: ComposableLambdaImpl = ComposableLambdaImpl(-1440873952, false, TextKtLambda1(1.toByte()))

val lambdaNeg921062059: ComposableLambdaImpl = ComposableLambdaImpl(-921062059, false, NetworkStorageLambda25())

/**
 * Tracking is false for every entry, so the instance records no recompose scopes of its own. That
 * fits a val that is assigned once and whose block is never replaced.
 */
val lambdaNeg286806413: ComposableLambdaImpl = ComposableLambdaImpl(-286806413, false, FacetsVMLambda0(1.toByte()))

val lambdaNeg383937196: ComposableLambdaImpl = ComposableLambdaImpl(-383937196, false, NetworkStorageLambda6())

val lambdaNeg292964041: ComposableLambdaImpl = ComposableLambdaImpl(-292964041, false, NetworkStorageLambda31())

val lambda1945427099: ComposableLambdaImpl = ComposableLambdaImpl(1945427099, false, NetworkStorageLambda33())

val lambdaNeg775511361: ComposableLambdaImpl = ComposableLambdaImpl(-775511361, false, NetworkStorageLambda23())

val lambda1536367899: ComposableLambdaImpl = ComposableLambdaImpl(1536367899, false, FacetsVMLambda3(1.toByte()))

val lambdaNeg26778841: ComposableLambdaImpl = ComposableLambdaImpl(-26778841, false, NetworkStorageLambda16())

/**
 * Each block object is created inside the initializer, so it stays reachable for as long as this
 * property does.
 */
val lambdaNeg122124584: ComposableLambdaImpl = ComposableLambdaImpl(-122124584, false, NetworkStorageLambda29())

val lambdaNeg757843248: ComposableLambdaImpl = ComposableLambdaImpl(-757843248, false, NetworkStorageLambda22())

val lambda524702995: ComposableLambdaImpl = ComposableLambdaImpl(524702995, false, NetworkStorageLambda11())

val lambdaNeg1873823763: ComposableLambdaImpl = ComposableLambdaImpl(-1873823763, false, NetworkStorageLambda3())

val lambdaNeg1546783388: ComposableLambdaImpl = ComposableLambdaImpl(-1546783388, false, NetworkStorageLambda21())

val lambda772633866: ComposableLambdaImpl = ComposableLambdaImpl(772633866, false, NetworkStorageLambda32())

/**
 * Like the other imported classes in this file, this saveable one is built with the byte 1 rather
 * than with no arguments.
 */
val lambdaNeg880115792: ComposableLambdaImpl = ComposableLambdaImpl(-880115792, false, SaverKtLambda0(1.toByte()))

val lambda664252969: ComposableLambdaImpl = ComposableLambdaImpl(664252969, false, NetworkStorageLambda13())

val lambdaNeg1450387598: ComposableLambdaImpl = ComposableLambdaImpl(-1450387598, false, NetworkStorageLambda4())

val lambda1717710543: ComposableLambdaImpl = ComposableLambdaImpl(1717710543, false, NetworkStorageLambda9())

val lambda93981163: ComposableLambdaImpl = ComposableLambdaImpl(93981163, false, NetworkStorageLambda2())

val lambdaNeg1303551957: ComposableLambdaImpl = ComposableLambdaImpl(-1303551957, false, NetworkStorageLambda14())

/**
 * Changing a key changes the group's identity, and Compose would then treat the wrapped content as
 * new and drop what it remembered. Renaming a val instead needs every reference to it updated.
 */
val lambdaNeg421480648: ComposableLambdaImpl = ComposableLambdaImpl(-421480648, false, NetworkStorageLambda0())

val lambda943473323: ComposableLambdaImpl = ComposableLambdaImpl(943473323, false, NetworkStorageLambda30())

val lambdaNeg1622607201: ComposableLambdaImpl = ComposableLambdaImpl(-1622607201, false, NetworkStorageLambda34())

val lambdaNeg852725810: ComposableLambdaImpl = ComposableLambdaImpl(-852725810, false, NetworkStorageLambda17())

val lambda1581870547: ComposableLambdaImpl = ComposableLambdaImpl(1581870547, false, NetworkStorageLambda18())

val lambda1214821143: ComposableLambdaImpl = ComposableLambdaImpl(1214821143, false, NetworkStorageLambda24())

val lambda1645665904: ComposableLambdaImpl = ComposableLambdaImpl(1645665904, false, NetworkStorageLambda27())

/**
 * This is the final entry. A new one needs a key that no other entry here uses, so each group
 * keeps a distinct identity.
 */
val lambdaNeg1569759345: ComposableLambdaImpl = ComposableLambdaImpl(-1569759345, false, NetworkStorageLambda28())
