/*
 * Serves as a Kotlin Function1 callback for an ARCore session, and mode chooses what it does. In
 * mode 0 it receives a Session and applies the focus mode held in one AtomicReference, or AUTO
 * when that reference is empty. It then calls configure and hands the session to a listener held
 * in the other reference. In any other mode it receives an Exception and passes it unchanged to
 * the first listener, then maps it by ARCore exception type to a matching wrapper for the second
 * listener. Both references are read on every call, so values stored after construction take
 * effect on the next invocation.
 */
package unnamed;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.AnchorNotSupportedForHostingException;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.CloudAnchorsNotConfiguredException;
import com.google.ar.core.exceptions.DataInvalidFormatException;
import com.google.ar.core.exceptions.DataUnsupportedVersionException;
import com.google.ar.core.exceptions.DeadlineExceededException;
import com.google.ar.core.exceptions.FatalException;
import com.google.ar.core.exceptions.FineLocationPermissionNotGrantedException;
import com.google.ar.core.exceptions.GooglePlayServicesLocationLibraryNotLinkedException;
import com.google.ar.core.exceptions.ImageInsufficientQualityException;
import com.google.ar.core.exceptions.MetadataNotFoundException;
import com.google.ar.core.exceptions.MissingGlContextException;
import com.google.ar.core.exceptions.NotTrackingException;
import com.google.ar.core.exceptions.NotYetAvailableException;
import com.google.ar.core.exceptions.PlaybackFailedException;
import com.google.ar.core.exceptions.RecordingFailedException;
import com.google.ar.core.exceptions.ResourceExhaustedException;
import com.google.ar.core.exceptions.SessionNotPausedException;
import com.google.ar.core.exceptions.SessionPausedException;
import com.google.ar.core.exceptions.SessionUnsupportedException;
import com.google.ar.core.exceptions.TextureNotSetException;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.ar.core.exceptions.UnsupportedConfigurationException;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The meaning of the two AtomicReference fields depends on mode. Either may hold null, and then
 * that step is skipped or defaulted.
 */
public final class ArSessionCallback implements Function1 {
    /**
     * Mode 0: holds the Config.FocusMode to apply. Other modes: holds the listener that receives
     * the wrapped error.
     */
    public final AtomicReference secondaryRef;
    /**
     * Mode 0: holds the listener called with the configured Session. Other modes: holds the
     * listener called with the raw Exception, before the wrapped one.
     */
    public final AtomicReference primaryRef;
    /**
     * 0 selects the session-configuration branch of invoke, and any other value selects the error
     * branch.
     */
    public final int mode;

    /**
     * The first reference becomes primaryRef and the second becomes secondaryRef. The class only
     * reads them, so the caller keeps them and may change their contents later.
     */
    public ArSessionCallback(AtomicReference atomicReference, AtomicReference atomicReference2, int i) {
        this.mode = i;
        this.primaryRef = atomicReference;
        this.secondaryRef = atomicReference2;
    }

