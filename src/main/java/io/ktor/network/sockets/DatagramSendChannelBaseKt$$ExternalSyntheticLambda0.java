/*
 * A single Function1 whose body is chosen by the byte passed to its constructor: id 0 takes a
 * Throwable and returns Unit, and any other id returns the id of a LibraryFolder argument.
 */
package io.ktor.network.sockets;

import ac.mdiq.podcini.storage.model.LibraryFolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatagramSendChannelBaseKt$$ExternalSyntheticLambda0 implements Function1 {
    public final byte classId;

    public DatagramSendChannelBaseKt$$ExternalSyntheticLambda0(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Throwable cause = (Throwable) obj;
                return Unit.INSTANCE;
            default:
                return ((LibraryFolder) obj).getId();
        }
    }
}
