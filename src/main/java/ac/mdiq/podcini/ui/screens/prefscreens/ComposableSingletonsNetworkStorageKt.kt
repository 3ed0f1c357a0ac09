/*
 * Holds the composable bodies used by the network and storage preference screens as shared
 * singletons, so each body is built once instead of on every composition. Each field wraps one
 * body in a ComposableLambdaImpl with its own integer key and passes false as the second argument
 * throughout. All fields are created together when the object is first touched, and callers only
 * read them. No field refers to another, so their order carries no meaning.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.compose.FilterEditorLambda8
import androidx.compose.foundation.text.BasicTextFieldLambda1
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.flow.internal.SafeCollectorLambda0
import kotlinx.coroutines.internal.ThreadContextLambda1
import kotlinx.coroutines.internal.ThreadContextLambda2

internal object ComposableSingletonsNetworkStorageKt {
    /**
     * Field names repeat the key without its sign: here the key is -421480648 and the name keeps
     * 421480648, so the name alone does not tell the key's sign.
     */
    val lambda_421480648: ComposableLambdaImpl = ComposableLambdaImpl(-421480648, false, BasicTextFieldLambda1(1))

     /**
      * Positive keys appear unchanged in the name, as 524702995 does here.
      */
     val lambda_524702995: ComposableLambdaImpl = ComposableLambdaImpl(524702995, false, NetworkStorageLambda11())

     val lambda_757843248: ComposableLambdaImpl = ComposableLambdaImpl(-757843248, false, NetworkStorageLambda22())

    /**
     * This body comes from another package and is built with the argument 1, like the
     * BasicTextFieldLambda1, SafeCollectorLambda0, FilterEditorLambda8 and ThreadContextLambda2
     * entries. The other entries use argument-free NetworkStorageLambda classes from this package.
     */
    val lambda_48714873: ComposableLambdaImpl = ComposableLambdaImpl(48714873, false, ThreadContextLambda1(1))

    val lambda_122124584: ComposableLambdaImpl = ComposableLambdaImpl(-122124584, false, NetworkStorageLambda29())

     val lambda_943473323: ComposableLambdaImpl = ComposableLambdaImpl(943473323, false, NetworkStorageLambda30())

    val lambda_292964041: ComposableLambdaImpl = ComposableLambdaImpl(-292964041, false, NetworkStorageLambda31())

    val lambda_772633866: ComposableLambdaImpl = ComposableLambdaImpl(772633866, false, NetworkStorageLambda32())

    val lambda_1945427099: ComposableLambdaImpl = ComposableLambdaImpl(1945427099, false, NetworkStorageLambda33())

    val lambda_1622607201: ComposableLambdaImpl = ComposableLambdaImpl(-1622607201, false, NetworkStorageLambda34())

    /**
     * Each body instance is created here once and then shared, for the life of the object, by
     * every caller that reads the field.
     */
    val lambda_1440873952: ComposableLambdaImpl = ComposableLambdaImpl(-1440873952, false, NetworkStorageLambda1())

    val lambda_93981163: ComposableLambdaImpl = ComposableLambdaImpl(93981163, false, NetworkStorageLambda2())

    val lambda_1873823763: ComposableLambdaImpl = ComposableLambdaImpl(-1873823763, false, NetworkStorageLambda3())

    val lambda_1450387598: ComposableLambdaImpl = ComposableLambdaImpl(-1450387598, false, NetworkStorageLambda4())

    val lambda_286806413: ComposableLambdaImpl = ComposableLambdaImpl(-286806413, false, NetworkStorageLambda5())

    val lambda_383937196: ComposableLambdaImpl = ComposableLambdaImpl(-383937196, false, NetworkStorageLambda6())

    val lambda_1658860842: ComposableLambdaImpl = ComposableLambdaImpl(-1658860842, false, NetworkStorageLambda7())

    val lambda_1536367899: ComposableLambdaImpl = ComposableLambdaImpl(1536367899, false, NetworkStorageLambda8())

    val lambda_1717710543: ComposableLambdaImpl = ComposableLambdaImpl(1717710543, false, NetworkStorageLambda9())

    val lambda_1847575121: ComposableLambdaImpl = ComposableLambdaImpl(1847575121, false, NetworkStorageLambda10())

     val lambda_342687850: ComposableLambdaImpl = ComposableLambdaImpl(-342687850, false, NetworkStorageLambda12())

     val lambda_664252969: ComposableLambdaImpl = ComposableLambdaImpl(664252969, false, NetworkStorageLambda13())

    val lambda_1303551957: ComposableLambdaImpl = ComposableLambdaImpl(-1303551957, false, NetworkStorageLambda14())

     /**
      * Key -880115792 is stored with its sign while the name drops it, following the same pattern
      * as every other negative key in the object.
      */
     val lambda_880115792: ComposableLambdaImpl = ComposableLambdaImpl(-880115792, false, SafeCollectorLambda0(1))

     val lambda_26778841: ComposableLambdaImpl = ComposableLambdaImpl(-26778841, false, NetworkStorageLambda16())

    val lambda_852725810: ComposableLambdaImpl = ComposableLambdaImpl(-852725810, false, NetworkStorageLambda17())

     val lambda_1581870547: ComposableLambdaImpl = ComposableLambdaImpl(1581870547, false, NetworkStorageLambda18())

    val lambda_1298406209: ComposableLambdaImpl = ComposableLambdaImpl(1298406209, false, NetworkStorageLambda19())

    val lambda_1621262013: ComposableLambdaImpl = ComposableLambdaImpl(-1621262013, false, NetworkStorageLambda20())

     val lambda_1546783388: ComposableLambdaImpl = ComposableLambdaImpl(-1546783388, false, NetworkStorageLambda21())

    val lambda_775511361: ComposableLambdaImpl = ComposableLambdaImpl(-775511361, false, FilterEditorLambda8(1))

     val lambda_1214821143: ComposableLambdaImpl = ComposableLambdaImpl(1214821143, false, NetworkStorageLambda24())

     val lambda_921062059: ComposableLambdaImpl = ComposableLambdaImpl(-921062059, false, NetworkStorageLambda25())

    val lambda_1645665904: ComposableLambdaImpl = ComposableLambdaImpl(1645665904, false, ThreadContextLambda2(1))

     /**
      * Keys are distinct across the object, since every field shows a different magnitude.
      */
     val lambda_1569759345: ComposableLambdaImpl = ComposableLambdaImpl(-1569759345, false, NetworkStorageLambda28())
}
