/*
 * Jetpack Compose UI for photos, written against the composer directly. Each composable except
 * rememberImageLoader opens a restart group and builds a dirty mask of which arguments differ from
 * the last composition. It then either emits its content or skips to the group end, and on normal
 * exit gives a non-null update scope a listener holding its arguments. Item builders, click
 * lambdas, effect blocks and state are kept with rememberedValue and replaced when a keyed
 * argument differs or the slot still holds ComposeDefaults.empty. PhotoRows lays out PhotoImage
 * tiles, and PhotoImage and FullSizePhoto get their loader from rememberImageLoader and pick among
 * loading, missing and loaded states. Every group or node start must be matched by an end in the
 * same order on every pass, and the two vector icons are built once and kept in static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.EmptyIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

// Photo composables.
public abstract class PhotoComponents {
    public static ImageVector cachedIcon;

    // ---- Photo selection row ----
    // A horizontally scrolling row of photo thumbnails.

    public static final void PhotoSelectionRow(
            List photos,
            List pending,
            boolean enabled,
            Function1 onRemove,
            Modifier modifier,
            Composer composer,
            int changed) {

        // Each parameter owns a three-bit slot in changed and dirty: photos 0x6, pending 0x30,
        // enabled 0x180, onRemove 0xc00, modifier 0x6000. A slot the caller already filled is
        // kept. An empty slot is filled by comparing the argument with the last composition:
        // "different" is 4, 32, 256, 2048 or 16384, and "same" is 2, 16, 128, 1024 or 8192.
        composer.startRestartGroup(1653032494);

        // Mark which parameters changed since the last composition.
        int dirty;
        // The photos slot is compared with changedInstance, which checks identity rather than list
        // contents, so a new list with equal items still counts as different.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(photos) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(pending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }

        // The second argument is false only when bit 0 is clear and every slot carries its "same"
        // bit: 9362 = 2 + 16 + 128 + 1024 + 8192, and the mask 0x2493 is that plus bit 0. For
        // example, a changed photos list puts 4 in place of 2 in the first slot, so the masked
        // value differs from 9362 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Arrangement passed to LazyRow with 8 as its spacing argument; PhotoRows builds the
            // same kind with 4.
            Arrangements spacing = new Arrangements(
                    8.0F,
                    true,
                    new MergedAlignmentLambda(2, (byte) 0));

            // The remembered item builder captures photos, pending, enabled and onRemove, so it
            // is rebuilt when any of them differs; a new modifier alone reuses it. (dirty & 0x380)
            // == 256 and (dirty & 0x1c00) == 2048 are the "different" states of enabled and
            // onRemove.
            boolean hashKey = composer.changedInstance(photos)
                    | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048
                    | composer.changedInstance(pending);

            Object thumbnailBuilder = composer.rememberedValue();
            // ComposeDefaults.empty marks a slot with nothing remembered yet, so the first
            // composition always builds the value.
            if (hashKey || thumbnailBuilder == ComposeDefaults.empty) {
                thumbnailBuilder = new PhotoAttachmentItems(photos, pending, enabled, onRemove);
                composer.updateRememberedValue(thumbnailBuilder);
            }

            // The trailing masks go to LazyRow. (dirty >> 12 & 14) moves modifier's slot (bits 13
            // to 15) down to bits 1 to 3, LazyRow's first slot, because modifier is its first
            // argument. For example, a different modifier, 16384, becomes 4. The constant 0x6000
            // fills another LazyRow slot, and 0x1ee is passed as is.
            LazyRowKt.LazyRow(
                    modifier,
                    null, null,
                    spacing,
                    null, null, false, null,
                    (Function1) thumbnailBuilder,
                    composer,
                    0x6000 | (dirty >> 12 & 14),
                    0x1ee);
        } else {
            composer.skipToGroupEnd();
        }

        // The listener stores the caller's changed rather than dirty, so a restart starts from the
        // masks the caller passed and compares again.
        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new PhotoSelectionRowUpdate(
                    photos, pending, enabled, onRemove, modifier, changed);
        }
    }

    // ---- Full-size photo ----
    // Shows a spinner while loading and a message when the photo is gone.

    public static final void FullSizePhoto(String photoId, Composer composer, int changed) {
        composer.startRestartGroup(1868543052);
        // photoId is compared even when the caller filled its slot, because the result is ORed
        // into changed. With changed = 0 and a new id, dirty is 4.
        int dirty = changed | (composer.changed(photoId) ? 4 : 2);

        // (dirty & 3) is 2 only for an unchanged id with bit 0 clear. Any other combination runs
        // the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {

            SentPhotoCache imageLoader = rememberImageLoader(composer);

            // (dirty & 14) == 4 holds only for a changed photoId. A new id therefore replaces the
            // state with a fresh LoadingState holder, and the first composition creates one
            // through the empty check.
            boolean slotChanged = (dirty & 14) == 4;
            Object slotValue = composer.rememberedValue();
            if (slotChanged || slotValue == ComposeDefaults.empty) {
                slotValue = StateFactory.mutableStateOf(LoadingState.INSTANCE);
                composer.updateRememberedValue(slotValue);
            }
            // The same state holder is handed to the effect block below and read after the box
            // node is opened to choose what to draw.
            ContentState photoState = (ContentState) slotValue;

            // The effect block is rebuilt when the id changes, when the state holder differs (as
            // it does right after a new id resets it) or when the loader instance differs.
            boolean effectKey = (dirty & 14) == 4
                    | (composer.changed(photoState)
                    | composer.changedInstance(imageLoader));
            Object effectValue = composer.rememberedValue();
            if (effectKey || effectValue == ComposeDefaults.empty) {
                effectValue = new AsyncTaskCoroutine(imageLoader, photoId, photoState, null, 13);
                composer.updateRememberedValue(effectValue);
            }
            // photoId is passed as the effect's key together with the remembered block.
            Effects.launchedEffect(composer, (Function2) effectValue, photoId);

            // Box filling the available space.
            FillElement fill = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int compHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier composed = ComposedModifiers.materialize(composer, fill);
            LayoutNodeFactories.companion.getClass();

            // Node emission: a new node is created while inserting and the existing one is reused
            // otherwise. The measure policy, local map, composite key hash and modifier are then
            // set, in that order. The key hash is recorded only while inserting or when the
            // remembered value differs from compHash. The node stays open until endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compHash)) {
                Errors.recordNode(compHash, composer, compHash, LayoutNodeFactories.SET_COMPOSITE_KEY_HASH);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, composed);

            // The state is read inside the open box, so whichever branch runs emits its content as
            // the box's child.
            PhotoState ps = (PhotoState) photoState.getValue();

            if (Intrinsics.areEqual(ps, LoadingState.INSTANCE)) {
                // Each state gets its own replaceable group with a distinct key, so switching
                // state replaces the previous content instead of updating it in place.
                composer.startReplaceableGroup(-624572096);
                ProgressSpinner.show(
                        null, ColorValue.white, 0.0F, 0L, 0, 0.0F, composer, 0x30, 0x3d);
                composer.endGroup(false);

            } else if (Intrinsics.areEqual(ps, MissingState.INSTANCE)) {
                composer.startReplaceableGroup(-624569625);
                TextCompose.Text("This photo is no longer on this phone",
                        null,
                        ColorValue.withAlpha(ColorValue.white, 0.8f),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0x186, 0, 0x3fffa);
                composer.endGroup(false);

            } else {
                // A PhotoState other than the three known ones opens and closes an empty group,
                // calls ErrorLog.noWhenBranchMatched and returns from the function at once.
                if (!(ps instanceof LoadedState)) {
                    composer.startReplaceableGroup(-624573440);
                    composer.endGroup(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceableGroup(2113294016);
                // The full-size photo fills the box with Crop scaling, while PhotoImage tiles use
                // Fit.
                ImageKt.Image(
                        ((LoadedState) ps).image,
                        "Photo",
                        fill,
                        ContentScales.Crop,
                        composer);
                composer.endGroup(false);
            }

            // Closes the box node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new FullSizePhotoUpdate(photoId, changed, 4);
        }
    }

    // ---- Photo rows ----
    // A single photo is shown as one large tile; more photos are laid out
    // as a column of rows with two photos each.

    public static final void PhotoRows(
            List photoIds,
            Function1 onClick,
            Composer composer,
            int changed) {

        composer.startRestartGroup(-486749897);

        // Mark which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(photoIds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        // 18 = 2 + 16, the "same" bits of the photoIds and onClick slots, and the mask 0x13 adds
        // bit 0. Only an unchanged pair with bit 0 clear skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier base = BaseModifier.INSTANCE;

            // Exactly one photo gets a single PhotoImage with 180 as its size argument. An empty
            // list takes the column path below and emits an empty column.
            if (photoIds.size() == 1) {
                // Single photo: one large tile.
                composer.startReplaceableGroup(-956480768);
                // Index 0 exists here because the size is exactly 1.
                String photoId = (String) photoIds.get(0);
                // 112 is 0x70, onClick's three-bit slot, and 32 is its "different" value. Only a
                // changed onClick forces the click lambda to be rebuilt.
                boolean changedFlag = (dirty & 112) == 32;
                Object clickFn = composer.rememberedValue();
                if (changedFlag || clickFn == ComposeDefaults.empty) {
                    clickFn = new IndexedClick(5, onClick);
                    composer.updateRememberedValue(clickFn);
                }
                Modifier clickMod = androidx.compose.foundation.FoundationModifiers.clickable(
                        base, false, null, (Function0) clickFn, 15);
                // The 0x30 in changed fills the size slot, so PhotoImage does not compare it. The
                // 4 in changed1 makes it use the default null bytes.
                PhotoImage(photoId, 180f, null, clickMod, composer, 0x30, 4);
                composer.endGroup(false);
                // The single-photo path ends the restart group itself and returns. Its listener
                // gets 0 as the last argument, where the column path below passes 1.
                RequestHandle singleScope = composer.endRestartGroup();
                if (singleScope != null) {
                    singleScope.listener = new PhotoRowsUpdate(photoIds, onClick, changed, 0);
                }
                return;
            }

            // Several photos: a column of rows with two photos each.
            composer.startReplaceableGroup(-962577941);
            composer.endGroup(false);
            // Column arrangement with 4 as its spacing argument, centered horizontally, matching
            // the rows built below.
            MeasurePolicy columnPolicy = ColumnPolicies.create(
                    new Arrangements(4.0f, true, new MergedAlignmentLambda(2, (byte) 0)),
                    Alignment.centerHorizontally, composer, 54);

            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMod = ComposedModifiers.materialize(composer, base);
            LayoutNodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Errors.recordNode(boxHash, composer, boxHash, LayoutNodeFactories.SET_COMPOSITE_KEY_HASH);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, boxMod);

            composer.startReplaceableGroup(399446290);

            // Split the indexed photos into chunks of two.
            IndexSequence indexedPhotos = new IndexSequence(0, new ListGetter(13, photoIds));
            ArrayList rows;
            // The list branch is taken only when the sequence is also a RandomAccess List.
            // Otherwise the chunks come from the iterator branch.
            if ((Object) indexedPhotos instanceof RandomAccess && (Object) indexedPhotos instanceof List) {
                List indexedList = (List) (Object) indexedPhotos;
                int total = indexedList.size();
                // Row count is total divided by 2, rounded up. For example, 5 photos give 2 full
                // chunks plus 1 partial, for a capacity of 3, and starts 0, 2 and 4 give chunk
                // sizes 2, 2 and 1.
                int fullChunks = total / 2;
                int partialChunk = total % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullChunks + partialChunk);
                // The start >= 0 test ends the loop if start += 2 overflows past Integer.MAX_VALUE
                // into a negative value.
                for (int start = 0; start >= 0 && start < total; start += 2) {
                    int chunkSize = total - start;
                    // Caps the chunk at 2, so only the last chunk of an odd total holds one item.
                    if (2 <= chunkSize) {
                        chunkSize = 2;
                    }
                    ArrayList chunk = new ArrayList<>(chunkSize);
                    for (int k = 0; k < chunkSize; k++) {
                        chunk.add(indexedList.get(k + start));
                    }
                    rows.add(chunk);
                }
            } else {
                rows = new ArrayList<>();
                Iterator source = indexedPhotos.iterator();
                Iterator chunks;
                // The iterator is cast to IndexingIterator to read its source, so iterator() must
                // return that type. An empty source leaves rows empty, and the column has no rows.
                if (!((IndexingIterator) source).source.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    chunks = SequencesKt.iterator(new ChunkingBlock(source, null, 1));
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }

            // Each chunk becomes its own row node with 4 as its spacing argument, top-aligned,
            // emitted with the same node pattern as the column.
            for (Object row : rows) {
                Iterable rowItems = (List) row;
                MeasurePolicy rowPolicy2 = RowMeasurePolicy.rowMeasurePolicy(
                        new Arrangements(4.0f, true, new MergedAlignmentLambda(2, (byte) 0)),
                        Alignment.top, composer, 6);
                int rowKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLoc2 = composer.currentCompositionLocalMap();
                Modifier rowMod2 = ComposedModifiers.materialize(composer, base);
                LayoutNodeFactories.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactories.constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy2);
                ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, rowLoc2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    Errors.recordNode(rowKey, composer, rowKey, LayoutNodeFactories.SET_COMPOSITE_KEY_HASH);
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, rowMod2);
                composer.startReplaceableGroup(-415255800);
                // Each tile gets 108 as its size argument; a one-item last row holds a single
                // tile.
                for (IndexedItem indexed : (Iterable<IndexedItem>) rowItems) {
                    int photoIdx2 = indexed.index;
                    String photoId2 = (String) indexed.value;
                    // This is the same onClick "different" test as the single-photo path, written
                    // with 0x70.
                    boolean clickChanged = (dirty & 0x70) == 32;
                    // The key also includes this tile's photo index, which the click lambda
                    // captures. A tile whose index differs from the last pass gets a new lambda
                    // even when onClick is unchanged.
                    boolean clickKey = composer.changed(photoIdx2) | clickChanged;
                    Object clickWithId = composer.rememberedValue();
                    if (clickKey || clickWithId == ComposeDefaults.empty) {
                        clickWithId = new IndexedClick(photoIdx2, 1, onClick);
                        composer.updateRememberedValue(clickWithId);
                    }
                    Modifier clickMod2 = androidx.compose.foundation.FoundationModifiers.clickable(
                            base, false, null, (Function0) clickWithId, 15);
                    PhotoImage(photoId2, 108f, null, clickMod2, composer, 0x30, 4);
                }
                composer.endGroup(false); // Row body group
                composer.endGroup(true);  // Row node
            }
            composer.endGroup(false); // Rows group
            composer.endGroup(true); // Column node
        } else {
            composer.skipToGroupEnd();
        }

        // Only the column path reaches here; the single-photo path has already ended the group and
        // returned.
        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new PhotoRowsUpdate(photoIds, onClick, changed, 1);
        }
    }

    // Photo tile backed by the image loader.
    // Seeds the state from the loader's in-memory cache so an already decoded
    // photo is shown on the first composition without a loading frame.
    public static final void PhotoImage(String photoId, float size, byte[] photoBytes, Modifier modifier, Composer composer, int changed, int changed1) {
        // Slots: photoId 0x6 (always compared), size 0x30, photoBytes 0x180, modifier 0xc00.
        // size is never compared here; its slot comes from changed as passed, and callers in this
        // file set it to 0x30.
        composer.startRestartGroup(425723523);

        // Mark which parameters changed since the last composition.
        int dirty = (composer.changed(photoId) ? 4 : 2) | changed;
        // Bit 2 of changed1 means photoBytes was left at its default. Its slot is then set to
        // 0x180, so it is not compared, and null is used. Every call in this file passes 4, so the
        // bytes are null there.
        boolean useDefaultBytes = (changed1 & 4) != 0;
        if (useDefaultBytes) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changedInstance(photoBytes) ? 256 : 128;
        }
        // modifier is compared only when the caller left its slot empty. The calls in this file
        // pass 0x30, so it is always compared there.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        byte[] resolvedPhotoBytes;
        // 1170 = 2 + 16 + 128 + 1024, the "same" bits of all four slots. A caller's 0x30 (48)
        // contains 16, and the default-bytes 0x180 (384) contains 128. From this file's calls,
        // only a changed photoId, a changed modifier or bit 0 runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            resolvedPhotoBytes = useDefaultBytes ? null : photoBytes;
            SentPhotoCache imageLoader = rememberImageLoader(composer);

            // Start as loaded when the cache already holds a bitmap for this
            // photoId; otherwise start loading and let the effect below decode it.
            Bitmap cachedBitmap = imageLoader.memoryCache.get(photoId);
            PhotoState initialState = cachedBitmap != null
                    ? new LoadedState(new BitmapImage(cachedBitmap))
                    : LoadingState.INSTANCE;
            // The producer is rebuilt when photoId, the loader or the resolved bytes change.
            boolean effectKey = (dirty & 14) == 4
                    | composer.changedInstance(imageLoader)
                    | composer.changedInstance(resolvedPhotoBytes);
            Object effectValue = composer.rememberedValue();
            if (effectKey || effectValue == ComposeDefaults.empty) {
                effectValue = new CoroutineTaskBlock(imageLoader, photoId, resolvedPhotoBytes, null, 16);
                composer.updateRememberedValue(effectValue);
            }
            // dirty << 3 & 112 moves photoId's slot (bits 1 to 3) into bits 4 to 6, the slot of
            // the second argument, where photoId is passed. For example, a changed id's 4 becomes
            // 32.
            ContentState ps = StateFactory.produce(initialState, photoId, (Function2) effectValue, composer, dirty << 3 & 112);

            // The chain applies the size, then a 12 rounded-corner clip, then the surface
            // background, in that order.
            Modifier imgBox = androidx.compose.foundation.layout.SizeKt.size(modifier, size);
            Modifier outer = androidx.compose.foundation.FoundationModifiers.background(
                    ClipModifiers.clip(imgBox, DpDefaults.roundedCorner(12f)),
                    ((ColorPalette) composer.consume(ThemeLocals.colors)).surface, BasicShapes.rectangle);
            // Box: rounded container with the surface background.
            MeasurePolicy boxPolicy2 = BoxMeasure.measurePolicy(Alignment.center, false);
            int boxKey2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier boxMod2 = ComposedModifiers.materialize(composer, outer);
            LayoutNodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy2);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey2)) {
                Errors.recordNode(boxKey2, composer, boxKey2, LayoutNodeFactories.SET_COMPOSITE_KEY_HASH);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, boxMod2);
            PhotoState state = (PhotoState) ps.getValue();

            if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                composer.startReplaceableGroup(1506927297);
                // Nothing is drawn while loading.
                composer.endGroup(false); // Loading

            } else if (Intrinsics.areEqual(state, MissingState.INSTANCE)) {
                composer.startReplaceableGroup(1506928491);
                // Show broken-image icon when the photo is missing.
                ImageVector brokenIcon = BrokenImageIcon.cached;
                if (brokenIcon == null) {
                    VectorBuilder builder = new VectorBuilder(
                            "Outlined.BrokenImage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
                    );
                    int flags = VectorKt.DefaultFill;
                    SolidBrush colorBlack = new SolidBrush(ColorValue.black);
                    PathBuilder pb = new PathBuilder(1);
                    pb.moveTo(19.0F, 3.0F);
                    pb.lineTo(5.0F, 3.0F);
                    pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    pb.verticalLineToRelative(14.0F);
                    pb.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    pb.horizontalLineToRelative(14.0F);
                    pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    pb.lineTo(21.0F, 5.0F);
                    pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    pb.close();
                    pb.moveTo(19.0F, 19.0F);
                    pb.lineTo(5.0F, 19.0F);
                    pb.verticalLineToRelative(-4.58F);
                    pb.lineToRelative(0.99F, 0.99F);
                    pb.lineToRelative(4.0F, -4.0F);
                    pb.lineToRelative(4.0F, 4.0F);
                    pb.lineToRelative(4.0F, -3.99F);
                    pb.lineTo(19.0F, 12.43F);
                    pb.lineTo(19.0F, 19.0F);
                    pb.close();
                    pb.moveTo(19.0F, 9.59F);
                    pb.lineToRelative(-1.01F, -1.01F);
                    pb.lineToRelative(-4.0F, 4.01F);
                    pb.lineToRelative(-4.0F, -4.0F);
                    pb.lineToRelative(-4.0F, 4.0F);
                    pb.lineToRelative(-0.99F, -1.0F);
                    pb.lineTo(5.0F, 5.0F);
                    pb.horizontalLineToRelative(14.0F);
                    pb.verticalLineToRelative(4.59F);
                    pb.close();
                    VectorBuilder.addPath(builder, pb.nodes, colorBlack);
                    brokenIcon = builder.build();
                    BrokenImageIcon.cached = brokenIcon;
                }
                // The icon is tinted with the theme's onSurface color.
                IconComposables.Icon(
                        brokenIcon,
                        null, null,
                        ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurface,
                        composer, 0x30, 4);
                composer.endGroup(false); // Missing

            } else {
                if (!(state instanceof LoadedState)) {
                    composer.startReplaceableGroup(1506925979);
                    composer.endGroup(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceableGroup(-529717068);
                // Loaded photos fill the rounded box with Fit scaling.
                ImageKt.Image(((LoadedState) state).image, "Photo", androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, ContentScales.Fit, composer);
                composer.endGroup(false); // Loaded
            }

            composer.endGroup(true); // Box node

        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed photoBytes goes to the update scope, so a restart sees the
            // same arguments.
            resolvedPhotoBytes = photoBytes;
        }

        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new PhotoImageUpdate(photoId, size, resolvedPhotoBytes, modifier, changed, changed1);
        }
    }

    // ---- Photo popup ----
    // Popup whose content is built from the photos and the given index;
    // onDismiss is its dismiss callback.

    public static final void PhotoViewer(
            List photoIds,
            int index,
            Function0 onDismiss,
            Composer composer,
            int changed) {

        composer.startRestartGroup(-1460175983);

        // Mark which parameters changed since the last composition.
        int dirty;
        // Slots: photoIds 0x6, index 0x30, onDismiss 0x180.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(photoIds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }

        // 146 = 2 + 16 + 128, the "same" bits of the three slots, and the mask 0x93 adds bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The viewer content captures index, photoIds and onDismiss.
            DialogKt.Dialog(onDismiss, new DialogProperties(3), ComposableLambdaCompose.rememberLambda(
                    1251609256,
                    new PhotoViewerContent(index, photoIds, onDismiss),
                    composer), composer, (dirty >> 6 & 14) | 432);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new PhotoViewerUpdate(photoIds, index, onDismiss, changed);
        }
    }

    /**
     * Although the parameter order is changed, composer, onRemove, modifier, enabled, the slots
     * follow enabled (0x6), onRemove (0x30) and modifier (0x180).
     */
    public static final void RemovePhotoButton(int changed, Composer composer, Function0 onRemove, Modifier modifier, boolean enabled) {
        composer.startRestartGroup(-27912630);

        // Mark which parameters changed since the last composition.
        int mask1 = (changed & 6) == 0
                ? (composer.changed(enabled) ? 4 : 2) | changed
                : changed;
        // Unlike enabled, onRemove and modifier are compared even when the caller filled their
        // slots, because their results are ORed in unconditionally.
        mask1 |= composer.changedInstance(onRemove) ? 32 : 16;
        mask1 |= composer.changed(modifier) ? 256 : 128;

        if (composer.shouldExecute(mask1 & 1, (mask1 & 0x93) != 146)) {
            CornerShape buttonShape = DpDefaults.defaultShape;
            long btnBg = ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerHighest;
            long iconTint = ((ColorPalette) composer.consume(ThemeLocals.colors)).secondary;
            // Size 22 and the clip are applied before clickable, so the click area is clipped to
            // the button shape. enabled and the "Remove photo" label go to clickable.
            Modifier btnMod = androidx.compose.foundation.FoundationModifiers.clickable(
                    ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(modifier, 22f), buttonShape),
                    enabled, "Remove photo", onRemove, 12);
            // The button content is RecentDesignsKt.ComposableLambdaA, drawn on the highest
            // surface container color with the secondary color as content tint.
            SurfaceBox.show(btnMod, buttonShape, btnBg, iconTint, 0f, 0f, null,
                    RecentDesignsKt.ComposableLambdaA, composer, 0xc00000, 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new RemovePhotoButtonUpdate(enabled, onRemove, modifier, changed);
        }
    }

    // ---- Photo count header ----
    // Image icon followed by "Photo on the studio" or "N photos on the studio".

    public static final void PhotoCountHeader(int photoCount, long color, Composer composer, int changed) {
        composer.startRestartGroup(-144404127);

        // Mark which parameters changed since the last composition.
        int dirty = changed | (composer.changed(photoCount) ? 4 : 2) | (composer.changed(color) ? 32 : 16);

        // 18 = 2 + 16, the "same" bits of both slots. Only an unchanged count and color with bit 0
        // clear skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy rowPolicy2 = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 0x30);
            int rowKey2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals2 = composer.currentCompositionLocalMap();
            BaseModifier rowModifier = BaseModifier.INSTANCE;
            Modifier rowComposed = ComposedModifiers.materialize(composer, rowModifier);
            LayoutNodeFactories.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactories.constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy2);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, rowLocals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey2)) {
                Errors.recordNode(rowKey2, composer, rowKey2, LayoutNodeFactories.SET_COMPOSITE_KEY_HASH);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, rowComposed);

            // Icon: vector built once and cached.
            ImageVector imageIcon = ImageIcons.cachedPainter;
            // The image vector is built on the first call and stored in ImageIcons.cachedPainter
            // for later compositions.
            if (imageIcon == null) {
                VectorBuilder builder = new VectorBuilder(
                        "Outlined.Image", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
                );
                int flags = VectorKt.DefaultFill;
                SolidBrush colorBlack = new SolidBrush(ColorValue.black);
                PathBuilder pb = new PathBuilder(1);
                pb.moveTo(19.0F, 5.0F);
                pb.verticalLineToRelative(14.0F);
                pb.lineTo(5.0F, 19.0F);
                pb.lineTo(5.0F, 5.0F);
                pb.horizontalLineToRelative(14.0F);
                pb.moveToRelative(0.0F, -2.0F);
                pb.lineTo(5.0F, 3.0F);
                pb.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                pb.verticalLineToRelative(14.0F);
                pb.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pb.horizontalLineToRelative(14.0F);
                pb.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pb.lineTo(21.0F, 5.0F);
                pb.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pb.close();
                pb.moveTo(14.14F, 11.86F);
                pb.lineToRelative(-3.0F, 3.87F);
                pb.lineTo(9.0F, 13.14F);
                pb.lineTo(6.0F, 17.0F);
                pb.horizontalLineToRelative(12.0F);
                pb.lineToRelative(-3.86F, -5.14F);
                pb.close();
                VectorBuilder.addPath(builder, pb.nodes, colorBlack);
                imageIcon = builder.build();
                ImageIcons.cachedPainter = imageIcon;
            }

            // 70% alpha of the given color.
            long iconTint = ColorValue.withAlpha(color, 0.7f);
            // A 16-size icon followed by a 6-wide spacer, both in the row opened above.
            IconComposables.Icon(imageIcon, null, androidx.compose.foundation.layout.SizeKt.size(rowModifier, 16f), iconTint, composer, 0x1b0, 0);

            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(rowModifier, 6f));

            String text;
            // Only a count of exactly 1 takes the singular label. 0 gives "0 photos on the
            // studio", and negatives are printed as they are.
            if (photoCount == 1) {
                text = "Photo on the studio";
            } else {
                text = photoCount + " photos on the studio";
            }
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).label;
            // The label uses the same 70% alpha as the icon and the theme's label text style.
            TextCompose.Text(text, null,
                    ColorValue.withAlpha(color, 0.7f),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 0x1fffa);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RequestHandle updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.listener = new PhotoCountHeaderUpdate(photoCount, changed, color);
        }
    }

    // ---- Shared helpers ----

    public static final SentPhotoCache rememberImageLoader(Composer composer) {
        // The loader is fetched again only when the context from the composition local changes or
        // nothing is remembered yet. Otherwise the remembered instance is returned.
        Context context = (Context) composer.consume(PlatformLocals.localContext);
        boolean changed = composer.changed(context);
        Object cached = composer.rememberedValue();
        if (changed || cached == ComposeDefaults.empty) {
            // SentPhotoCache.Companion.get receives the application context rather than the
            // context read from the composition local.
            Context app = context.getApplicationContext();
            cached = SentPhotoCache.Companion.get(app);
            composer.updateRememberedValue(cached);
        }
        return (SentPhotoCache) cached;
    }
}
