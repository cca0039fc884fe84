// Static-helper holder: Ktor's ByteReadChannel.readUTF8Line with its continuation passed in, for Kotlin callers
// (a line ends at LF or CRLF; null at the end of the channel).
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import kotlin.coroutines.Continuation;

public final class ChannelReads {
    public static Object readLine(ByteReadChannel channel, LineMode mode, Continuation continuation) {
        return ByteReadChannelOperationsKt.readUTF8Line(channel, Integer.MAX_VALUE, continuation);
    }
}
