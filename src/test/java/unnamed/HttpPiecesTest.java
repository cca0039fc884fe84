/*
 * Tests two adapters between OkHttp and Ktor: a response wrapper and a request body that streams a
 * Ktor byte channel. The first test builds an HttpResponse from a fixed request, headers and
 * two-byte body. It then checks header lookup, the end-to-end header filter, the toString form,
 * what newBuilder carries over, and that close reaches the body's source. The second test writes a
 * channel-backed body twice and checks how a failing channel supplier surfaces.
 */
package unnamed;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.utils.io.ByteChannelCtorKt;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class HttpPiecesTest {
    @Test
    public void responseReadsItsHeadersCopiesIntoABuilderAndClosesItsBody() {
        Request request = new Request.Builder().url("http://127.0.0.1/designs/1.glb").build();
        Headers headers = Headers.of("Content-Type", "model/gltf-binary");
        // The source is held so the test can later see that response.close() closed it.
        BufferedSource source = Okio.buffer(Okio.source(new ByteArrayInputStream(new byte[] {1, 2})));
        ResponseBody body = ResponseBody.create(source, null, 2);
        // Only the arguments read back below matter here; 20L must come back as the builder's
        // receivedResponseAtMillis.
        HttpResponse response = new HttpResponse(request, Protocol.HTTP_1_1, "OK", 200, null, headers, body,
                null, null, null, null, 10L, 20L, null, CacheControl.NONE);

        // The name stored as "Content-Type" is found with "content-type", so lookup ignores case;
        // a name that is absent gives null.
        assertEquals("model/gltf-binary", HttpResponse.header(response, "content-type"));
        assertNull(HttpResponse.header(response, "ETag"));
        // Hop-by-hop headers are not passed on, whatever their case
        assertTrue(ChatComponents.isEndToEndHeader("Content-Type"));
        assertFalse(ChatComponents.isEndToEndHeader("transfer-encoding"));
        assertEquals("Response{protocol=http/1.1, code=200, message=OK, url=http://127.0.0.1/designs/1.glb}",
                response.toString());

        // The builder shares the very request and body objects, while the headers come back as a
        // builder and are compared by value after build().
        ResponseBuilder builder = response.newBuilder();
        assertSame(request, builder.request);
        assertEquals(200, builder.code);
        assertSame(body, builder.body);
        assertEquals(headers, builder.headers.build());
        assertEquals(20L, builder.receivedResponseAtMillis);

        response.close();
        assertFalse(source.isOpen());
    }

    @Test
    public void streamBodyWritesTheWholeChannelEachTimeAndWrapsOtherFailures() throws IOException {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // The supplier opens a new channel over the same array on every call, so each write starts
        // from the first byte.
        StreamRequestBody body = new StreamRequestBody(EmptyCoroutineContext.INSTANCE, (long) data.length,
                () -> ByteChannelCtorKt.ByteReadChannel(data, 0, data.length));
        assertEquals(20000L, body.contentLength());
        // Two passes show that every writeTo sends all 20000 bytes, not just what an earlier pass
        // left unread.
        for (int pass = 0; pass < 2; pass++) {
            Buffer sink = new Buffer();
            body.writeTo(sink);
            assertArrayEquals(data, sink.readByteArray());
        }

        IllegalStateException failure = new IllegalStateException("no channel");
        // A null length makes contentLength report -1, OkHttp's value for an unknown length.
        StreamRequestBody failing = new StreamRequestBody(EmptyCoroutineContext.INSTANCE, null, () -> {
            throw failure;
        });
        assertEquals(-1L, failing.contentLength());
        StreamAdapterIOException thrown = assertThrows(StreamAdapterIOException.class,
                () -> failing.writeTo(new Buffer()));
        // The supplier's own exception is kept as the cause, so callers can still see what went
        // wrong.
        assertSame(failure, thrown.getCause());
    }
}
