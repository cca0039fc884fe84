/*
 * Robolectric tests for small serialization and IPC pieces: encoders that register their field
 * tags in a shared registry and reject every value, a lite message whose invokeMethod answers by
 * method number, a binder proxy that marshals session calls, a parcelable written with a header
 * and length, and TransportContext's equality and printing. Each test builds its objects directly
 * and checks them against hand-built expectations. The only shared state is Registry.registered,
 * which the helper reads while holding the list's own monitor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesPiecesTest {
    /**
     * Matches an entry only when its type is the same Class object and its tags are equal element
     * by element in order, so (1, 2) and (1, 2, 3) are different entries; the loop runs while
     * holding the list's monitor.
     */
    private static boolean registered(Class<?> type, int... tags) {
        synchronized (Registry.registered) {
            for (FieldFactory fields : Registry.registered) {
                if (fields.type == type && Arrays.equals(fields.tags, tags)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void encodersRegisterTheirFieldTagsAndRefuseEveryValue() {
        // Reading each static instance field makes Java initialise every encoder class before the
        // registry is checked below.
        ObjectEncoder[] encoders = {AlwaysThrowingCallback.INSTANCE, AlwaysThrowingConsumer.INSTANCE, FieldRejectingSink.INSTANCE,
                NestedFieldRejectingSink.INSTANCE, DeepFieldRejectingSink.INSTANCE, ExceptionThrower.instance, ErrorThrower.instance,
                ErrorThrowingConsumer.INSTANCE, ThrowingErrorHandler.INSTANCE, ThrowingHandler.instance, FailureFieldRejectingSink.INSTANCE,
                TypedThrower.INSTANCE};
        assertTrue(registered(MessageType.class, 1, 2));
        assertTrue(registered(MessageType.class, 1, 2, 3));
        assertTrue(registered(MessageType.class, 1, 2, 3, 4));
        assertTrue(registered(MessageType.class, 1, 2, 3, 4, 5, 6));
        assertTrue(registered(Module.class, 1, 2, 3));
        assertTrue(registered(TrackedNode.class, 1, 2, 3, 4));
        assertTrue(registered(ErrorSource.class, 1));
        assertTrue(registered(RegistryEntry.class, 1, 2, 3, 4));
        assertTrue(registered(FailureType.class, 1));
        assertTrue(registered(FailureType.class, 1, 2));
        // Every encoder refuses a plain String the same way, with a message naming the runtime
        // class java.lang.String.
        for (ObjectEncoder encoder : encoders) {
            RuntimeException refused = assertThrows(RuntimeException.class, () -> encoder.encode("value", null));
            assertEquals("No encoder for java.lang.String", refused.getMessage());
        }
    }

    @Test
    public void protoMessageAnswersEachMethodAndRegistersItsDefault() throws Exception {
        // Class.forName initialises the class, so its static setup has run before the defaults map
        // is read; without it the lookup could come back null.
        Class.forName(ProtoDefaultMessage.class.getName());
        LiteMessage defaultInstance = LiteMessage.defaults.get(ProtoDefaultMessage.class);
        ProtoDefaultMessage message = (ProtoDefaultMessage) defaultInstance;
        assertEquals((byte) 1, message.invokeMethod(1, null));
        assertNull(message.invokeMethod(2, null));
        // Method 3 gives a layout that points back at the same default instance and carries four
        // objects, the third being the shared enum verifier.
        MessageLayout layout = (MessageLayout) message.invokeMethod(3, null);
        assertSame(message, layout.defaultInstance);
        assertEquals(4, layout.objects.length);
        assertSame(EnumChecks.VERIFIER, layout.objects[2]);
        Object fresh = message.invokeMethod(4, null);
        assertTrue(fresh instanceof ProtoDefaultMessage);
        assertNotSame(message, fresh);
        // The builder keeps the default for reference but works on a separate instance, so edits
        // through it stay off the shared default.
        LiteBuilder builder = (LiteBuilder) message.invokeMethod(5, null);
        assertSame(message, builder.defaultInstance);
        assertNotSame(message, builder.instance);
        assertSame(message, message.invokeMethod(6, null));
    }

    @Test
    public void sessionProxyCallsTheRemoteWithItsArgumentsAndWrapsTheAnswer() throws Exception {
        SessionBinder answer = new SessionBinder();
        List<String> calls = new ArrayList<>();
        // The fake remote reads the request in the order the proxy has to write it: interface
        // token, listener binder, name, version, controller binder. It records the transaction
        // code and whether each binder arrived, then replies with no exception and one fixed
        // binder.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("remote.Loader");
                IBinder listener = data.readStrongBinder();
                String name = data.readString();
                int version = data.readInt();
                IBinder controller = data.readStrongBinder();
                calls.add(code + " " + name + " " + version + " " + (listener != null) + " " + (controller != null));
                reply.writeNoException();
                reply.writeStrongBinder(answer);
                return true;
            }
        };
        // The descriptor given here must equal the one enforced above, because enforceInterface
        // rejects a call whose token differs.
        RemoteSessionProxy proxy = new RemoteSessionProxy(remote, "remote.Loader", 0);

        assertSame(answer, proxy.startSession(new SessionBinder(), "barcode", 5, null));
        assertSame(answer, proxy.endSession(new SessionBinder(), "face", 7, new SessionBinder()));
        // startSession goes out as transaction 2 and endSession as 3; the null controller of the
        // first call arrives as a null binder, hence false.
        assertEquals(Arrays.asList("2 barcode 5 true false", "3 face 7 true true"), calls);
    }

    @Test
    public void stringArrayParcelableWritesASafeParcelTheCreatorReadsBack() {
        Parcel parcel = Parcel.obtain();
        new StringArrayParcelable(new String[] {"a", "bc"}, 42).writeToParcel(parcel, 0);
        // Right after writing, the data position equals the total size written, which is used for
        // the length check and the final read position.
        int size = parcel.dataPosition();
        parcel.setDataPosition(0);
        // The first int's low 16 bits must be 20293, and the next int is the payload length, which
        // leaves out these two 4-byte ints, hence size - 8.
        int header = parcel.readInt();
        assertEquals(20293, header & 0xFFFF);
        assertEquals(size - 8, parcel.readInt());
        parcel.setDataPosition(0);

        // The creator must consume exactly what was written, so reading ends at the same position
        // the write did.
        StringArrayParcelable read = StringArrayParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(42, read.code);
        assertArrayEquals(new String[] {"a", "bc"}, read.values);
        assertEquals(size, parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void transportContextComparesPayloadByContentAndPrintsItInBase64() {
        // Equality and hashCode compare the payload arrays by content rather than by reference,
        // and the priority takes part as well.
        TransportContext context = new TransportContext("cct", new byte[] {1, 2, 3}, Priority.HIGHEST);
        TransportContext same = new TransportContext("cct", new byte[] {1, 2, 3}, Priority.HIGHEST);
        assertEquals(context, same);
        assertEquals(context.hashCode(), same.hashCode());
        assertNotEquals(context, new TransportContext("cct", new byte[] {1, 2, 4}, Priority.HIGHEST));
        assertNotEquals(context, new TransportContext("cct", new byte[] {1, 2, 3}, Priority.DEFAULT));
        // toString prints name, priority and the payload in Base64, and a null payload prints as
        // an empty string instead of failing.
        assertEquals("TransportContext(cct, HIGHEST, AQID)", context.toString());
        assertEquals("TransportContext(cct, DEFAULT, )", new TransportContext("cct", null, Priority.DEFAULT).toString());
    }
}
