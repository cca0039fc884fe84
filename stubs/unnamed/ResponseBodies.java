// Static-helper holder for Kotlin files: Ktor's bodyAsText with an explicit continuation.
package unnamed;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;

public final class ResponseBodies {
    public static Object bodyAsText(HttpResponse response, Charset fallbackCharset, Continuation continuation) {
        return HttpResponseKt.bodyAsText(response, fallbackCharset, continuation);
    }
}
