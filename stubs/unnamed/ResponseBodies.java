// Static-helper holder: Ktor's HttpResponse.bodyAsText and bodyAsChannel with their continuation passed in,
// for Kotlin callers.
package unnamed;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

public final class ResponseBodies {
    public static Object readText(HttpResponse response, Charset fallback, Continuation continuation) {
        return HttpResponseKt.bodyAsText(response, fallback, continuation);
    }

    public static Object openChannel(HttpResponse response, Continuation continuation) {
        return HttpResponseKt.bodyAsChannel(response, continuation);
    }
}
