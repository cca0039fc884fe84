// Stand-in for the desktop hosts the studio commands, kept by the local studio server: each host has a
// project, a device, threads with their transcripts, and a turn that answers a message plainly from what
// was sent (lines starting with "/" are tool calls that wait for approval; three tool calls use up a turn's
// budget). Its events go to the open event streams; plan images are drawn here, and a plan's preview is a
// design file of the project's room.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class StudioHosts {
    /** Tool calls a turn may make before it asks to keep going. */
    static final int BUDGET = 3;

    final class Thread {
        final String id;
        String title = "New chat";
        long updatedAt = System.currentTimeMillis();
        final List<JSONObject> messages = new ArrayList<>();

        Thread(String id) {
            this.id = id;
        }
    }

    final class Host {
        final String id;
        final String projectId;
        final String projectName;
        final String deviceLabel;
        final Map<String, Thread> threads = new LinkedHashMap<>();
        final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
            java.lang.Thread thread = new java.lang.Thread(runnable, "studio-host");
            thread.setDaemon(true);
            return thread;
        });
        final BlockingQueue<Boolean> answers = new LinkedBlockingQueue<>();
        String activeThreadId;
        boolean busy;
        long updatedAt = System.currentTimeMillis();
        JSONObject state = new JSONObject();

        Host(String id, String projectId, String projectName, String deviceLabel) {
            this.id = id;
            this.projectId = projectId;
            this.projectName = projectName;
            this.deviceLabel = deviceLabel;
        }
    }

    private final StudioServer server;
    private final Map<String, Host> hosts = new LinkedHashMap<>();
    private final List<BlockingQueue<JSONObject>> streams = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();

    StudioHosts(StudioServer server) throws JSONException {
        this.server = server;
        Host lakeside = add("host-lakeside", "p-lakeside", "Lakeside Cabin", "Avery's desktop");
        Thread kitchen = open(lakeside, "th-kitchen");
        kitchen.title = "Kitchen layout";
        kitchen.messages.add(message("user", "Lay out the kitchen along the north wall.", 0));
        kitchen.messages.add(message("assistant", reply("Lay out the kitchen along the north wall.", 0, List.of(), List.of(), List.of()), 0));
        add("host-loft", "p-loft", "Loft Renovation", "Studio laptop").updatedAt -= 3_600_000;
        server.queries.put("remoteHosts", (args, userId) -> hostsJson());
        server.queries.put("archetectThreadIndex", (args, userId) -> threadIndex(args.optInt("limit", 50)));
        server.mutations.put("sendHostCommand", (args, userId) -> command(args.optString("hostId"), args.optString("command"),
                args.optJSONObject("args") == null ? new JSONObject() : args.optJSONObject("args")));
    }

    /** A host for a project comes online and is announced. */
    public synchronized String connect(String projectId, String projectName, String deviceLabel) {
        Host host = add("host-" + ids.incrementAndGet(), projectId, projectName, deviceLabel);
        publish(host, "host", hostJson(host));
        return host.id;
    }

    /** A host goes away: it is dropped and announced as gone. */
    public synchronized void disconnect(String hostId) {
        Host host = hosts.remove(hostId);
        if (host != null) {
            host.worker.shutdownNow();
            publish(host, "host_gone", put(new JSONObject(), "host_id", hostId));
        }
    }

    /** Opens an event stream: every host, then the transcript and turn of [hostId]; later events follow. */
    synchronized BlockingQueue<JSONObject> subscribe(String hostId) {
        BlockingQueue<JSONObject> stream = new LinkedBlockingQueue<>();
        for (Host host : hosts.values()) stream.add(event(host, "host", hostJson(host)));
        Host host = hosts.get(hostId);
        if (host != null) snapshot(host, stream);
        streams.add(stream);
        return stream;
    }

    void unsubscribe(BlockingQueue<JSONObject> stream) {
        streams.remove(stream);
    }

    private Host add(String id, String projectId, String projectName, String deviceLabel) {
        Host host = new Host(id, projectId, projectName, deviceLabel);
        hosts.put(id, host);
        return host;
    }

    private Thread open(Host host, String threadId) {
        Thread thread = threadId == null ? host.threads.get(host.activeThreadId) : host.threads.get(threadId);
        if (thread == null) {
            thread = new Thread(threadId == null ? "th-" + ids.incrementAndGet() : threadId);
            host.threads.put(thread.id, thread);
        }
        host.activeThreadId = thread.id;
        return thread;
    }

    private void snapshot(Host host, BlockingQueue<JSONObject> stream) {
        Thread thread = host.threads.get(host.activeThreadId);
        if (thread != null) stream.add(event(host, "transcript", transcript(thread)));
        stream.add(event(host, "state", host.state));
    }

    // Commands

    private synchronized Object command(String hostId, String command, JSONObject args) throws StudioServer.GraphQlError {
        Host host = hosts.get(hostId);
        if (host == null) throw new StudioServer.GraphQlError("That studio is no longer connected.", "NOT_FOUND");
        String commandId = "cmd-" + ids.incrementAndGet();
        switch (command) {
            case "resume":
                publish(host, "host", hostJson(host));
                for (BlockingQueue<JSONObject> stream : streams) snapshot(host, stream);
                break;
            case "rename":
                Thread thread = open(host, args.optString("thread_id", null));
                publish(host, "host", hostJson(host));
                publish(host, "transcript", transcript(thread));
                break;
            case "send":
                if (host.busy) {
                    publish(host, "error", put(put(new JSONObject(), "message", "The studio is busy with another turn."), "command_id", commandId));
                } else {
                    host.busy = true;
                    host.answers.clear();
                    host.worker.execute(() -> turn(host, args));
                }
                break;
            case "start_plan":
                host.worker.execute(() -> preview(host, args.optString("thread_id", null)));
                break;
            case "answer":
                host.answers.add(args.optBoolean("value"));
                break;
            default:
                throw new StudioServer.GraphQlError("Unknown command \"" + command + "\".", "BAD_USER_INPUT");
        }
        return commandId;
    }

    /** Answers one message: its tool calls wait for approval, then a plain reply from what was sent. */
    private void turn(Host host, JSONObject args) {
        String text = args.optString("text");
        JSONArray photos = args.optJSONArray("photos");
        int photoCount = photos == null ? 0 : photos.length();
        Thread thread;
        synchronized (this) {
            thread = open(host, args.optString("thread_id", null));
            if (thread.messages.isEmpty()) {
                String firstLine = text.strip().split("\n", 2)[0];
                thread.title = firstLine.isEmpty() ? "Photos" : firstLine.substring(0, Math.min(40, firstLine.length()));
            }
            append(host, thread, message("user", text, photoCount));
            state(host, true, 0, null, null);
        }
        List<String> ran = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> stopped = new ArrayList<>();
        JSONArray tools = new JSONArray();
        int budget = BUDGET;
        boolean stop = false;
        for (String line : text.split("\n")) {
            if (!line.startsWith("/") || line.length() < 2) continue;
            String[] call = line.substring(1).split("\\s+", 2);
            if (!stop && ran.size() + denied.size() == budget) {
                JSONObject notice = put(new JSONObject(), "message", "This turn has used its budget of " + budget + " tool calls.");
                if (await(host, null, notice)) budget += BUDGET;
                else stop = true;
            }
            if (stop) {
                stopped.add(call[0]);
                continue;
            }
            JSONObject input = put(new JSONObject(), "input", call.length > 1 ? call[1] : "");
            String id = "tool-" + ids.incrementAndGet();
            boolean approved = await(host, put(put(put(new JSONObject(), "id", id), "name", call[0]), "args", input), null);
            (approved ? ran : denied).add(call[0]);
            tools.put(put(put(put(put(put(new JSONObject(), "id", id), "name", call[0]), "args", input),
                    "result", approved ? "done" : "denied"), "isError", !approved));
            synchronized (this) {
                state(host, true, ran.size() + denied.size(), null, null);
            }
        }
        synchronized (this) {
            append(host, thread, put(message("assistant", reply(text, photoCount, ran, denied, stopped), 0), "tools", tools));
            host.busy = false;
            state(host, false, 0, null, null);
        }
    }

    /** Shows a prompt (an approval or a budget notice) and waits for its answer; no answer is a no. */
    private boolean await(Host host, JSONObject approval, JSONObject budget) {
        synchronized (this) {
            state(host, true, -1, approval, budget);
        }
        try {
            Boolean answer = host.answers.poll(10, TimeUnit.MINUTES);
            return answer != null && answer;
        } catch (InterruptedException e) {
            java.lang.Thread.currentThread().interrupt();
            return false;
        }
    }

    private static String reply(String text, int photoCount, List<String> ran, List<String> denied, List<String> stopped) {
        StringBuilder reply = new StringBuilder("**Received:** ").append(text.strip().replace("\n", " "));
        if (photoCount > 0) reply.append("\n\n- Photos: ").append(photoCount);
        if (!ran.isEmpty()) reply.append("\n- Ran: `").append(String.join("`, `", ran)).append('`');
        if (!denied.isEmpty()) reply.append("\n- Denied: `").append(String.join("`, `", denied)).append('`');
        if (!stopped.isEmpty()) reply.append("\n- Stopped before: `").append(String.join("`, `", stopped)).append('`');
        return reply.toString();
    }

    /** Builds the plan into a preview: a design file of the project's room, announced with its url and size. */
    private void preview(Host host, String threadId) {
        String id = "pv-" + ids.incrementAndGet();
        try {
            server.designs.put(id, StudioServer.room(host.projectName));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (this) {
            JSONObject payload = put(new JSONObject(), "url", server.url + "/designs/" + id + ".glb");
            publish(host, "preview", threadId == null ? payload : put(payload, "thread_id", threadId));
        }
    }

    // State and events

    private void append(Host host, Thread thread, JSONObject message) {
        boolean known = !thread.messages.isEmpty();
        thread.messages.add(message);
        thread.updatedAt = host.updatedAt = System.currentTimeMillis();
        if (known) {
            JSONArray messages = new JSONArray().put(message);
            publish(host, "delta", put(put(put(new JSONObject(), "thread_id", thread.id), "from", thread.messages.size() - 1), "messages", messages));
        } else {
            publish(host, "transcript", transcript(thread));
        }
    }

    /** Publishes the host's turn; toolCalls -1 keeps the progress shown. */
    private void state(Host host, boolean busy, int toolCalls, JSONObject approval, JSONObject budget) {
        JSONObject state = put(put(new JSONObject(), "busy", busy), "active_thread_id", host.activeThreadId);
        if (busy) {
            Object progress = toolCalls < 0 ? host.state.opt("progress")
                    : put(put(new JSONObject(), "round", 1), "toolCalls", toolCalls);
            put(state, "progress", progress);
        }
        if (approval != null) put(state, "pending", approval);
        if (budget != null) put(state, "budget", budget);
        host.state = state;
        publish(host, "state", state);
    }

    private void publish(Host host, String type, JSONObject payload) {
        JSONObject event = event(host, type, payload);
        for (BlockingQueue<JSONObject> stream : streams) stream.add(event);
    }

    private static JSONObject event(Host host, String type, JSONObject payload) {
        return put(put(put(put(new JSONObject(), "type", type), "host_id", host.id), "at", System.currentTimeMillis()), "payload", payload);
    }

    private JSONObject message(String role, String text, int photoCount) {
        JSONObject message = put(put(put(new JSONObject(), "id", "msg-" + ids.incrementAndGet()), "role", role), "text", text);
        return put(put(message, "at", System.currentTimeMillis()), "imagesDropped", photoCount);
    }

    private static JSONObject transcript(Thread thread) {
        JSONObject transcript = put(put(new JSONObject(), "thread_id", thread.id), "title", thread.title);
        return put(put(transcript, "updated_at", thread.updatedAt), "display", new JSONArray(thread.messages));
    }

    private synchronized JSONArray hostsJson() {
        JSONArray array = new JSONArray();
        for (Host host : hosts.values()) array.put(hostJson(host));
        return array;
    }

    private static JSONObject hostJson(Host host) {
        JSONArray threads = new JSONArray();
        for (Thread thread : host.threads.values()) {
            threads.put(put(put(put(new JSONObject(), "id", thread.id), "title", thread.title), "updated_at", thread.updatedAt));
        }
        JSONObject json = put(put(put(new JSONObject(), "host_id", host.id), "project_id", host.projectId), "project_name", host.projectName);
        json = put(put(put(json, "device_label", host.deviceLabel), "busy", host.busy), "active_thread_id", host.activeThreadId);
        return put(put(json, "updated_at", host.updatedAt), "threads", threads);
    }

    private synchronized JSONArray threadIndex(int limit) {
        List<Thread> all = new ArrayList<>();
        for (Host host : hosts.values()) all.addAll(host.threads.values());
        all.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        JSONArray array = new JSONArray();
        for (Thread thread : all.subList(0, Math.min(limit, all.size()))) {
            array.put(put(put(put(new JSONObject(), "id", thread.id), "title", thread.title), "updated_at", thread.updatedAt));
        }
        return array;
    }

    // Plan renderer and previews

    /** The MCP plan renderer's render_plan tool: a plain image made for the project's plan. */
    JSONObject renderPlan(JSONObject arguments) {
        String projectId = arguments.optString("project_id");
        String name = null;
        for (int i = 0; i < server.projects.length(); i++) {
            JSONObject project = server.projects.optJSONObject(i);
            if (project.optString("p_id").equals(projectId)) name = project.optString("p_name");
        }
        if (name == null) {
            JSONArray content = new JSONArray().put(put(put(new JSONObject(), "type", "text"), "text", "There is no project " + projectId + "."));
            return put(put(new JSONObject(), "isError", true), "content", content);
        }
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.25f, 0.95f));
        graphics.fillRect(0, 0, 320, 240);
        graphics.setColor(new Color(0x263238));
        graphics.fillRect(40, 40, 240, 10);
        graphics.fillRect(40, 190, 240, 10);
        graphics.fillRect(40, 40, 10, 160);
        graphics.fillRect(270, 40, 10, 160);
        graphics.fillRect(150, 40, 10, 90);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JSONObject item = put(put(put(new JSONObject(), "type", "image"), "mimeType", "image/png"),
                "data", Base64.getEncoder().encodeToString(png.toByteArray()));
        return put(new JSONObject(), "content", new JSONArray().put(item));
    }

    private static JSONObject put(JSONObject object, String key, Object value) {
        try {
            return object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
