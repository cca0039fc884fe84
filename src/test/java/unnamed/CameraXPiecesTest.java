package unnamed;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CameraXPiecesTest {
    @Test
    public void closingAnImageHasTheLiveHostAnalyseItsCachedImage() throws Exception {
        // posted::add acts as the executor, so nothing it receives runs until the test runs it.
        List<Runnable> posted = new ArrayList<>();
        List<CloseableItem> analysed = new ArrayList<>();
        ProcessingHost host = new ProcessingHost(posted::add, analysed::add);
        CloseableItem cached = new CloseableItem();
        host.cachedItem = cached;

        // Kind 0 with a live host: completing an unrelated item posts one task and analyses
        // nothing yet. Running that task analyses the host's cached item and sets cachedItem to
        // null, so a second run could not analyse it again.
        new CompletionDispatcher(0, new WeakOwnerHolder(host)).onComplete(new CloseableItem());
        assertEquals(1, posted.size());
        assertTrue(analysed.isEmpty());
        posted.get(0).run();
        assertEquals(Collections.singletonList(cached), analysed);
        assertNull(host.cachedItem);

        // When the holder's host is null, completion posts nothing, so the posted count stays at
        // 1.
        new CompletionDispatcher(0, new WeakOwnerHolder(null)).onComplete(new CloseableItem());
        assertEquals(1, posted.size());
    }

    @Test
    public void closingAnImageReleasesTheReaderAndClosesItAfterTheLastOne() throws Exception {
        CountedResource reader = new CountedResource();
        List<CloseableItem> told = new ArrayList<>();
        // The listener fails if it is called while reader.lock is held, so kind 1 must notify only
        // after leaving the lock.
        reader.listener = (ThrowingAction) item -> {
            assertFalse(Thread.holdsLock(reader.lock));
            told.add(item);
        };
        // Two images are open and a close is already requested. The first completion drops
        // openCount from 2 to 1 and leaves the reader open. The second drops it to 0 and, since
        // closeRequested is set, closes it. The listener sees both items in completion order.
        reader.openCount = 2;
        reader.closeRequested = true;
        CompletionDispatcher release = new CompletionDispatcher(1, reader);
        CloseableItem first = new CloseableItem();

        release.onComplete(first);
        assertEquals(1, reader.openCount);
        assertFalse(reader.closed);
        release.onComplete(new CloseableItem());
        assertTrue(reader.closed);
        assertEquals(2, told.size());
        assertSame(first, told.get(0));

        // Without a close request, reaching openCount 0 does not close the resource.
        CountedResource open = new CountedResource();
        open.openCount = 1;
        new CompletionDispatcher(1, open).onComplete(new CloseableItem());
        assertEquals(0, open.openCount);
        assertFalse(open.closed);
    }

    @Test
    public void createImageReaderMakesAReaderOfTheGivenShape() {
        // Width, height, format and maxImages each pass straight through to the ImageReader.
        ImageReader reader = ImageReaderFactory.createImageReader(640, 480, ImageFormat.YUV_420_888, 3).imageReader;
        assertEquals(640, reader.getWidth());
        assertEquals(480, reader.getHeight());
        assertEquals(ImageFormat.YUV_420_888, reader.getImageFormat());
        assertEquals(3, reader.getMaxImages());
    }

    @Test
    public void linkingASurfaceMakesTheEdgesOnlyConsumerUntilItCloses() throws Exception {
        Surface surface = new Surface(new SurfaceTexture(0));
        SettableSurfaceEdge edge = new SettableSurfaceEdge();
        // The stream spec's 1920x1080 size and the format 34 are copied into the output that apply
        // produces.
        SurfaceRequestLinker linker = new SurfaceRequestLinker(new SurfaceRequestData(new StreamSpec(new Size(1920, 1080))), edge, 34, null, null);

        // The first apply completes with the output and makes it the edge's consumer. A second
        // apply on the same linker throws rather than replacing it.
        ListenableFuture linked = linker.apply(surface);
        LinkedSurfaceOutput output = (LinkedSurfaceOutput) linked.get();
        assertSame(output, edge.consumer);
        assertSame(surface, output.surface);
        assertEquals(new Size(1920, 1080), output.size);
        assertEquals(34, output.format);
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> linker.apply(surface));
        assertEquals("Consumer can only be linked once.", twice.getMessage());

        // Completing the output's close future clears the edge's consumer, ending the link.
        output.closeFuture.delegate.set(null);
        assertNull(edge.consumer);

        // Once the edge is closed, apply returns a failed future with ClosedSurfaceException as
        // its cause instead of throwing, and no consumer is set.
        edge.closed = true;
        ExecutionException failed = assertThrows(ExecutionException.class, () -> linker.apply(surface).get());
        assertTrue(failed.getCause() instanceof ClosedSurfaceException);
        assertNull(edge.consumer);
    }

    @Test
    public void specsCompareAndPrintTheirFields() {
        VideoSpec video = new VideoSpec();
        AudioSpec audio = new AudioSpec();
        // Equality and hashCode use all three fields. A different outputFormat, or a fresh
        // VideoSpec instance in place of video, makes the specs unequal.
        MediaSpec spec = new MediaSpec(video, audio, 1);
        assertEquals(spec, new MediaSpec(video, audio, 1));
        assertEquals(spec.hashCode(), new MediaSpec(video, audio, 1).hashCode());
        assertNotEquals(spec, new MediaSpec(video, audio, 2));
        assertNotEquals(spec, new MediaSpec(new VideoSpec(), audio, 1));
        assertEquals("MediaSpec{videoSpec=" + video + ", audioSpec=" + audio + ", outputFormat=1}", spec.toString());

        // toString prints every field under its m-prefixed name in this order. mActive prints
        // false because only attached was set.
        UseCaseAttachInfo info = new UseCaseAttachInfo(null, null, null, Collections.singletonList(2));
        info.attached = true;
        assertEquals("UseCaseAttachInfo{mSessionConfig=null, mUseCaseConfig=null, mStreamSpec=null, mCaptureTypes=[2], mAttached=true, mActive=false}", info.toString());
    }

    @Test
    public void liveDataTasksFetchTheValueAndDeliverWhileActiveAndCaptureResultsKeepTheirOrder() throws Exception {
        LiveDataObservable observable = new LiveDataObservable();
        // Kind 8 completes the future exceptionally while the live data holds no value. Once a
        // ValueHolder holds "front", the same task completes it with "front".
        FutureCompleter early = new FutureCompleter();
        new DispatchTask(observable, early, 8).run();
        assertTrue(early.future.isCompletedExceptionally());
        ((ObservableData) observable.liveData).value = new ValueHolder("front");
        FutureCompleter late = new FutureCompleter();
        new DispatchTask(observable, late, 8).run();
        assertEquals("front", late.future.get());

        List<Object> seen = new ArrayList<>();
        // Kind 9 passes the holder's value to the observer only while active is true, so value 2
        // is dropped after it is cleared.
        ObserverWrapper wrapper = new ObserverWrapper(seen::add);
        new DispatchTask(wrapper, new ValueHolder(1), 9).run();
        wrapper.active.set(false);
        new DispatchTask(wrapper, new ValueHolder(2), 9).run();
        assertEquals(Collections.singletonList(1), seen);

        // A final result before the image is captured is refused; an aborted request drops it
        List<Runnable> posted = new ArrayList<>();
        CaptureRequestTracker tracker = new CaptureRequestTracker(new CaptureCallbackRelay(posted::add, null));
        assertThrows(IllegalStateException.class, () -> new DispatchTask(new CaptureRequestHandler(tracker), new SavedOutput(), 14).run());
        // Completing captureCompleter lets the next result through: captured becomes true and one
        // callback is posted through the relay's executor.
        tracker.captureCompleter.set(null);
        new DispatchTask(new CaptureRequestHandler(tracker), new SavedOutput(), 14).run();
        assertTrue(tracker.captured);
        assertEquals(1, posted.size());
        // After the request is aborted, a further result posts nothing, leaving the count at 1.
        tracker.aborted = true;
        new DispatchTask(new CaptureRequestHandler(tracker), new SavedOutput(), 14).run();
        assertEquals(1, posted.size());
    }
}
