/*
 * Implements a single Kotlin Function1 whose behaviour is chosen by an integer kind fixed at
 * construction, with two captured values, first and second, that each branch casts to the types it
 * needs. invoke switches on kind, reads its argument as a branch-specific type, and either
 * performs a side effect and returns Unit.INSTANCE or builds and returns an object such as a
 * DispatchRunnable, a disposable, a restorable store or a font result. Several branches register
 * something immediately and hand back a DispatchRunnable carrying the same pair with its own kind
 * number. Nothing checks the pairing at construction, so a kind that does not match the captured
 * types only fails, with ClassCastException, when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.Toast;

import com.example.armodelviewer.R;
import com.google.android.filament.Engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda implements Function1
{
	/**
	 * Selects the branch in invoke; any value without its own case, including negatives and values
	 * above 28, runs the default offset-placement branch.
	 */
	public final int kind;
	/**
	 * Captured value whose runtime type must match the cast made by the branch for kind; the same
	 * holds for second.
	 */
	public final Object first;
	public final Object second;

	/**
	 * Stores the three values as given, with no validation of kind against the captured types.
	 */
	public DispatchLambda(Object first, Object second, int kind)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Always produces the whole-text range branch (kind 25); the helper argument is not stored,
	 * only the selection and the range handler are kept.
	 */
	public DispatchLambda(TextRangeHelper helper, SelectionState selection, RangeHandler rangeHandler){
		this.kind = 25;
		this.first = selection;
		this.second = rangeHandler;
	}

	@Override
	public final Object invoke(Object arg)
	{
		switch(this.kind) {
			case 0: {
				// arg is the permission result as a Boolean; a grant, or a denial where a
				// rationale may still be shown, falls through and only returns Unit.
				PermissionRequest request = (PermissionRequest) this.first;
				PermissionPromptState promptState = (PermissionPromptState) this.second;
				// Permission denied without rationale: send the user to the app settings
				if (!((Boolean) arg).booleanValue() && !PermissionChecks.shouldShowRationale(((PermissionRequestImpl) request).context, "android.permission.CAMERA")) {
					promptState.settingsShown = true;
					PermissionRequestImpl requestImpl = (PermissionRequestImpl) request;
					Context context = requestImpl.context;
					// Duration 1 is Toast.LENGTH_LONG.
					Toast.makeText(context, context.getString(R.string.sceneview_camera_permission_required), 1).show();
					IntentLauncher launcher = requestImpl.settingsLauncher;
					Intent intent = new Intent();
					intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
					// A package URI naming this app's own package makes the settings screen open
					// on this app's details page rather than a general list.
					intent.setData(Uri.fromParts("package", context.getPackageName(), null));
					launcher.launch(intent);
				}
				return Unit.INSTANCE;
			}

			case 1: {
				DisposableSource source = (DisposableSource) this.first;
				DisposableListener listener = (DisposableListener) this.second;
				((DisposableEffectScope) arg).getClass();
				// Nothing is registered here; the returned runnable only carries the source and
				// the listener.
				return new DispatchRunnable(source, listener, 0);
			}

			case 2: {
				Engine engine = (Engine) this.first;
				EnvironmentLighting resource = (EnvironmentLighting) this.second;
				((DisposableEffectScope) arg).getClass();
				return new DispatchRunnable(engine, resource, 2);
			}

			case 3: {
				LifecycleHandle lifecycle = (LifecycleHandle) this.first;
				AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
				((DisposableEffectScope) arg).getClass();
				// The observer wraps the shared AtomicBoolean and is attached now; returning the
				// same observer instance in the runnable keeps the one that was added available to
				// whoever runs it.
				FlagObserver observer = new FlagObserver(atomicBoolean);
				lifecycle.addObserver(observer);
				return new DispatchRunnable(lifecycle, observer, 1);
			}

			case 4: {
				ScrollableNode node = (ScrollableNode) this.first;
				DragStopHandler handler = (DragStopHandler) this.second;
				// The velocity is two floats packed into a long, x in the high 32 bits and y in
				// the low 32 bits; multiplying by -1 when reversed flips both components before
				// one is picked.
				long velocity = ((PackedVelocity) arg).packed;
				long scaled;
				if (node.isReversed()) {
					scaled = VelocityMath.times(velocity, -1.0f);
				} else {
					scaled = VelocityMath.times(velocity, 1.0f);
				}
				// Take the component along the scroll axis
				float f = Float.intBitsToFloat((int) (node.orientation == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
				// The picked component is converted by the node's scroll logic before it is
				// dispatched, so the handler never sees the raw velocity.
				DragStopHandler.dispatch(handler, node.scrollLogic.toDelta(f));
				return Unit.INSTANCE;
			}

			case 5: {
				CallbackRegistry registry = (CallbackRegistry) this.first;
				RegisteredCallback callback = (RegisteredCallback) this.second;
				// Registration happens as soon as invoke runs; the runnable returned with kind 5
				// keeps the same registry and callback.
				registry.register(callback);
				return new DispatchRunnable(registry, callback, 5);
			}

			case 6: {
				CoroutineScope scope = (CoroutineScope) this.first;
				EventReceiver receiver = (EventReceiver) this.second;
				EventPayload payload = (EventPayload) arg;
				// The launch returns at once without waiting for the coroutine, so the event is
				// handled after invoke has already returned Unit.
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventCoroutine(payload, receiver, null, 8));
				return Unit.INSTANCE;
			}

			case 7: {
				ShapeOutline outline = (ShapeOutline) this.first;
				FillBrush brush = (FillBrush) this.second;
				ContentDrawer drawer = (ContentDrawer) arg;
				// Content is drawn first so the outline painted afterwards sits on top of it;
				// swapping the two calls would paint the content over the outline.
				drawer.drawContent();
				DrawHelpers.drawOutline(drawer, outline, brush, 0.0f, null, 60);
				return Unit.INSTANCE;
			}

			case 8: {
				OutlineHolder holder = (OutlineHolder) this.first;
				FillBrush brush = (FillBrush) this.second;
				ContentDrawer drawer = (ContentDrawer) arg;
				drawer.drawContent();
				// Unlike kind 7, the outline is read from the holder on every draw, so a replaced
				// holder.outline shows up on the next frame.
				DrawHelpers.drawOutline(drawer, holder.outline, brush, 0.0f, null, 60);
				return Unit.INSTANCE;
			}

			case 9: {
				CompletionOwner owner = (CompletionOwner) this.first;
				CompletionToken token = (CompletionToken) this.second;
				// Completes the owner's target with the captured token; the invoke argument is
				// ignored.
				owner.target.complete(token);
				return Unit.INSTANCE;
			}

			case 10: {
				ContentState state = (ContentState) this.first;
				ContentState inverseState = (ContentState) this.second;
				Boolean bool = (Boolean) arg;
				boolean booleanValue = bool.booleanValue();
				// The two states are kept as complements: true sets state to true and inverseState
				// to false, and the other way round.
				state.setValue(bool);
				inverseState.setValue(!booleanValue);
				return Unit.INSTANCE;
			}

			case 11: {
				Context context = (Context) this.first;
				ContentState granted = (ContentState) this.second;
				((DisposableEffectScope) arg).getClass();
				// checkSelfPermission returns 0 (PackageManager.PERMISSION_GRANTED) for a granted
				// permission; the state is only ever set to true here, never reset to false.
				if (PermissionChecks.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
					granted.setValue(Boolean.TRUE);
				}
				return new EmptyDisposable();
			}

			case 12: {
				VelocityCallback callback = (VelocityCallback) this.first;
				DragNode dragNode = (DragNode) this.second;
				long velocity = ((PackedVelocity) arg).packed;
				long scaled;
				// Same unpacking as kind 4, but the reverse flag and axis come from the drag node.
				if (dragNode.reverseDirection) {
					scaled = VelocityMath.times(velocity, -1.0f);
				} else {
					scaled = VelocityMath.times(velocity, 1.0f);
				}
				// Take the component along the drag axis
				float delta = Float.intBitsToFloat((int) (dragNode.orientation == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
				// callback.kind chooses delivery: 0 adjusts the delta through the target before
				// dispatching it, 1 forwards it to the delegate, and any other value calls handle
				// directly.
				switch (callback.kind) {
					case 0: {
						DragTarget dragTarget = (DragTarget) callback.target;
						DragSink.dispatch(dragTarget.dispatcher, dragTarget.adjust(delta));
						break;
					}

					case 1: {
						((DelegatingDragState) callback.target).delegate.onDelta(delta);
						break;
					}

					default: {
						((DeltaHandler) callback.target).handle(delta);
						break;
					}
				}
				return Unit.INSTANCE;
			}

			case 13: {
				HandlerSet handlerSet = (HandlerSet) this.first;
				HandlerEntry entry = (HandlerEntry) this.second;
				handlerSet.remove(entry);
				return Unit.INSTANCE;
			}

			case 14: {
				FontResolver resolver = (FontResolver) this.first;
				TypefaceRequest request = (TypefaceRequest) this.second;
				// arg is the completion callback; it is only handed to the async task and is not
				// called in this branch.
				Function1 onAsyncCompletion = (Function1) arg;
				AsyncFontLoader asyncLoader = resolver.asyncLoader;
				PlatformFontLoader platformLoader = resolver.platformLoader;
				FallbackResolver fallback = resolver.fallback;
				asyncLoader.getClass();
				FontFamilySpec family = request.family;
				Object result;
				// Families other than a font list leave result null, which sends the request to
				// the default resolver further down.
				if (!(family instanceof FontListFamily)) {
					result = null;
				} else {
					List list = ((FontListFamily) family).fonts;
					FontWeight fontWeight = request.weight;
					int style = request.style;
					int size = list.size();
					ArrayList arrayList = new ArrayList(size);
					int size2 = list.size();
					for (int index = 0; index < size2; index++) {
						Object font = list.get(index);
						// A font qualifies only when its weight equals the requested weight and
						// the requested style is 0; the style test reads the request, not the
						// font, so with any other style nothing matches here.
						if (Intrinsics.areEqual(((FontEntry) font).weight, fontWeight) && style == 0) {
							arrayList.add(font);
						}
					}
					// No exact weight match: pick the closest available weight
					if (arrayList.isEmpty()) {
						int size3 = list.size();
						ArrayList arrayList2 = new ArrayList(size3);
						int size4 = list.size();
						for (int index = 0; index < size4; index++) {
							Object font = list.get(index);
							((FontEntry) font).getClass();
							if (style == 0) {
								arrayList2.add(font);
							}
						}
						// The narrowed list replaces the full one only when it is non-empty, so
						// the weight search below always has the whole family when nothing passed
						// the style test.
						if (!arrayList2.isEmpty()) {
							list = arrayList2;
						}
						// The search direction depends on the requested weight: below Normal it
						// prefers the nearest lighter weight, above Medium the nearest heavier
						// one, and in between it searches only weights up to Medium first.
						int normalComparison = fontWeight.compareTo(FontWeight.Normal);
						int targetWeight = fontWeight.weight;
						if (normalComparison < 0) {
							int size5 = list.size();
							FontWeight fontWeight3 = null;
							FontWeight fontWeight4 = null;
							// Tracks the heaviest weight below the target and the lightest above
							// it; an exact match ends the loop. For target 300 with 200 and 500
							// available, 200 is chosen because lighter is preferred.
							for (int index = 0; index < size5; index++) {
								FontWeight fontWeight5 = ((FontEntry) list.get(index)).weight;
								int weight = fontWeight5.weight;
								if (Intrinsics.compare(weight, targetWeight) < 0) {
									if (fontWeight3 == null || Intrinsics.compare(weight, fontWeight3.weight) > 0) {
										fontWeight3 = fontWeight5;
									}
								} else {
									if (Intrinsics.compare(weight, targetWeight) <= 0) {
										fontWeight3 = fontWeight5;
										fontWeight4 = fontWeight3;
										break;
									}
									if (fontWeight4 == null || Intrinsics.compare(weight, fontWeight4.weight) < 0) {
										fontWeight4 = fontWeight5;
									}
								}
							}
							// Falls back to the nearest heavier weight only when no lighter one
							// exists; if the family is empty both stay null and no font matches.
							if (fontWeight3 == null) {
								fontWeight3 = fontWeight4;
							}
							FontWeight fontWeight6 = fontWeight3;
							int size6 = list.size();
							ArrayList arrayList3 = new ArrayList(size6);
							int size7 = list.size();
							for (int index = 0; index < size7; index++) {
								Object font = list.get(index);
								if (Intrinsics.areEqual(((FontEntry) font).weight, fontWeight6)) {
									arrayList3.add(font);
								}
							}
							arrayList = arrayList3;
						} else {
							FontWeight fontWeight7 = FontWeight.Medium;
							if (fontWeight.compareTo(fontWeight7) > 0) {
								int size8 = list.size();
								FontWeight fontWeight9 = null;
								FontWeight fontWeight10 = null;
								// Same scan as the light case, but the heavier candidate wins: for
								// target 800 with 700 and 900 available, 900 is chosen.
								for (int index = 0; index < size8; index++) {
									FontWeight fontWeight11 = ((FontEntry) list.get(index)).weight;
									int weight = fontWeight11.weight;
									if (Intrinsics.compare(weight, targetWeight) < 0) {
										if (fontWeight9 == null || Intrinsics.compare(weight, fontWeight9.weight) > 0) {
											fontWeight9 = fontWeight11;
										}
									} else {
										if (Intrinsics.compare(weight, targetWeight) <= 0) {
											fontWeight9 = fontWeight11;
											fontWeight10 = fontWeight9;
											break;
										}
										if (fontWeight10 == null || Intrinsics.compare(weight, fontWeight10.weight) < 0) {
											fontWeight10 = fontWeight11;
										}
									}
								}
								if (fontWeight10 == null) {
									fontWeight10 = fontWeight9;
								}
								FontWeight fontWeight12 = fontWeight10;
								int size9 = list.size();
								ArrayList arrayList4 = new ArrayList(size9);
								int size10 = list.size();
								for (int index = 0; index < size10; index++) {
									Object font = list.get(index);
									if (Intrinsics.areEqual(((FontEntry) font).weight, fontWeight12)) {
										arrayList4.add(font);
									}
								}
								arrayList = arrayList4;
							} else {
								int size11 = list.size();
								FontWeight fontWeight13 = null;
								FontWeight fontWeight14 = null;
								for (int index = 0; index < size11; index++) {
									FontWeight fontWeight15 = ((FontEntry) list.get(index)).weight;
									int weight = fontWeight15.weight;
									// Fonts heavier than Medium are skipped in this first pass, so
									// a mid-range request first settles on a weight no heavier
									// than Medium.
									if (Intrinsics.compare(weight, fontWeight7.weight) <= 0) {
										if (Intrinsics.compare(weight, targetWeight) < 0) {
											if (fontWeight13 == null || Intrinsics.compare(weight, fontWeight13.weight) > 0) {
												fontWeight13 = fontWeight15;
											}
										} else {
											if (Intrinsics.compare(weight, targetWeight) <= 0) {
												fontWeight13 = fontWeight15;
												fontWeight14 = fontWeight13;
												break;
											}
											if (fontWeight14 == null || Intrinsics.compare(weight, fontWeight14.weight) < 0) {
												fontWeight14 = fontWeight15;
											}
										}
									}
								}
								if (fontWeight14 == null) {
									fontWeight14 = fontWeight13;
								}
								FontWeight fontWeight16 = fontWeight14;
								int size12 = list.size();
								ArrayList arrayList5 = new ArrayList(size12);
								int size13 = list.size();
								for (int index = 0; index < size13; index++) {
									Object font = list.get(index);
									if (Intrinsics.areEqual(((FontEntry) font).weight, fontWeight16)) {
										arrayList5.add(font);
									}
								}
								arrayList = arrayList5;
								// Only when no font at or below Medium exists does a second pass
								// consider weights from Medium up, again preferring the nearest
								// heavier one.
								if (arrayList.isEmpty()) {
									FontWeight fontWeight17 = FontWeight.Medium;
									int size14 = list.size();
									FontWeight fontWeight18 = null;
									FontWeight fontWeight19 = null;
									for (int index = 0; index < size14; index++) {
										FontWeight fontWeight20 = ((FontEntry) list.get(index)).weight;
										if (fontWeight17 == null || Intrinsics.compare(fontWeight20.weight, fontWeight17.weight) >= 0) {
											int weight = fontWeight20.weight;
											if (Intrinsics.compare(weight, targetWeight) < 0) {
												if (fontWeight18 == null || Intrinsics.compare(weight, fontWeight18.weight) > 0) {
													fontWeight18 = fontWeight20;
												}
											} else {
												if (Intrinsics.compare(weight, targetWeight) <= 0) {
													fontWeight18 = fontWeight20;
													fontWeight19 = fontWeight18;
													break;
												}
												if (fontWeight19 == null || Intrinsics.compare(weight, fontWeight19.weight) < 0) {
													fontWeight19 = fontWeight20;
												}
											}
										}
									}
									if (fontWeight19 != null) {
										fontWeight18 = fontWeight19;
									}
									FontWeight fontWeight21 = fontWeight18;
									int size15 = list.size();
									ArrayList arrayList6 = new ArrayList(size15);
									int size16 = list.size();
									for (int index = 0; index < size16; index++) {
										Object font = list.get(index);
										if (Intrinsics.areEqual(((FontEntry) font).weight, fontWeight21)) {
											arrayList6.add(font);
										}
									}
									arrayList = arrayList6;
								}
							}
						}
					}
					FontCache cache = asyncLoader.cache;
					Pair loaded;
					if (arrayList.size() > 0) {
						// Only the first matching entry is loaded even when several fonts share
						// the chosen weight.
						FontEntry entry = (FontEntry) arrayList.get(0);
						entry.getClass();
						CacheLock lock = (CacheLock) cache.lock;
						Object typeface;
						// A cached entry, even an empty one, skips loading
						lookup: {
							// The lookup checks the recent LRU table first and then the permanent
							// table; any hit, even one holding a null result, skips loading
							// entirely.
							synchronized (lock) {
								platformLoader.getClass();
								FontCacheKey key = new FontCacheKey(entry);
								FontCacheEntry cached = (FontCacheEntry) ((LruTable) cache.recent).get(key);
								if (cached == null) {
									cached = (FontCacheEntry) ((HashTable) cache.permanent).get(key);
								}
								if (cached != null) {
									typeface = cached.result;
									break lookup;
								}
							}
							// Loading runs outside the lock, so two threads missing the same key
							// may both load it and the later put overwrites the earlier one.
							try {
								typeface = platformLoader.load(entry);
							} catch (Exception e) {
								// A failing load is replaced by the fallback typeface, and that
								// result is what gets cached for the entry.
								typeface = fallback.resolve(request);
							}
							cache.getClass();
							platformLoader.getClass();
							FontCacheKey key2 = new FontCacheKey(entry);
							synchronized ((CacheLock) cache.lock) {
								// A null result goes into the permanent table as a negative entry
								// so later lookups stop retrying; non-null typefaces go into the
								// LRU table and can be evicted.
								if (typeface == null) {
									((HashTable) cache.permanent).put(key2, new FontCacheEntry(null));
								} else {
									((LruTable) cache.recent).put(key2, new FontCacheEntry(typeface));
								}
							}
						}
						// A null cached or loaded result is replaced by the fallback before
						// synthesis, so synthesis always receives a typeface from one of the two
						// sources.
						Object resolved = typeface == null ? fallback.resolve(request) : typeface;
						loaded = new Pair(null, FontSynthesis.apply(request.synthesis, resolved, entry, request.weight, request.style));
					} else {
						loaded = new Pair(null, fallback.resolve(request));
					}
					// Both ways of building loaded put null first, so in this code pendingFonts is
					// null and an immediate result is produced.
					List pendingFonts = (List) loaded.getFirst();
					Object resolvedTypeface = loaded.getSecond();
					if (pendingFonts == null) {
						result = new ImmediateResult(true, resolvedTypeface);
					} else {
						FontCache cache2 = asyncLoader.cache;
						AsyncFontTask task = new AsyncFontTask(pendingFonts, resolvedTypeface, request, cache2, onAsyncCompletion, platformLoader);
						BuildersKt.launch(asyncLoader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FontTaskCoroutine(task, null, 3));
						result = new AsyncResult(task);
					}
				}
				// Reached only for families that are not font lists: the default family and null
				// build a typeface with no name, a generic family builds one by its name, and
				// anything else is reported and yields null.
				if (result == null) {
					Object typefaces = resolver.defaultResolver.typefaces;
					FontFamilySpec family2 = request.family;
					FontWeight fontWeight = request.weight;
					int style = request.style;
					ImmediateResult immediate;
					if (family2 == null || (family2 instanceof DefaultFontFamily)) {
						Typeface typeface = TypefaceFactory.create(null, fontWeight, style);
						immediate = new ImmediateResult(true, typeface);
					} else if (family2 instanceof GenericFontFamily) {
						Typeface typeface = TypefaceFactory.create(((GenericFontFamily) family2).name, fontWeight, style);
						immediate = new ImmediateResult(true, typeface);
					} else {
						immediate = null;
					}
					if (immediate != null) {
						result = immediate;
					} else {
						Errors.report("Could not load font");
						result = null;
					}
				}
				return result;
			}

			case 15: {
				CoroutineScope scope = (CoroutineScope) this.first;
				IndexTarget indexTarget = (IndexTarget) this.second;
				int index = ((Integer) arg).intValue();
				// The index is passed to the coroutine, which runs after invoke returns.
				BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IndexCoroutine(indexTarget, index, null, 0));
				return Unit.INSTANCE;
			}

			case 16: {
				HandlerHolder holder = (HandlerHolder) this.first;
				DispatchTask dispatchTask = (DispatchTask) this.second;
				// Cancels any still-pending posts of this task on the holder's handler; a task
				// that has already run is unaffected.
				holder.handler.removeCallbacks(dispatchTask);
				return Unit.INSTANCE;
			}

			case 17: {
				ShapeOutline outline = (ShapeOutline) this.first;
				ColorAnimatedNode node = (ColorAnimatedNode) this.second;
				ContentDrawer drawer = (ContentDrawer) arg;
				drawer.drawContent();
				AnimatedValue colorAnimation = node.colorAnimation;
				colorAnimation.getClass();
				// The colour is read from the animation's current value on every draw and wrapped
				// in a new brush, so the outline follows the animation frame by frame.
				long color = ((ColorValue) colorAnimation.getValue()).value;
				DrawHelpers.drawOutline(drawer, outline, new SolidBrush(color), 0.0f, null, 60);
				return Unit.INSTANCE;
			}

			case 18: {
				InputHandlerHost host = (InputHandlerHost) this.first;
				InputHandler inputHandler = (InputHandler) this.second;
				// Adds the handler and marks the host active in one step; the runnable returned
				// with kind 7 carries the same host and handler.
				host.handlers.add(inputHandler);
				host.active.setValue(Boolean.TRUE);
				return new DispatchRunnable(host, inputHandler, 7);
			}

			case 19: {
				RestorableStore store = (RestorableStore) this.first;
				Object key = this.second;
				// The key is recorded as active when invoke runs, and the returned runnable keeps
				// the same store and key.
				store.activeKeys.add(key);
				return new DispatchRunnable(store, key, 8);
			}

			case 20: {
				StoreOwner owner = (StoreOwner) this.first;
				StoreConfig config = (StoreConfig) this.second;
				Map map = (Map) arg;
				// arg is the restored map, so each invocation builds a new store seeded from that
				// map with the captured owner and config.
				return new RestorableStore(owner, map, config);
			}

			case 21: {
				ScreenModel model = (ScreenModel) this.first;
				ContentState state = (ContentState) this.second;
				ListBuilder builder = (ListBuilder) arg;
				builder.getClass();
				// Items are added in this order, so the two fixed items always come before the
				// content built from the model and state.
				ListBuilder.item(builder, null, ListItems.firstItem, 3);
				ListBuilder.item(builder, null, ListItems.secondItem, 3);
				ItemContent content = new ItemContent(model, state, 1);
				ListBuilder.item(builder, null, new ComposableSlot(-843520517, content, true), 3);
				return Unit.INSTANCE;
			}

			case 22: {
				List items = (List) this.first;
				SizeProviderLayout layout = (SizeProviderLayout) this.second;
				PlacementContext placementScope = (PlacementContext) arg;
				ArrayList pairs = CollectionUtils.pairWithProviders(items, (ValueSupplier) layout.sizeProvider);
				// A null result from pairing leaves nothing placed.
				if (pairs != null) {
					int count = pairs.size();
					for (int index = 0; index < count; index++) {
						Pair pair = (Pair) pairs.get(index);
						PlaceableItem placeable = (PlaceableItem) pair.getFirst();
						ValueSupplier supplier = (ValueSupplier) pair.getSecond();
						// A placeable with no supplier is placed at a packed offset of 0.
						long offset = supplier != null ? ((PackedSize) supplier.get()).packed : 0L;
						PlacementContext.placeRelative(placementScope, placeable, offset);
					}
				}
				return Unit.INSTANCE;
			}

			case 23: {
				NavigatorHolder navigator = (NavigatorHolder) this.first;
				ValueSupplier supplier = (ValueSupplier) this.second;
				RouteGraphBuilder graph = (RouteGraphBuilder) arg;
				graph.getClass();
				RouteContent homeContent = new RouteContent(navigator, supplier);
				// Each route string is registered with its own content; the routes with
				// placeholders, tour and ar, also pass argument lists and use 252 instead of 254
				// as the final value.
				RouteRegistry.composable(graph, "home", null, new ComposableSlot(-787211570, homeContent, true), 254);
				RouteContent remoteContent = new RouteContent(supplier, navigator);
				RouteRegistry.composable(graph, "remote", null, new ComposableSlot(-239933947, remoteContent, true), 254);
				ScreenContent chatContent = new ScreenContent(navigator, 1);
				RouteRegistry.composable(graph, "remote/chat", null, new ComposableSlot(1014848070, chatContent, true), 254);
				List listOf = CollectionsKt.listOf(ArgumentFactory.argument("page", new NavGraphLambda(1)));
				ScreenContent tourContent = new ScreenContent(navigator, 2);
				RouteRegistry.composable(graph, "tour?page={page}", listOf, new ComposableSlot(-2025337209, tourContent, true), 252);
				ScreenContent aboutContent = new ScreenContent(navigator, 3);
				RouteRegistry.composable(graph, "about", null, new ComposableSlot(-770555192, aboutContent, true), 254);
				ScreenContent licensesContent = new ScreenContent(navigator, 4);
				RouteRegistry.composable(graph, "licenses", null, new ComposableSlot(484226825, licensesContent, true), 254);
				ScreenContent scannerContent = new ScreenContent(navigator, 5);
				RouteRegistry.composable(graph, "scanner", null, new ComposableSlot(1739008842, scannerContent, true), 254);
				// The ar route declares both modelUrl, from the path, and recent, from the query,
				// matching the placeholders in its pattern.
				List arArguments = CollectionsKt.listOf(new NamedArgument[]{ArgumentFactory.argument("modelUrl", new NavGraphLambda(2)), ArgumentFactory.argument("recent", new NavGraphLambda(3))});
				ScreenContent arContent = new ScreenContent(navigator, 0);
				RouteRegistry.composable(graph, "ar/{modelUrl}?recent={recent}", arArguments, new ComposableSlot(-1301176437, arContent, true), 252);
				return Unit.INSTANCE;
			}

			case 24: {
				SheetNode sheetNode = (SheetNode) this.first;
				AnimatedValue scaleValue = (AnimatedValue) this.second;
				LayerScope layer = (LayerScope) arg;
				float offset = sheetNode.state.offset.current();
				// The layer height is the low 32 bits of the packed size, read as a float.
				float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
				// Skipping NaN values and a zero height avoids dividing by zero below; in that
				// case the layer keeps its previous transform.
				if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
					float floatValue = ((Number) scaleValue.getValue()).floatValue();
					layer.setScaleX(ScaleMath.scaleX(layer, floatValue));
					layer.setScaleY(ScaleMath.scaleY(layer, floatValue));
					// The vertical origin is (offset + height) / height: with offset -100 and
					// height 400 it is 0.75, while the horizontal origin stays centred at 0.5.
					layer.setTransformOrigin(OriginMath.transformOrigin(0.5f, (offset + height) / height));
				}
				return Unit.INSTANCE;
			}

			case 25: {
				SelectionState selection = (SelectionState) this.first;
				RangeHandler rangeHandler = (RangeHandler) this.second;
				TextLayout layout = (TextLayout) arg;
				// The range always spans the whole text, from 0 to its length, whatever the
				// layout's current selection is.
				TextRangeHelper.applyRange(selection, rangeHandler, layout, 0, layout.input.source.annotated.text.length());
				return Unit.INSTANCE;
			}

			case 26: {
				Destination destination = (Destination) this.first;
				NavigationController controller = ((NavigatorHolder) this.second).controller;
				NavigateOptions options = (NavigateOptions) arg;
				options.getClass();
				OptionsBuilder optionsBuilder = options.builder;
				// Enter and exit animations are cleared for every destination; non-graph
				// destinations get no other option.
				optionsBuilder.enterAnim = 0;
				optionsBuilder.exitAnim = 0;
				if (destination instanceof DestinationGraph) {
					int destinationKind = Destination.DESTINATION_KIND;
					// If any destination in the target's hierarchy equals the current
					// destination's parent, no pop-up options are set.
					Iterator it = DestinationUtils.hierarchy(destination).iterator();
					while (true) {
						if (!it.hasNext()) {
							int graphKind = DestinationGraph.GRAPH_KIND;
							// Pop up to the last element of the back stack sequence
							Iterator it2 = SequencesKt.generateSequence(controller.backStack(), new NavGraphLambda(24)).iterator();
							if (it2.hasNext()) {
								Object next = it2.next();
								while (it2.hasNext()) {
									next = it2.next();
								}
								options.popUpTo(((Destination) next).info.id);
								// The pop keeps that destination itself and saves the state of the
								// entries popped above it.
								options.popInclusive = false;
								options.saveState = true;
								return Unit.INSTANCE;
							} else {
								// An empty sequence raises a no-such-element failure; the null
								// return follows it.
								Failures.noSuchElement("Sequence is empty.");
								return null;
							}
						} else {
							Destination hierarchyEntry = (Destination) it.next();
							Destination current = controller.currentDestination();
							if (Intrinsics.areEqual(hierarchyEntry, current != null ? current.parent : null)) {
								return Unit.INSTANCE;
							}
						}
					}
				} else {
					return Unit.INSTANCE;
				}
			}

			case 27: {
				ScopeOwner scopeOwner = (ScopeOwner) this.first;
				ScopeHandle scopeHandle = (ScopeHandle) this.second;
				// No side effect here; the owner and handle are only packed into a runnable with
				// kind 9.
				return new DispatchRunnable(scopeOwner, scopeHandle, 9);
			}

			case 28: {
				NavigatorHolder navigator = (NavigatorHolder) this.first;
				LifecycleHost host = (LifecycleHost) this.second;
				navigator.getClass();
				host.getClass();
				NavigationController controller = navigator.controller;
				ControllerObserver observer = controller.lifecycleObserver;
				// Rebinding happens only when the host changes: the observer is removed from the
				// previous owner's lifecycle before being added to the new one, so it is never
				// attached to two lifecycles at once.
				if (!host.equals(controller.lifecycleOwner)) {
					LifecycleHost previousHost = controller.lifecycleOwner;
					if (previousHost != null) {
						LifecycleHandle lifecycle = previousHost.getLifecycle();
						if (lifecycle != null) {
							lifecycle.removeObserver(observer);
						}
					}
					controller.lifecycleOwner = host;
					host.getLifecycle().addObserver(observer);
				}
				// The same result is returned whether or not the owner changed.
				return new DisposableResult(2);
			}

			default: {
				OffsetNode offsetNode = (OffsetNode) this.first;
				PlaceableItem placeable = (PlaceableItem) this.second;
				PlacementContext placementScope = (PlacementContext) arg;
				boolean rtlAware = offsetNode.rtlAware;
				// x and y are rounded to whole pixels at placement time, so density changes take
				// effect on the next placement.
				float x = offsetNode.x;
				// Offsets that follow the layout direction use the scaled variant. Otherwise the placeable is placed with a
				// third value of 0.
				if (rtlAware) {
					PlacementContext.placeRelative(placementScope, placeable, placementScope.roundToPx(x), placementScope.roundToPx(offsetNode.y));
				} else {
					placementScope.placeAt(placeable, placementScope.roundToPx(x), placementScope.roundToPx(offsetNode.y), 0.0f);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