    /**
     * Casts obj to Session or Exception according to mode, so an argument of the wrong type throws
     * ClassCastException. Every path returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AtomicReference atomicReference = this.primaryRef;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        AtomicReference atomicReference2 = this.secondaryRef;
        switch (i) {
            case 0:
                Session arSession = (Session) obj;
                // getClass() dereferences the argument, so a null session throws
                // NullPointerException before any configuration happens.
                arSession.getClass();
                Config config = arSession.getConfig();
                config.getClass();
                // Falls back to AUTO when no focus mode has been stored yet, so configure always
                // receives an explicit focus mode.
                Config.FocusMode focusMode = (Config.FocusMode) atomicReference2.get();
                if (focusMode == null) {
                    focusMode = Config.FocusMode.AUTO;
                }
                // The changed Config affects the session only once it is passed to configure. If
                // configure throws, the exception propagates and the listener is not called.
                // Otherwise the listener sees the new settings.
                config.setFocusMode(focusMode);
                arSession.configure(config);
                Function1 function1 = (Function1) atomicReference.get();
                if (function1 != null) {
                    function1.invoke(arSession);
                }
                return unit;
            default:
                Exception error = (Exception) obj;
                // A null error throws NullPointerException here, before either listener runs.
                error.getClass();
                // The raw-error listener runs first, whether or not a wrapped-error listener is
                // set.
                Function1 function12 = (Function1) atomicReference.get();
                if (function12 != null) {
                    function12.invoke(error);
                }
                Function1 function13 = (Function1) atomicReference2.get();
                // The type mapping runs only when a wrapped-error listener exists, so no wrapper
                // is built otherwise.
                if (function13 != null) {
                    error.getClass();
                    Object wrapped;
                    // Checks run from top to bottom and the first matching instanceof wins. If one
                    // listed exception type extends another, this order decides which wrapper is
                    // built. Example: an UnavailableApkTooOldException becomes an
                    // UnavailableApkTooOld that wraps the same exception object.
                    if (error instanceof UnavailableArcoreNotInstalledException) {
                        wrapped = new UnavailableArcoreNotInstalled((UnavailableArcoreNotInstalledException) error);
                    } else if (error instanceof UnavailableUserDeclinedInstallationException) {
                        wrapped = new UnavailableUserDeclinedInstallation((UnavailableUserDeclinedInstallationException) error);
                    } else if (error instanceof UnavailableApkTooOldException) {
                        wrapped = new UnavailableApkTooOld((UnavailableApkTooOldException) error);
                    } else if (error instanceof UnavailableSdkTooOldException) {
                        wrapped = new UnavailableSdkTooOld((UnavailableSdkTooOldException) error);
                    } else if (error instanceof UnavailableDeviceNotCompatibleException) {
                        wrapped = new UnavailableDeviceNotCompatible((UnavailableDeviceNotCompatibleException) error);
                    } else if (error instanceof FineLocationPermissionNotGrantedException) {
                        wrapped = new FineLocationPermissionNotGranted((FineLocationPermissionNotGrantedException) error);
                    } else if (error instanceof GooglePlayServicesLocationLibraryNotLinkedException) {
                        wrapped = new GooglePlayServicesLocationLibraryNotLinked((GooglePlayServicesLocationLibraryNotLinkedException) error);
                    } else if (error instanceof CameraNotAvailableException) {
                        wrapped = new CameraNotAvailable((CameraNotAvailableException) error);
                    } else if (error instanceof TextureNotSetException) {
                        wrapped = new TextureNotSet((TextureNotSetException) error);
                    } else if (error instanceof MissingGlContextException) {
                        wrapped = new MissingGlContext((MissingGlContextException) error);
                    } else if (error instanceof ResourceExhaustedException) {
                        wrapped = new ResourceExhausted((ResourceExhaustedException) error);
                    } else if (error instanceof DeadlineExceededException) {
                        wrapped = new DeadlineExceeded((DeadlineExceededException) error);
                    } else if (error instanceof FatalException) {
                        wrapped = new Fatal((FatalException) error);
                    } else if (error instanceof CloudAnchorsNotConfiguredException) {
                        wrapped = new CloudAnchorsNotConfigured((CloudAnchorsNotConfiguredException) error);
                    } else if (error instanceof AnchorNotSupportedForHostingException) {
                        wrapped = new AnchorNotSupportedForHosting((AnchorNotSupportedForHostingException) error);
                    } else if (error instanceof ImageInsufficientQualityException) {
                        wrapped = new ImageInsufficientQuality((ImageInsufficientQualityException) error);
                    } else if (error instanceof RecordingFailedException) {
                        wrapped = new RecordingFailed((RecordingFailedException) error);
                    } else if (error instanceof PlaybackFailedException) {
                        wrapped = new PlaybackFailed((PlaybackFailedException) error);
                    } else if (error instanceof DataInvalidFormatException) {
                        wrapped = new DataInvalidFormat((DataInvalidFormatException) error);
                    } else if (error instanceof DataUnsupportedVersionException) {
                        wrapped = new DataUnsupportedVersion((DataUnsupportedVersionException) error);
                    } else if (error instanceof MetadataNotFoundException) {
                        wrapped = new MetadataNotFound((MetadataNotFoundException) error);
                    } else if (error instanceof SessionUnsupportedException) {
                        wrapped = new SessionUnsupported((SessionUnsupportedException) error);
                    } else if (error instanceof SessionPausedException) {
                        wrapped = new SessionPaused((SessionPausedException) error);
                    } else if (error instanceof SessionNotPausedException) {
                        wrapped = new SessionNotPaused((SessionNotPausedException) error);
                    } else if (error instanceof NotTrackingException) {
                        wrapped = new NotTracking((NotTrackingException) error);
                    } else if (error instanceof NotYetAvailableException) {
                        wrapped = new NotYetAvailable((NotYetAvailableException) error);
                    } else if (error instanceof UnsupportedConfigurationException) {
                        wrapped = new UnsupportedConfiguration((UnsupportedConfigurationException) error);
                    } else {
                        // Any exception type not listed above, such as a plain
                        // IllegalStateException, falls back to UnexpectedArError.
                        wrapped = new UnexpectedArError(error);
                    }
                    // This listener gets only the wrapper, because the raw exception was already
                    // delivered to the other listener.
                    function13.invoke(wrapped);
                }
                return unit;
        }
    }
}
