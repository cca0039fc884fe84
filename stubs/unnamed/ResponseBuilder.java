// Stand-in for OkHttp's Response.Builder, whose fields are internal to OkHttp: the parts of a
// response to be built, copied from one by HttpResponse.newBuilder().
package unnamed;

import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

public final class ResponseBuilder {
    public final int kind;
    public Request request;
    public Protocol protocol;
    /**
     * Starts at 0 here, while OkHttp's Response.Builder starts its code at -1.
     */
    public int code;
    public String message;
    public Handshake handshake;
    public Headers.Builder headers;
    public ResponseBody body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public HttpResponse trailers;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public Exchange exchange;
    public CacheControl cacheControl;

    public ResponseBuilder(int kind) {
        this.kind = kind;
    }
}
