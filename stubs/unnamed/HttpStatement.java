// Ktor's HttpStatement as decompiled Kotlin calls it (with an explicit continuation, typed Object so that
// Kotlin does not take execute for a suspend function): hands on to
// io.ktor.client.statement.HttpStatement.
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HttpStatement {
    private final io.ktor.client.statement.HttpStatement statement;

    public HttpStatement(HttpRequestBuilder builder, HttpClient client) {
        statement = new io.ktor.client.statement.HttpStatement(builder, client);
    }

    /** Runs the request and hands the streaming response to block; the response is released after it. */
    public Object execute(Object block, Object continuation) {
        return statement.execute((Function2) block, (Continuation) continuation);
    }

    /** Runs the request; the response body is read into memory first. */
    public Object execute(Object continuation) {
        return statement.execute((Continuation) continuation);
    }
}
