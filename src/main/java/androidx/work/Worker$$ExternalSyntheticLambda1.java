/*
 * A Function0 class serving two lambdas chosen by classId: one throws because a Worker offers no
 * foreground info for expedited work, the other builds a kotlinx SealedClassSerializer for
 * PFNavKey over eleven object subclasses. Each invoke of the second lambda builds a fresh
 * serializer; nothing is cached in this class.
 */
package androidx.work;

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.About;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Automation;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.ImportExport;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Interface;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Licenses;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.NetworkStorage;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Notification;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Playback;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Portal;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Providers;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Sync;
import ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class Worker$$ExternalSyntheticLambda1 implements Function0<Object> {
    public final byte classId;

    /**
     * The no-argument constructor selects the serializer-building lambda.
     */
    public Worker$$ExternalSyntheticLambda1() {
        classId = 1;
    }

    /**
     * The Worker is taken only to pick this lambda and is not stored, so the thrown exception is
     * the whole behaviour.
     */
    public Worker$$ExternalSyntheticLambda1(Worker worker) {
        classId = 0;
    }

    public final Object invoke() {
        // Any id other than 0 falls to the serializer branch, which covers the value 1 set by the
        // no-argument constructor.
        switch (classId) {
            case 0:
                // Reaching this case always throws; no value is ever returned for id 0.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                KClass baseClass = Reflection.getOrCreateKotlinClass(PFNavKey.class);
                // Subclass order here must match the serializer array below index by index, since
                // SealedClassSerializer pairs them by position and rejects arrays of unequal
                // length.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(About.class), Reflection.getOrCreateKotlinClass(Automation.class), Reflection.getOrCreateKotlinClass(ImportExport.class), Reflection.getOrCreateKotlinClass(Interface.class), Reflection.getOrCreateKotlinClass(Licenses.class), Reflection.getOrCreateKotlinClass(NetworkStorage.class), Reflection.getOrCreateKotlinClass(Notification.class), Reflection.getOrCreateKotlinClass(Playback.class), Reflection.getOrCreateKotlinClass(Portal.class), Reflection.getOrCreateKotlinClass(Providers.class), Reflection.getOrCreateKotlinClass(Sync.class)};
                // Each object gets an ObjectSerializer whose serial name, the fully qualified
                // class name, identifies it in the encoded form, and decoding returns the same
                // singleton INSTANCE.
                KSerializer[] subclassSerializers = {
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.About", About.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Automation", Automation.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.ImportExport", ImportExport.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Interface", Interface.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Licenses", Licenses.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.NetworkStorage", NetworkStorage.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Notification", Notification.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Playback", Playback.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Portal", Portal.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Providers", Providers.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Sync", Sync.INSTANCE, new Annotation[0])};
                // No class-level annotations are attached to the sealed descriptor.
                Annotation[] annotations = new Annotation[0];
                // The serial name given here names the PFNavKey base type; an encoded value whose
                // type name matches none of the eleven subclasses fails to decode.
                return new SealedClassSerializer("ac.mdiq.podcini.ui.screens.prefscreens.PFNavKey", baseClass, subclasses, subclassSerializers, annotations);
        }
    }
}
