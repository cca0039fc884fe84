/*
 * Holds one HTTP response in final fields: the request, protocol, status code and message, TLS
 * handshake, headers, body, linked network, cache, prior and trailer responses, timestamps,
 * exchange and cache control. The constructor rejects nulls for some fields, newBuilder copies
 * every field into a ResponseBuilder for modification, and close releases the body.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

public final class HttpResponse implements Closeable {

    public final Request request;
    public final Protocol protocol;
    public final int code;
    public final String message;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final HttpResponse trailers;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;
    public final CacheControl cacheControl;

    public HttpResponse(
            Request request,
            Protocol protocol,
            String message,
            int code,
            Handshake handshake,
            Headers headers,
            ResponseBody body,
            HttpResponse networkResponse,
            HttpResponse cacheResponse,
            HttpResponse priorResponse,
            HttpResponse trailers,
            long sentRequestAtMillis,
            long receivedResponseAtMillis,
            Exchange exchange,
            CacheControl cacheControl) {
        // Calling getClass() on these throws NullPointerException for a null request, protocol,
        // message, body or cache control; handshake, headers, linked responses and exchange are
        // not checked here.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        cacheControl.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.trailers = trailers;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.cacheControl = cacheControl;
    }

    /**
     * Uses OkHttp Headers.get, which matches names case-insensitively and returns the last value,
     * or null when absent; a null response throws NullPointerException.
     */
    public static String header(HttpResponse response, String name) {
        response.getClass();
        String value = response.headers.get(name);
        return value;
    }

    @Override
    public final void close() {
        // The constructor rejects a null body, so close always has one to close.
        this.body.close();
    }

    public final ResponseBuilder newBuilder() {
        // The -1 code, empty body and NONE cache control are builder defaults, each overwritten by
        // the copy below.
        ResponseBuilder _builder = new ResponseBuilder(0);
        _builder.code = -1;
        _builder.body = ResponseBody.EMPTY;
        _builder.cacheControl = CacheControl.NONE;
        _builder.request = this.request;
        _builder.protocol = this.protocol;
        _builder.code = this.code;
        _builder.message = this.message;
        _builder.handshake = this.handshake;
        // Headers get a new builder, so header edits through the builder leave this response
        // unchanged; the body and linked responses are shared references.
        _builder.headers = this.headers.newBuilder();
        _builder.body = this.body;
        _builder.networkResponse = this.networkResponse;
        _builder.cacheResponse = this.cacheResponse;
        _builder.priorResponse = this.priorResponse;
        _builder.trailers = this.trailers;
        _builder.sentRequestAtMillis = this.sentRequestAtMillis;
        _builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        _builder.exchange = this.exchange;
        _builder.cacheControl = this.cacheControl;
        return _builder;
    }

    @Override
    public final String toString() {
        // Includes the request URL; headers and body are left out.
        String description = "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + "}";
        return description;
    }
   
}
