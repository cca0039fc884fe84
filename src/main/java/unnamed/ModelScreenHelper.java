/*
 * Composes a model viewer screen. It remembers orientation sources, a viewer session, debug state,
 * a camera pair and a VrViewState controller, loads the model by path, and parses point lights
 * from the model's extras JSON. Launched effects drive camera setup, and when an activity is
 * present a lifecycle-bound disposable effect ties the chosen orientation source, session and
 * controller to it. The layout is a black full-screen box holding a row of one or two SceneViews
 * that share one engine, scene and environment, then loading or error feedback and a debug
 * overlay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.filament.Engine;
import com.google.android.filament.Scene;
import com.google.android.filament.gltfio.FilamentAsset;
import com.google.android.filament.gltfio.FilamentInstance;

import dev.romainguy.kotlin.math.Float3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ModelScreenHelper {
  /**
   * onBack serves both as the back-press handler and as an argument to the debug overlay; the
   * modifier parameter is used only as the restart argument when the body is skipped.
   */
  public static final void ModelScreen(String modelPath, Function0 onBack, Modifier modifier, Composer composer, int changed) {
    composer.startRestartGroup(-603503455);
    // the modifier argument is always treated as defaulted
    int flags = changed | (composer.changed(modelPath) ? 4 : 2) | 0x180;
    Modifier restartModifier;
    // When the inputs are reported unchanged, the whole body is skipped through skipToGroupEnd and
    // the restart scope keeps the incoming modifier.
    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
      // The same composition local is read twice: once as a Context for the sensor source and once
      // as the Activity used for the lifecycle wiring further down.
      Context context = (Context) composer.consume(PlatformLocals.localContext);
      Activity activity = (Activity) composer.consume(PlatformLocals.localContext);
      // Remembered slots are positional, so each rememberedValue call reads the next slot; these
      // reads must keep the same order on every composition, and a new object is stored only while
      // the slot still holds ComposeDefaults.empty.
      Object rememberedSensor = composer.rememberedValue();
      ComposeDefaults empty = ComposeDefaults.empty;
      if (rememberedSensor == empty) {
        rememberedSensor = new SensorOrientationSource(context);
        composer.updateRememberedValue(rememberedSensor);
      }
      SensorOrientationSource sensorSource = (SensorOrientationSource) rememberedSensor;
      Object rememberedTouch = composer.rememberedValue();
      if (rememberedTouch == empty) {
        TouchOrientationSource newTouchSource = new TouchOrientationSource();
        rememberedTouch = newTouchSource;
        newTouchSource.activePointerId = -1;
        composer.updateRememberedValue(rememberedTouch);
      }
      TouchOrientationSource touchSource = (TouchOrientationSource) rememberedTouch;
      Object rememberedSession = composer.rememberedValue();
      if (rememberedSession == empty) {
        rememberedSession = new ViewerSession();
        composer.updateRememberedValue(rememberedSession);
      }
      ViewerSession session = (ViewerSession) rememberedSession;
      Object rememberedMode = composer.rememberedValue();
      if (rememberedMode == empty) {
        // The debug state is built once, and its head input mode is forced to TOUCH only at that
        // moment, based on whether the sensor source found a sensor.
        DebugState newModeState = new DebugState();
        rememberedMode = newModeState;
        // without a sensor only touch input is available
        if (sensorSource.sensor == null) {
          HeadInputMode touchMode = HeadInputMode.TOUCH;
          newModeState.headInput.setValue(touchMode);
        }
        composer.updateRememberedValue(rememberedMode);
      }
      DebugState modeState = (DebugState) rememberedMode;
      // The engine, loaders, environment, scene and both cameras come from remember helpers, so
      // they survive recomposition and are shared by both views below.
      Engine engine = SceneViewHelpers.rememberEngine(composer);
      ModelLoader modelLoader = SceneViewHelpers.rememberModelLoader(engine, composer);
      EnvironmentManager environmentLoader = SceneViewHelpers.rememberEnvironmentLoader(engine, composer);
      EnvironmentLighting environment = SceneViewHelpers.rememberEnvironment(environmentLoader, false, composer, 8, 14);
      Scene scene = SceneViewHelpers.rememberScene(engine, composer);
      CameraNode leftCamera = SceneViewHelpers.rememberCameraNode(engine, null, composer, 2);
      CameraNode rightCamera = SceneViewHelpers.rememberCameraNode(engine, null, composer, 2);
      // The pair is rebuilt when either camera instance changes, and the controller in turn when
      // the pair changes, so the controller follows the current cameras.
      boolean camerasChanged = composer.changed(leftCamera) | composer.changed(rightCamera);
      Object rememberedPair = composer.rememberedValue();
      if (camerasChanged || rememberedPair == empty) {
        rememberedPair = new CameraPair(leftCamera, rightCamera);
        composer.updateRememberedValue(rememberedPair);
      }
      CameraPair cameraPair = (CameraPair) rememberedPair;
      boolean pairChanged = composer.changed(cameraPair);
      Object rememberedController = composer.rememberedValue();
      if (pairChanged || rememberedController == empty) {
        // The controller receives the debug state, the session, the camera pair and a
        // CaptureLambda over both orientation sources.
        rememberedController = new VrViewState(modeState, session, cameraPair, new CaptureLambda(modeState, sensorSource, touchSource, 16));
        composer.updateRememberedValue(rememberedController);
      }
      VrViewState controller = (VrViewState) rememberedController;
      // The modelPath change bits from the start of the method (4 when changed, 2 when not) are
      // shifted left by 3 into the 0x70 mask, becoming 32 or 16, and 8 is ORed in.
      InstanceState loadState = ModelStateLoader.rememberModelState(modelLoader, modelPath, composer, 8 | flags << 3 & 0x70);
      // Only a ReadyState yields an instance; loading, failed or any other state leaves it null,
      // which gives an empty light list and drives the overlays below.
      boolean loaded = loadState instanceof ReadyState;
      ReadyState loadedState = loaded ? (ReadyState) loadState : null;
      FilamentInstance instance = loadedState != null ? loadedState.instance : null;
      boolean instanceChanged = composer.changed(instance);
      Object rememberedLights = composer.rememberedValue();
      // Lights are parsed only on first composition or when the instance changes, and the result
      // is remembered; no instance or no asset gives an empty list.
      if (instanceChanged || rememberedLights == empty) {
        List emptyLights = EmptyList.INSTANCE;
        FilamentAsset asset;
        if (instance != null && (asset = instance.getAsset()) != null) {
          List lights = emptyLights;
          // A zero entity means there is no entity named floorplan, so the root's extras are read
          // instead; the root is also the fallback when floorplan exists but has no extras.
          int floorplan = asset.getFirstEntityByName("floorplan");
          String extras;
          if (floorplan != 0) {
            extras = asset.getExtras(floorplan);
          } else {
            extras = null;
          }
          if (extras == null) {
            extras = asset.getExtras(asset.getRoot());
          }
          // Missing or blank extras skip parsing and leave the list empty.
          if (extras != null && !StringsKt.isBlank(extras)) {
            JSONObject archentra = null;
            // Malformed JSON is caught and handled like a missing object, so a bad extras string
            // yields no lights instead of an error.
            try {
              archentra = new JSONObject(extras).optJSONObject("archentra");
            } catch (JSONException e) {
              archentra = null;
            }
            // optInt returns -1 when version is absent, so only an explicit version 1 is accepted.
            if (archentra != null && archentra.optInt("version", -1) == 1) {
              JSONArray lightArray = archentra.optJSONArray("lights");
              if (lightArray != null) {
                // point lights exported into the GLB extras, at most 64
                IntRange indices = RangesKt.until(0, Math.min(lightArray.length(), 64));
                ArrayList parsed = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                  // For example, an array of 100 entries is read at indices 0 to 63 only; an entry
                  // that is not a JSON object gives no light.
                  JSONObject entry = lightArray.optJSONObject(((IntIterator) iterator).nextInt());
                  LightSettings light = null;
                  // A missing type counts as point; any other type skips the entry.
                  if (entry != null && Intrinsics.areEqual(entry.optString("type", "point"), "point")) {
                    JSONArray positionArray = entry.optJSONArray("position");
                    Float3 position = null;
                    // A position needs exactly three entries; a non-numeric entry is read as NaN
                    // through the default, and any NaN drops the position and with it the light.
                    if (positionArray != null && positionArray.length() == 3) {
                      IntRange axes = RangesKt.until(0, 3);
                      ArrayList coordinates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(axes, 10));
                      Iterator axisIterator = axes.iterator();
                      while (axisIterator.hasNext()) {
                        coordinates.add(Float.valueOf((float) positionArray.optDouble(((IntIterator) axisIterator).nextInt(), Double.NaN)));
                      }
                      boolean hasNaN = false;
                      for (int k = 0; k < coordinates.size(); k++) {
                        if (Float.isNaN(((Number) coordinates.get(k)).floatValue())) {
                          hasNaN = true;
                          break;
                        }
                      }
                      if (!hasNaN) {
                        position = new Float3(((Number) coordinates.get(0)).floatValue(), ((Number) coordinates.get(1)).floatValue(), ((Number) coordinates.get(2)).floatValue());
                      }
                    }
                    if (position != null) {
                      // color is a "#RRGGBB" string
                      String colorText = entry.optString("color", null);
                      Float3 color = null;
                      if (colorText != null) {
                        // Surrounding whitespace is trimmed and one leading # removed, then
                        // exactly six letters or digits are required; letters outside the hex
                        // range fail toLongOrNull, which leaves the color null and drops the
                        // light.
                        String hex = StringsKt.removePrefix(StringsKt.trim((CharSequence) colorText).toString(), (CharSequence) "#");
                        if (hex.length() == 6) {
                          boolean alphanumeric = true;
                          for (int k = 0; k < hex.length(); k++) {
                            if (!Character.isLetterOrDigit(hex.charAt(k))) {
                              alphanumeric = false;
                              break;
                            }
                          }
                          if (alphanumeric) {
                            Long rgb = StringsKt.toLongOrNull(hex, 16);
                            if (rgb != null) {
                              long value = rgb;
                              // For example, #FF8000 parses to 0xFF8000, giving red 255/255 = 1.0,
                              // green 128/255 ≈ 0.502 and blue 0, each then passed through
                              // MathUtils.clampUnit.
                              color = new Float3(MathUtils.clampUnit((value >> 16 & 0xffL) / 255.0F), MathUtils.clampUnit((value >> 8 & 0xffL) / 255.0F), MathUtils.clampUnit((value & 0xffL) / 255.0F));
                            }
                          }
                        }
                      }
                      float intensity;
                      // A light needs a parsed color and a numeric, positive intensity; a missing
                      // intensity is read as NaN and rejected, as is zero or a negative value.
                      if (color != null && !Float.isNaN(intensity = (float) entry.optDouble("intensity", Double.NaN)) && !(intensity <= 0.0F)) {
                        float range = (float) entry.optDouble("range", 0.0);
                        // Range falls back to 12 when missing or not positive and is capped at 12,
                        // so 5 stays 5 while 20 and 0 both become 12; id defaults to an empty
                        // string and name to Light.
                        light = new LightSettings(Objects.requireNonNull(entry.optString("id", "")), Objects.requireNonNull(entry.optString("name", "Light")), position, color, intensity, range > 0.0F ? Math.min(range, 12.0F) : 12.0F);
                      }
                    }
                  }
                  if (light != null) {
                    parsed.add(light);
                  }
                }
                lights = parsed;
              }
            }
          }
          // The count is logged only when at least one light was kept.
          if (!lights.isEmpty()) {
            Log.i("ExportedLights", lights.size() + " light(s) listed by Studio in this GLB");
          }
          rememberedLights = lights;
        } else {
          rememberedLights = null;
        }
        // The null from the no-instance branch is swapped for the empty list before storing, so
        // lightList is never null.
        if (rememberedLights == null) {
          rememberedLights = emptyLights;
        }
        composer.updateRememberedValue(rememberedLights);
      }
      List lightList = (List) rememberedLights;
      // The camera setup coroutine is rebuilt and relaunched whenever the instance or controller
      // instance changes, including when the instance goes to or from null.
      boolean effectKeysChanged = composer.changedInstance(instance) | composer.changedInstance(controller);
      Object rememberedEffect = composer.rememberedValue();
      if (effectKeysChanged || rememberedEffect == empty) {
        rememberedEffect = new CameraSetupCoroutine(instance, controller, null, 9);
        composer.updateRememberedValue(rememberedEffect);
      }
      Effects.launchedEffect(composer, (Function2) rememberedEffect, instance, controller);
      // Display mode is read as an effect key, so the second effect relaunches when the mode
      // changes even though its object is rebuilt only when the pair changes.
      DisplayMode displayMode = modeState.displayMode();
      boolean pairInstanceChanged = composer.changedInstance(cameraPair);
      Object rememberedModeEffect = composer.rememberedValue();
      if (pairInstanceChanged || rememberedModeEffect == empty) {
        rememberedModeEffect = new CameraSetupCoroutine(cameraPair, modeState, null, 10);
        composer.updateRememberedValue(rememberedModeEffect);
      }
      Effects.launchedEffect(composer, (Function2) rememberedModeEffect, cameraPair, displayMode);
      // Replace groups with distinct keys keep the slot layouts of the activity and no-activity
      // branches apart; both close at the shared endGroup below.
      if (activity != null) {
        composer.startReplaceGroup(-236107557);
        ActivityEffects.apply(activity, composer, 0);
        OrientationSource source;
        // The source given to the lifecycle effect follows the current head input mode:
        // DEVICE_SENSORS uses the sensor source and every other mode the touch source.
        if ((HeadInputMode) modeState.headInput.getValue() == HeadInputMode.DEVICE_SENSORS) {
          source = sensorSource;
        } else {
          source = touchSource;
        }
        observeLifecycle(activity, source, session, controller, composer, 0);
      } else {
        composer.startReplaceGroup(-240956639);
      }
      composer.endGroup(false);
      BackHandler.BackHandler(false, onBack, composer, 48, 1);
      boolean touchChanged = composer.changedInstance(touchSource);
      Object rememberedTouchHandler = composer.rememberedValue();
      // The touch handler is recreated only when the touch source instance changes, and both views
      // share it.
      if (touchChanged || rememberedTouchHandler == empty) {
        rememberedTouchHandler = new TouchLambda(modeState, touchSource, 2);
        composer.updateRememberedValue(rememberedTouchHandler);
      }
      Function2 touchHandler = (Function2) rememberedTouchHandler;
      // The outer box fills the screen, paints a black rectangle background and aligns its
      // children top-start.
      FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
      Modifier background = androidx.compose.foundation.FoundationModifiers.background(fillMaxSize, ColorValue.black, BasicShapes.rectangle);
      Alignment topStart = Alignment.topStart;
      MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(topStart, false);
      int boxHash = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
      Modifier boxModifier = ComposedModifiers.materialize(composer, background);
      NodeConstructor constructor = LayoutNodeFactories.constructor;
      // Each layout node is either created while inserting or reused, then given its measure
      // policy, locals and modifier; the composite key hash is written only when inserting or when
      // it differs from the remembered one.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
      ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
      NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
      ComposerSetter.set(composer, setLocalMap, boxLocals);
      NodeSetter setCompositeHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
        Errors.recordNode(boxHash, composer, boxHash, setCompositeHash);
      }
      NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
      ComposerSetter.set(composer, setModifier, boxModifier);
      // A row inside the box holds the scene views side by side.
      MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0);
      int rowHash = Long.hashCode(composer.compoundKeyHash);
      CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
      Modifier rowModifier = ComposedModifiers.materialize(composer, fillMaxSize);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(composer, setMeasurePolicy, rowPolicy);
      ComposerSetter.set(composer, setLocalMap, rowLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
        Errors.recordNode(rowHash, composer, rowHash, setCompositeHash);
      }
      ComposerSetter.set(composer, setModifier, rowModifier);
      // Weight 1 plus full height on each view splits the row equally: one view takes the whole
      // width, two stereo views take half each.
      Modifier weight = new LayoutWeightElement(1.0F, true);
      FillElement fillElement = androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight;
      Modifier leftModifier = weight.then(fillElement);
      boolean controllerChanged = composer.changedInstance(controller);
      Object rememberedFrame = composer.rememberedValue();
      if (controllerChanged || rememberedFrame == empty) {
        // The frame callback is a function reference to controller.onFrame, rebuilt whenever the
        // controller instance changes.
        rememberedFrame = new SceneActionFunction(1, controller, VrViewState.class, "onFrame", "onFrame(J)V", 0, 0, 19);
        composer.updateRememberedValue(rememberedFrame);
      }
      // Only the left view gets the frame callback and the content lambda carrying the instance,
      // debug state and light list; both views render the shared scene, each through its own
      // camera.
      SceneViewHelpers.SceneView(leftModifier, null, engine, modelLoader, null, environmentLoader, null, false, null, false, null, scene, environment, null, null, leftCamera, null, null, null, touchHandler, null, null, (Function1) (CallableReference) rememberedFrame, ComposableLambdaCompose.rememberLambda(-525333428, new SceneContentLambda(instance, modeState, lightList, 6), composer), composer, 805572608, 102764550, 196614, 13289938);
      // The right-eye view is composed only in side-by-side stereo mode.
      if (modeState.displayMode() == DisplayMode.SIDE_BY_SIDE_STEREO) {
        composer.startReplaceGroup(1023599886);
        SceneViewHelpers.SceneView(new LayoutWeightElement(1.0F, true).then(fillElement), null, engine, modelLoader, null, environmentLoader, null, false, null, false, null, scene, environment, null, null, rightCamera, null, null, null, touchHandler, null, null, null, null, composer, 805572608, 102985734, 6, 63572434);
      } else {
        composer.startReplaceGroup(1015656663);
      }
      composer.endGroup(false);
      // Closes the row node while the box stays open for the overlays drawn above the row.
      composer.endGroup(true);
      // Overlays depend on the load state: a centered spinner while loading, error text at the
      // bottom with 24 padding on failure, and nothing extra once ready.
      boolean pending = loadState instanceof ModelLoading;
      BaseModifier base = BaseModifier.INSTANCE;
      androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      if (pending) {
        composer.startReplaceGroup(836885533);
        Modifier centered = boxScope.align(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, Alignment.center);
        CompositionLocalKey colorsKey = ThemeLocals.colors;
        ProgressSpinner.show(centered, ((ColorPalette) composer.consume(colorsKey)).primary, 0.0F, ((ColorPalette) composer.consume(colorsKey)).outlineVariant, 0, 0.0F, composer, 0, 24);
        composer.endGroup(false);
      } else if (loadState instanceof ModelFailed) {
        composer.startReplaceGroup(173934716);
        String message = "Could not load model: " + ((ModelFailed) loadState).message;
        long errorColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).error;
        long textSize = TextSizes.sp(15);
        TextCompose.Text(message, androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(base, Alignment.bottomCenter), 24.0F), errorColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
        composer.endGroup(false);
      } else {
        // A state that is neither loading, failed nor ready goes to the no-branch error call and
        // returns before the overlay is drawn.
        if (!loaded) {
          composer.startReplaceGroup(836883965);
          composer.endGroup(false);
          ErrorLog.noWhenBranchMatched();
          return;
        }
        composer.startReplaceGroup(836904043);
        composer.endGroup(false);
      }
      // The debug overlay sits at the top start and is told whether the sensor source found a
      // sensor.
      VrDebugPanels.VrDebugOverlay(modeState, controller, session, sensorSource.sensor != null, onBack, boxScope.align(base, topStart), composer, 24582);
      composer.endGroup(true);
      // When the body ran, the restart argument is the base modifier, matching the
      // always-defaulted parameter.
      restartModifier = base;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    // When a restart scope exists, it receives a lambda carrying the same arguments so the screen
    // can be recomposed on its own.
    RequestHandle scope = composer.endRestartGroup();
    if (scope != null) {
      scope.listener = new TextCompose(modelPath, onBack, restartModifier, changed, 20);
    }
  }

  /**
   * Binds a disposable effect to the current lifecycle owner, re-creating it when the lifecycle,
   * activity, orientation source, session or controller changes.
   */
  public static final void observeLifecycle(
          final Activity activity,
          final OrientationSource orientationSource,
          final ViewerSession session,
          final VrViewState controller,
          Composer composer,
          final int changed) {
    composer.startRestartGroup(2089479946);
    // Each argument adds its own pair of change bits, 4/2, 32/16, 256/128 and 2048/1024, so the
    // skip check on the next line covers all four.
    int flags = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changed(orientationSource) ? 32 : 16) | (composer.changedInstance(session) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024);
    if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
      Object[] keys = new Object[5];
      LifecycleHandle lifecycle = ((LifecycleHost) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
      keys[0] = lifecycle;
      keys[1] = activity;
      keys[2] = orientationSource;
      keys[3] = session;
      keys[4] = controller;
      // The orientation source is compared by equality through composer.changed and the others by
      // instance, so an equal but new source object does not rebuild the effect.
      boolean sourceChanged = (flags & 0x70) == 32;
      boolean invalid = composer.changedInstance(session) | sourceChanged | composer.changedInstance(activity) | composer.changedInstance(controller) | composer.changedInstance(lifecycle);
      Object effect = composer.rememberedValue();
      if (invalid || effect == ComposeDefaults.empty) {
        LifecycleEffect created = new LifecycleEffect(lifecycle, orientationSource, session, activity, controller);
        composer.updateRememberedValue(created);
        effect = created;
      }
      // The keys array holds the same five values, so the effect is disposed and started again
      // whenever any of them changes.
      Effects.disposableEffect(keys, (Function1) effect, composer);
    } else {
      composer.skipToGroupEnd();
    }
    RequestHandle scope = composer.endRestartGroup();
    if (scope != null) {
      // A restart re-invokes the method with the original arguments and changed value.
      scope.listener = new RestartLambda(activity, orientationSource, session, controller, changed, 3);
    }
  }
}
