/*
 * Builds camera2 capture requests from a capture configuration and parses JSON chat payloads into
 * message, session and tool-call records. buildCaptureRequest resolves each pending surface to a
 * configured Surface and picks a normal or reprocess builder. It then adds capture intent,
 * frame-rate range, stabilization, JPEG settings and the generic options, in that order, through
 * applyCaptureIntent and applyParameters. createTemplateRequest applies only the intent and the
 * generic options, with no targets. The JSON parsers read fields through optString and optLong,
 * which turn missing or null entries into null or 0, so each parser can apply defaults or skip
 * records.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class CaptureRequestHelper {

    /**
     * Copies every option in the view built from options onto the builder, casting each key's
     * token to a CaptureRequest.Key. A key the builder rejects with IllegalArgumentException is
     * logged and skipped, so one unsupported key does not stop the rest from being set.
     */
    public static void applyParameters(CaptureRequest.Builder builder, CaptureConfigOptions options) {
        ConfigOptionsView presence = OptionsFactory.from(options).build();

        for (OptionKey key : presence.keys()) {
            CaptureRequest.Key captureRequestKey = (CaptureRequest.Key) key.token;
            try {
                builder.set(captureRequestKey, presence.getValue(key));
            } catch (IllegalArgumentException exception) {
                Log.w("Camera2CaptureRequestBuilder",
                        "CaptureRequest.Key is not supported: " + captureRequestKey);
            }
        }
    }

    /**
     * A record template with captureIntentEnabled gets the PREVIEW intent, and a still-capture
     * template with reprocessIntentEnabled gets STILL_CAPTURE. Every other combination leaves the
     * intent as the builder already has it; for example, TEMPLATE_RECORD with captureIntentEnabled
     * false sets nothing.
     */
    public static void applyCaptureIntent(CaptureRequest.Builder builder, int templateType, TemplateFlags flags) {
        Map<CaptureRequest.Key<Integer>, Integer> captureIntentMap;
        if (templateType == CameraDevice.TEMPLATE_RECORD && flags.captureIntentEnabled) {
            captureIntentMap = Collections.singletonMap(
                CaptureRequest.CONTROL_CAPTURE_INTENT,
                CaptureRequest.CONTROL_CAPTURE_INTENT_PREVIEW
            );
        } else if (templateType == CameraDevice.TEMPLATE_STILL_CAPTURE) {
            if (flags.reprocessIntentEnabled) {
                captureIntentMap = Collections.singletonMap(
                    CaptureRequest.CONTROL_CAPTURE_INTENT,
                    CaptureRequest.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                );
            } else {
                captureIntentMap = Collections.emptyMap();
            }
        } else {
            captureIntentMap = Collections.emptyMap();
        }

        // The map holds at most one entry, so this loop sets the intent once or not at all.
        for (Map.Entry<CaptureRequest.Key<Integer>, Integer> entry : captureIntentMap.entrySet()) {
            builder.set(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns null without building anything when the device is null, when any pending surface has
     * no configured Surface, or when the surface list is empty. Otherwise the request targets
     * every configured surface in list order and carries config.tag.
     */
    public static CaptureRequest buildCaptureRequest(
            CaptureSettings config,
            CameraDevice cameraDevice,
            HashMap<PendingSurface, Surface> configuredSurfaceMap,
            boolean isLegacyDevice,
            TemplateFlags configuration) throws CameraAccessException {
        if (cameraDevice == null) return null;

        List<PendingSurface> surfaces = config.surfaces;
        CaptureConfigOptions options = config.options;
        int templateType = config.templateType;

        List<Surface> configuredSurfaces = new ArrayList<>();

        // Each pending surface must already be configured, and a single miss aborts the whole
        // request rather than sending it with fewer targets.
        for (PendingSurface surface : Collections.unmodifiableList(surfaces)) {
            Surface configuredSurface = configuredSurfaceMap.get(surface);

            if (configuredSurface != null) {
                configuredSurfaces.add(configuredSurface);
            } else {
                Logger.err("DeferrableSurface not in configuredSurfaceMap");
                return null;
            }
        }

        // An empty config.surfaces list reaches here with no targets, and no request is built for
        // it.
        if (configuredSurfaces.isEmpty()) return null;

        CameraResult cameraResult = config.cameraCaptureResult;
        CaptureRequest.Builder builder;
        // A zero-shutter-lag template becomes a reprocess request only when the config carries a
        // TotalCaptureResult to reprocess from. A missing result, or one of another type, falls
        // through to a fresh request.
        if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG
                && cameraResult != null
                && cameraResult.getResult() instanceof TotalCaptureResult) {
            Log.d("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest");
            builder = cameraDevice.createReprocessCaptureRequest((TotalCaptureResult)
                    cameraResult.getResult()
            );
        } else {
            Log.d("Camera2CaptureRequestBuilder", "createCaptureRequest");
            // Without a result to reprocess, zero-shutter-lag is replaced by a regular template:
            // PREVIEW on a legacy device, STILL_CAPTURE otherwise.
            if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                builder = cameraDevice.createCaptureRequest(isLegacyDevice
                        ? CameraDevice.TEMPLATE_PREVIEW
                        : CameraDevice.TEMPLATE_STILL_CAPTURE);
            } else {
                builder = cameraDevice.createCaptureRequest(templateType);
            }
        }

        // The intent is set before the specific keys and the generic options, so a
        // CONTROL_CAPTURE_INTENT entry in config.options would overwrite it.
        applyCaptureIntent(builder, templateType, configuration);

        // A missing option falls back to the default range.
        Object fpsRangeValue = StreamSpec.DEFAULT_VALUE;
        try {
            fpsRangeValue = options.getValue(CaptureSettings.FPS_RANGE_KEY);
        } catch (IllegalArgumentException exception) {
        }
        Range<Integer> fpsRange = (Range<Integer>) fpsRangeValue;
        // requireNonNull throws if the option is present but null. The AE target range is written
        // only when it differs from StreamSpec.DEFAULT_VALUE, so an unset or default range leaves
        // the template's own value in place.
        if (!Objects.requireNonNull(fpsRange).equals(StreamSpec.DEFAULT_VALUE)) {
            Object targetFpsRangeValue = StreamSpec.DEFAULT_VALUE;
            try {
                targetFpsRangeValue = options.getValue(CaptureSettings.FPS_RANGE_KEY);
            } catch (IllegalArgumentException exception) {
            }
            Range<Integer> targetFpsRange = (Range<Integer>) targetFpsRangeValue;
            builder.set(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Objects.requireNonNull(targetFpsRange));
        }

        // Stabilization mode 1 turns stabilization off for the request, mode 2 asks for it.
        if (config.getPreviewStabilizationMode() == 1
                || config.getVideoStabilizationMode() == 1) {
            // A mode of 1 in either field wins, so preview mode 2 with video mode 1 still yields
            // OFF. Preview stabilization takes precedence over video stabilization when both are
            // 2, and any other values leave the key unset.
            builder.set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
        } else if (config.getPreviewStabilizationMode() == 2) {
            builder.set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
            );
        } else if (config.getVideoStabilizationMode() == 2) {
            builder.set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON
            );
        }

        if (options.optionValues.containsKey(CaptureSettings.JPEG_ORIENTATION_KEY)) {
            builder.set(
                    CaptureRequest.JPEG_ORIENTATION, (Integer) options.getValue(CaptureSettings.JPEG_ORIENTATION_KEY));
        }

        if (options.optionValues.containsKey(CaptureSettings.JPEG_QUALITY_KEY)) {
            // JPEG_QUALITY takes a Byte, so the Integer option is narrowed with byteValue; a
            // quality of 90 stays 90.
            builder.set(
                    CaptureRequest.JPEG_QUALITY,
                    ((Integer) options.getValue(CaptureSettings.JPEG_QUALITY_KEY)).byteValue());
        }

        // Generic options are applied after the specific keys, so any option that shares a key
        // with the settings above overwrites those values.
        applyParameters(builder, options);

        for (Surface s : configuredSurfaces) {
            builder.addTarget(s);
        }

        builder.setTag(config.tag);

        return builder.build();
    }

    /**
     * Builds a request from the bare template plus capture intent and generic options. It has no
     * output targets and none of the frame-rate, stabilization or JPEG handling of
     * buildCaptureRequest; a null device yields null.
     */
    public static CaptureRequest createTemplateRequest(
            CaptureSettings config, CameraDevice device, TemplateFlags configuration
    ) throws CameraAccessException {
        if (device == null) return null;

        int templateType = config.templateType;

        Log.d("Camera2CaptureRequestBuilder", "template type = " + templateType);

        CaptureRequest.Builder builder = device.createCaptureRequest(templateType);
        applyCaptureIntent(builder, templateType, configuration);
        applyParameters(builder, config.options);

        return builder.build();
    }

    /**
     * Returns an empty list for a null array. Entries that are not objects or that lack an id are
     * skipped, so the result may be shorter than the array. role defaults to assistant, text to
     * empty, at to 0 through optLong, and imagesDropped to 0.
     */
    public static final List parseMessageList(JSONArray array) {
        if (array == null) return EmptyList.INSTANCE;
        List<ChatMessage> results = new ArrayList<>(array.length());
        for (int i = 0, count = array.length(); i < count; i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) continue;

            String id = optString(obj, "id");
            if (id == null) continue;
            String role = optString(obj, "role"); if (role == null) role = "assistant";
            String text = optString(obj, "text"); if (text == null) text = "";
            long at = optLong(obj, "at");

            // Tools that are not objects, or that parseToolCall rejects for lacking a name, are
            // dropped; a missing tools array gives an empty list.
            JSONArray toolsArray = obj.optJSONArray("tools");
            List tools;
            if (toolsArray == null) {
                tools = EmptyList.INSTANCE;
            } else {
                List<ToolCall> calls = new ArrayList<>(toolsArray.length());
                for (int j = 0, len = toolsArray.length(); j < len; j++) {
                    JSONObject toolObj = toolsArray.optJSONObject(j);
                    if (toolObj == null) continue;
                    ToolCall call = parseToolCall(toolObj);
                    if (call != null) {
                        calls.add(call);
                    }
                }
                tools = calls;
            }

            String errorRaw = optString(obj, "error");
            // A blank error string, such as spaces only, is treated as no error.
            String error = errorRaw == null ? null : (StringsKt.isBlank(errorRaw) ? null : errorRaw);
            int imagesDropped = obj.optInt("imagesDropped", 0);

            results.add(new ChatMessage(id, role, text, at, tools, error, imagesDropped));
        }

        return results;
    }

    /**
     * Returns null when host_id is missing or JSON null, which drops the whole session. A blank or
     * missing project_name becomes Untitled project, and a blank or missing device_label becomes
     * Studio. project_id defaults to empty, and active_thread_id stays null when absent.
     */
    public static final SessionInfo parseSession(JSONObject obj) {
        String hostId = optString(obj, "host_id");
        if (hostId == null) return null;

        String projectId = optString(obj, "project_id"); if (projectId == null) projectId = "";
        String projectNameRaw = optString(obj, "project_name");
        String projectName = projectNameRaw == null ? "Untitled project" : (StringsKt.isBlank(projectNameRaw) ? "Untitled project" : projectNameRaw);
        String deviceLabelRaw = optString(obj, "device_label");
        String deviceLabel = deviceLabelRaw == null ? "Studio" : (StringsKt.isBlank(deviceLabelRaw) ? "Studio" : deviceLabelRaw);
        boolean busy = obj.optBoolean("busy", false);
        String activeThreadId = optString(obj, "active_thread_id");

        JSONArray threadsArray = obj.optJSONArray("threads");
        List threads;
        if (threadsArray == null) {
            threads = EmptyList.INSTANCE;
        } else {
            List<ThreadInfo> threadList = new ArrayList<>(threadsArray.length());
            // Non-object entries and threads without an id are skipped. A blank or missing title
            // becomes New chat, and a missing updated_at becomes 0.
            for (int i = 0, len = threadsArray.length(); i < len; i++) {
                JSONObject threadObj = threadsArray.optJSONObject(i);
                if (threadObj == null) continue;

                String id = optString(threadObj, "id");
                if (id == null) continue;

                String titleRaw = optString(threadObj, "title");
                String title = titleRaw == null ? "New chat" : (StringsKt.isBlank(titleRaw) ? "New chat" : titleRaw);
                long threadUpdatedAt = optLong(threadObj, "updated_at");

                threadList.add(new ThreadInfo(id, title, threadUpdatedAt));
            }
            threads = threadList;
        }

        long updatedAt = optLong(obj, "updated_at");
        return new SessionInfo(hostId, projectId, projectName, deviceLabel, busy, activeThreadId, threads, updatedAt);
    }

    /**
     * Returns null when name is missing and uses name as the id when id is missing, so
     * {"name":"search"} gets id search. Children become ToolCallNode records whose own tools
     * recurse back into this method.
     */
    public static final ToolCall parseToolCall(JSONObject obj) {
        String name = optString(obj, "name"); if (name == null) return null;
        String id = optString(obj, "id"); if (id == null) id = name;

        String argsPreview = stringifyJson(obj.opt("args"));
        String resultPreview = optString(obj, "result");
        boolean isError = obj.optBoolean("isError", false);
        String agent = optString(obj, "agent");

        JSONArray childrenArray = obj.optJSONArray("children");
        List children = EmptyList.INSTANCE;
        if (childrenArray != null) {
            final List<ToolCallNode> nodes = new ArrayList<>(childrenArray.length());
            for (int i = 0, len = childrenArray.length(); i < len; i++) {
                JSONObject childObj = childrenArray.optJSONObject(i);
                if (childObj == null) continue;

                String childId = optString(childObj, "id");
                if (childId == null) continue;

                String kind = optString(childObj, "kind"); if (kind == null) kind = "";
                String label = optString(childObj, "label");
                String status = optString(childObj, "status"); if (status == null) status = "queued";
                String summary = optString(childObj, "summary");
                boolean isBlankSummary = summary == null ? false : StringsKt.isBlank(summary);
                summary = isBlankSummary ? null : summary;
                // The label falls back first to the raw kind field, then, when still null or
                // blank, to kind after its empty-string default. A missing label with kind search
                // gives search, and both missing give an empty label.
                label = (label == null ? optString(childObj, "kind") : label);
                label = (label == null || StringsKt.isBlank(label) ? kind : label);

                JSONArray toolsArray = childObj.optJSONArray("tools");
                List tools;
                if (toolsArray == null) {
                    tools = EmptyList.INSTANCE;
                } else {
                    List<ToolCall> calls = new ArrayList<>(toolsArray.length());
                    for (int j = 0, toolCount = toolsArray.length(); j < toolCount; j++) {
                        JSONObject toolObj = toolsArray.optJSONObject(j);
                        if (toolObj == null) continue;
                        ToolCall call = parseToolCall(toolObj);
                        if (call != null) {
                            calls.add(call);
                        }
                    }
                    tools = calls;
                }

                nodes.add(new ToolCallNode(childId, kind, label, status, summary, tools));
            }
            children = nodes;
        }

        return new ToolCall(id, name, argsPreview, resultPreview, isError, agent, children);
    }

    /**
     * Returns {} for Java null or JSONObject.NULL, two-space-indented text for objects and arrays,
     * and toString for anything else, so the number 3 becomes 3. A JSONException from toString(2)
     * is rethrown unchecked through sneakyThrow.
     */
    public static final String stringifyJson(Object value) {
        if (value == null || value.equals(JSONObject.NULL)) {
            return "{}";
        }

        try {
            if (value instanceof JSONObject) {
                return ((JSONObject) value).toString(2);
            }
            if (value instanceof JSONArray) {
                return ((JSONArray) value).toString(2);
            }

            return value.toString();
        } catch (JSONException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Returns null for a missing key or JSON null and the value's toString otherwise, so a numeric
     * 42 comes back as the string 42 and a nested object as its JSON text.
     */
    public static final String optString(JSONObject obj, String key) {
        if (!obj.has(key) || obj.isNull(key)) {
            return null;
        }
        Object raw = obj.opt(key);

        return raw == null ? null : raw.toString();
    }

    /**
     * Returns 0 when the value is missing, JSON null, an unparseable string, or any type other
     * than Number and String. Numbers are truncated, so 12.9 gives 12.
     */
    public static final long optLong(JSONObject obj, String key) {
        if (!obj.has(key) || obj.isNull(key)) {
            return 0L;
        }

        Object raw = obj.opt(key);
        if (raw instanceof Number) {
            return ((Number) raw).longValue();
        }

        if (raw instanceof String) {
            String value = (String) raw;
            // Strings are tried in order: first NumberParser.parse with radix 10, then a double
            // when FloatingPointText.isValid accepts the text, truncated toward zero, then an
            // ISO-8601 instant as epoch milliseconds.
            Long asLong = NumberParser.parse(10, value);
            if (asLong != null) {
                return asLong;
            }

            Double asDouble;
            try {
                if (FloatingPointText.isValid(value)) {
                    asDouble = Double.parseDouble(value);
                } else {
                    asDouble = null;
                }
            } catch (NumberFormatException exception) {
                asDouble = null;
            }
            if (asDouble != null) {
                return asDouble.longValue();
            }

            long parsed = 0L;
            try {
                parsed = Instant.parse((String) raw).toEpochMilli();
            } catch (Throwable t) {
                // not an ISO-8601 timestamp
            }

            return parsed;
        }

        return 0L;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original checked
        // exception propagates unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(e) to satisfy the compiler.
        throw (T) thrown;
    }
}
