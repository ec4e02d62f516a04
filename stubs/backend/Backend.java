// Stand-in for the app's own servers (ServerAddress "zhxl/…" routes, the Retrofit "app/…" routes of NetworkService and
// the wisdomcity portal "xldn/…" routes): the JDK's HttpServer on 127.0.0.1, records kept in memory, start data read
// from backend/data.json on the class path. Routes are a table: path → handler; the route files add theirs in start().
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** A route: reads the request, returns the answer (serialised to JSON, or a Raw) or throws Refused. */
    public interface H { Object on(Req r) throws Exception; }

    public static class Refused extends RuntimeException { Refused(String m) { super(m); } }

    public static class Raw { final String type; final byte[] bytes; Raw(String t, byte[] b) { type = t; bytes = b; } }

    public static class Part { public String name, filename, type; public byte[] bytes; }

    /** One request: query, form, multipart and JSON-body fields in p; uploaded files; host as the client named it. */
    public static class Req {
        public final Map<String, String> p = new LinkedHashMap<>();
        public final List<Part> files = new ArrayList<>();
        public JsonObject json = new JsonObject();
        public String path, host, auth;

        public String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        public String any(String... ks) { for (String k : ks) if (!get(k).isEmpty()) return get(k); return ""; }

        public int num(int def, String... ks) {
            try { String v = any(ks); return v.isEmpty() ? def : Integer.parseInt(v); } catch (NumberFormatException e) { return def; }
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, H> routes = new HashMap<>();
    final Map<String, List<JsonObject>> db = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    final List<String[]> sms = new ArrayList<>();
    private long seq = 1000;
    private HttpServer server;

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
                for (JsonElement o : e.getValue().getAsJsonArray()) b.all(e.getKey()).add(o.getAsJsonObject());
        }
        Start.routes(b);
        // each group of routes in its own file
        Account.routes(b); Appeals.routes(b); Community.routes(b); Justice.routes(b); Party.routes(b);
        Attendance.routes(b); Jobs.routes(b); Citizen.routes(b); Patrol.routes(b);
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    /** Starts a backend where the app's setting (system property zhxl.server) points; sets the setting when unset. */
    public static Backend forApp() throws IOException {
        String s = System.getProperty("zhxl.server");
        Backend b = start(s == null ? 0 : URI.create(s).getPort());
        if (s == null) System.setProperty("zhxl.server", b.url());
        return b;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** Stops once the app's calls in flight are answered, so that no late answer lands in the next test. */
    public void stop() {
        okhttp3.Dispatcher d = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 2000 && d.runningCallsCount() + d.queuedCallsCount() > 0; i++) {
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        }
        server.stop(0);
    }

    /** Registers a route; a bare name is a ServerAddress constant, reached at zhxl/NAME. */
    public Backend on(String name, H h) { routes.put(name.contains("/") ? name : "zhxl/" + name, h); return this; }

    /** The text of the last message "sent" to a mobile number (PIN codes), or null. */
    public synchronized String lastSms(String mobile) {
        for (int i = sms.size() - 1; i >= 0; i--) if (sms.get(i)[0].equals(mobile)) return sms.get(i)[1];
        return null;
    }

    synchronized void sms(String mobile, String text) { sms.add(new String[]{mobile, text}); System.out.println("SMS to " + mobile + ": " + text); }

    // ---- answers -------------------------------------------------------------------------------------------------
    public static Refused no(String msg) { return new Refused(msg); }

    public static Map<String, Object> env(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {flag, msg, data}: the app's BaseResponse family. */
    public static H flag(H h) {
        return r -> { try { return env("flag", true, "msg", "", "data", h.on(r)); } catch (Refused e) { return env("flag", false, "msg", e.getMessage()); } };
    }

    /** {status, exception, body:{key: data}} (body = data when key is null): the NewModuleBean / Retrofit family. */
    public static H status(String key, H h) {
        return r -> {
            try { Object d = h.on(r); return env("status", 200, "body", key == null ? d : env(key, d)); } catch (Refused e) { return env("status", 500, "exception", e.getMessage()); }
        };
    }

    /** {success, message, data}: the wisdomcity portal family. */
    public static H portal(H h) {
        return r -> { try { return env("success", true, "message", "", "data", h.on(r)); } catch (Refused e) { return env("success", false, "message", e.getMessage(), "data", ""); } };
    }

    // ---- storage -------------------------------------------------------------------------------------------------
    public synchronized List<JsonObject> all(String coll) { return db.computeIfAbsent(coll, k -> new ArrayList<>()); }

    public static String s(JsonObject o, String f) { JsonElement e = o == null ? null : o.get(f); return e == null || e.isJsonNull() ? "" : e.getAsString(); }

    public JsonObject find(String coll, String field, String value) {
        for (JsonObject o : all(coll)) if (!value.isEmpty() && s(o, field).equals(value)) return o;
        return null;
    }

    public JsonObject obj(Object... kv) { return gson.toJsonTree(env(kv)).getAsJsonObject(); }

    /** Adds a record, giving it an id and a create time when it has none. */
    public JsonObject put(String coll, JsonObject o) {
        if (s(o, "id").isEmpty()) o.addProperty("id", String.valueOf(++seq));
        if (s(o, "create_time").isEmpty()) o.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        all(coll).add(o);
        return o;
    }

    /** Records whose fields equal the request's non-empty fields; "req=rec" names a request field and a record field. */
    public List<JsonObject> where(String coll, Req r, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject o : all(coll)) {
            for (String f : fields) {
                String[] kv = f.split("=", 2);
                String want = r.get(kv[0]);
                if (!want.isEmpty() && !want.equals(s(o, kv[kv.length - 1]))) continue next;
            }
            out.add(o);
        }
        return out;
    }

    /** One page of l: page currentPage|pageNum|page (from 1), size showCount|pageSize|size|rows (none: all). */
    public static <T> List<T> page(List<T> l, Req r) {
        int size = r.num(0, "showCount", "pageSize", "size", "rows"), page = Math.max(1, r.num(1, "currentPage", "pageNum", "page"));
        if (size <= 0) return l;
        int from = Math.min(l.size(), (page - 1) * size);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** Keeps the request's uploaded files; returns the URLs they are served back at. */
    public synchronized List<String> keep(Req r) throws IOException {
        List<String> urls = new ArrayList<>();
        for (Part f : r.files) {
            String id = String.valueOf(++seq);
            files.put(id, f);
            urls.add(r.host + "files/" + id + "/" + URLEncoder.encode(f.filename, "UTF-8"));
        }
        return urls;
    }

    // ---- generic collection routes ----------------------------------------------------------------------------------
    /** Stores the request's fields (uploaded files as comma-separated URLs in "files") as a new record. */
    public H add(String coll) {
        return r -> {
            JsonObject o = new JsonObject();
            r.p.forEach(o::addProperty);
            if (!r.files.isEmpty()) o.addProperty("files", String.join(",", keep(r)));
            return put(coll, o);
        };
    }

    public H list(String coll, String... fields) { return r -> page(where(coll, r, fields), r); }

    public H detail(String coll, String param) {
        return r -> { JsonObject o = find(coll, "id", r.get(param)); if (o == null) throw no("记录不存在"); return o; };
    }

    public H del(String coll, String param) {
        return r -> { if (!all(coll).removeIf(o -> s(o, "id").equals(r.get(param)))) throw no("记录不存在"); return null; };
    }

    /** Counts the matching records grouped by a field: [{name, count}] in first-seen order. */
    public H count(String coll, String group, String... fields) {
        return r -> {
            Map<String, Integer> n = new LinkedHashMap<>();
            for (JsonObject o : where(coll, r, fields)) n.merge(s(o, group), 1, Integer::sum);
            List<Object> out = new ArrayList<>();
            n.forEach((k, v) -> out.add(env("name", k, "count", v)));
            return out;
        };
    }

    // ---- HTTP ------------------------------------------------------------------------------------------------------
    synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Object out;
        int code = 200;
        try {
            H h = path.startsWith("files/") ? this::file : routes.get(path);
            if (h == null) {
                code = 404;
                out = env("flag", false, "msg", "no route " + path);
                System.err.println("backend: no route " + path);
            } else out = h.on(read(ex));
        } catch (Exception e) {
            code = 500;
            out = env("flag", false, "msg", String.valueOf(e));
            e.printStackTrace();
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        ex.getResponseBody().write(raw.bytes);
        ex.close();
    }

    Object file(Req r) {
        String[] seg = r.path.split("/");
        Part f = seg.length > 1 ? files.get(seg[1]) : null;
        if (f == null) throw no("文件不存在");
        return new Raw(f.type == null ? "application/octet-stream" : f.type, f.bytes);
    }

    Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        r.host = hostHeader == null ? url() : "http://" + hostHeader + "/";
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        form(r, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(r, buf.toByteArray(), type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
        else if (type.contains("json") && buf.size() > 0) {
            r.json = new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else form(r, buf.toString("UTF-8"));
        return r;
    }

    static void form(Req r, String q) throws IOException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    static void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), data = part.substring(end + 4).replaceFirst("\r\n$", "");
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            byte[] bytes = data.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=\"")) {
                Part f = new Part();
                f.name = name;
                f.filename = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                f.type = head.matches("(?si).*content-type:.*") ? head.replaceAll("(?si).*content-type:\\s*([^\r\n]+).*", "$1").trim() : null;
                f.bytes = bytes;
                r.files.add(f);
            } else r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
