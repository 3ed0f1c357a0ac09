/*
 * Implements a one-argument Kotlin function whose behaviour is picked by a byte fixed at
 * construction, so a single class serves two unrelated callbacks.
 */
package com.fleeksoft.ksoup.select;

import androidx.compose.ui.text.style.LineBreak;

import com.fleeksoft.ksoup.nodes.Node;

import kotlin.jvm.functions.Function1;

// Shared function object: id 0 renders a node's outer HTML, any other id wraps an int in a LineBreak.
@SuppressWarnings("NullableProblems")
public final class Nodes$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Set once by the constructor and read on every call to choose the branch in invoke.
     */
    public final byte $r8$classId;

    public Nodes$$ExternalSyntheticLambda0(byte id) {
        this.$r8$classId = id;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must match the branch: a non-Node for id 0 or a non-Integer otherwise
        // throws ClassCastException, and a null Integer fails when unboxed.
        switch (this.$r8$classId) {
            case 0:
                Node it = (Node) o;
                return it.outerHtml();
            default:
                int it1 = ((Integer) o).intValue();
                return new LineBreak(it1);
        }
    }
}
