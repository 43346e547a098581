// STAND-IN for the health fund's servers (service.example, m.service.example, api.service.example,
// content.example) and for the lead-form webhook, plus a PLAIN stand-in for the fund's F5 sign-in.
// Written from the app's Retrofit interfaces and model classes only. It keeps its data in
// stub-data.json beside it, stores what is posted/put/patched in memory and answers from that.
// Start: java stubs/StubServer.java [port] [dataFile]   (loopback only, default 8089)
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.*;

public class StubServer {
    static Map<String, Object> data;
    static Path dataFile;
    static final Map<String, Map<String, Object>> sessions = new HashMap<>(); // token -> member
    static final Map<String, Map<String, Object>> pendingJwt = new HashMap<>(); // jwt -> member
    static final List<Object> leads = new ArrayList<>();
    static final List<Object> logs = new ArrayList<>(); // uploaded log records (diagnostics)
    static int counter = 1000;

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/stub-data.json");
        if (args.length < 2 && !Files.exists(file)) file = Path.of("stub-data.json"); // started from inside stubs/
        dataFile = file;
        data = obj(new Json(Files.readString(file)).value());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    // ---- request handling ----
    static class Ex {
        final HttpExchange x; final String method; String path; final Map<String, String> q = new HashMap<>();
        final String body; Map<String, Object> member; int status = 200; final Headers out;
        Ex(HttpExchange x) throws IOException {
            this.x = x; method = x.getRequestMethod(); out = x.getResponseHeaders();
            path = x.getRequestURI().getRawPath().replaceAll("/+$", "");
            parseForm(x.getRequestURI().getRawQuery(), q);
            body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        String q(String k) { return q.get(k); }
        String header(String k) { return x.getRequestHeaders().getFirst(k); }
    }

    static void handle(HttpExchange x) throws IOException {
        Object result; String type = "application/json; charset=utf-8"; Ex e = new Ex(x);
        try {
            // F5SessionInterceptor puts the session token in front of the path: /<token>/rest...
            String[] seg = e.path.split("/", 3);
            if (seg.length > 1 && sessions.containsKey(seg[1])) { e.member = sessions.get(seg[1]); e.path = "/" + (seg.length > 2 ? seg[2] : ""); }
            if (e.member == null) e.member = sessionOf(e);
            result = route(e);
            if (result instanceof Text t) { result = t.s; type = "text/plain; charset=utf-8"; }
        } catch (HttpError err) {
            e.status = err.code; result = map("error", err.getMessage(), "status", err.code);
        } catch (Exception ex) {
            e.status = 400; result = map("error", String.valueOf(ex), "status", 400);
        }
        byte[] bytes = (result instanceof String s ? s : Json.write(result)).getBytes(StandardCharsets.UTF_8);
        e.out.set("Content-Type", type);
        x.sendResponseHeaders(e.status, result == null ? -1 : bytes.length);
        if (result != null) x.getResponseBody().write(bytes);
        x.close();
    }

    record Text(String s) {}
    static class HttpError extends RuntimeException { final int code; HttpError(int c, String m) { super(m); code = c; } }

    static final String MEM = "/(?:esbapi|webapi|clicks)/mac/v[12]/members/(\\d+)/([^/]+)|/clicks/v1/members/(\\d+)/([^/]+)";

    static Object route(Ex e) throws Exception {
        String p = e.path, m = e.method + " ";
        Matcher mm;
        // -- open routes --
        // re-read on every call, so editing the file turns force update / maintenance on at once
        if ((m + p).equals("GET /umbraco/api/preg_configuration")) return obj(new Json(Files.readString(dataFile)).value()).get("configuration");
        if ((m + p).equals("GET /umbraco/api/worlds")) return data.getOrDefault("worlds", List.of());
        if ((m + p).equals("POST /gdhm6idgldf8rgnyylorf4yotw25cmrn")) {
            Map<String, Object> lead = obj(new Json(e.body).value());
            lead.put("received_at", new Date().toString());
            leads.add(lead);
            return new Text("Accepted");
        }
        if ((m + p).equals("GET /stub/leads")) return leads;
        // -- diagnostics: the app uploads its stored network logs in pages; they are kept in order --
        if ((m + p).equals("POST /kafka/topics/pregnancy_app-log")) {
            for (Object record : list(obj(new Json(e.body).value()).get("records"))) logs.add(obj(record).get("value"));
            return map("offsets", logs.size());
        }
        if ((m + p).equals("GET /stub/logs")) return logs;
        // -- sign-in stand-in (F5Api @Url calls arrive at these paths) --
        if ((m + p).equals("POST /sso/auth")) return ssoAuth(e);
        if ((m + p).equals("GET /sso/response")) return ssoResponse(e);
        if ((m + p).equals("POST /sso/saml")) return ssoSaml(e);
        // -- everything below needs a session --
        if (e.member == null && !pathKnown(p)) throw new HttpError(404, "no route " + e.method + " " + p);
        if (e.member == null) throw new HttpError(401, "no session");
        if ((m + p).equals("GET /prg")) return map("status", "ok");
        if ((m + p).equals("GET /stub/me")) return e.member.get("details");
        if ((m + p).equals("GET /infosec/token")) {
            e.out.set("DSLastAccess", new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(new Date()));
            return new Text(tokenOf(e.member));
        }
        if ((m + p).equals("GET /logout")) {
            sessions.values().removeIf(s -> s == e.member);
            e.out.add("Set-Cookie", "MRHSession=deleted; path=/; Max-Age=0");
            return null;
        }
        if ((m + p).equals("POST /esbapi/mac/v1/infrastructures/pdf_storage/docs/path")) {
            String path = str(obj(new Json(e.body).value()).get("path"));
            Map<String, Object> f = obj(obj(data.getOrDefault("files", map())).get(path));
            if (f == null) throw new HttpError(404, "no file " + path);
            return map("result_code", "0", "base64", f.get("base64"), "type", f.get("type"));
        }
        if ((m + p).equals("PATCH /esbapi/mac/v1/infrastructures/cb/read_status")) {
            Map<String, Object> b = obj(new Json(e.body).value());
            Map<String, Object> mem = checkMember(e, str(b.get("member_id_code")), str(b.get("member_id")));
            for (Object o : list(mem.get("test_results"))) if (Objects.equals(str(obj(o).get("doc_id")), e.q("document_id"))) {
                obj(o).put("is_read", b.get("is_read"));
                return map("status", true, "message", "read status of " + e.q("document_id") + " in " + e.q("bucket") + " set", "code", 0);
            }
            throw new HttpError(404, "no document " + e.q("document_id"));
        }
        if ((m + p).equals("POST /webapi/mac/v1/members/results/tests")) return testResults(e);
        if ((mm = Pattern.compile("(?:" + MEM + ")(/.*)").matcher(p)).matches()) {
            Map<String, Object> mem = checkMember(e, mm.group(1) != null ? mm.group(1) : mm.group(3), mm.group(2) != null ? mm.group(2) : mm.group(4));
            return memberRoute(e, mem, mm.group(5));
        }
        throw new HttpError(404, "no route " + e.method + " " + p);
    }

    static boolean pathKnown(String p) {
        return p.matches("/prg|/stub/me|/infosec/token|/logout|/esbapi/mac/v1/infrastructures/.*|/webapi/mac/v1/members/results/tests|(" + MEM + ")/.*");
    }

    static Object memberRoute(Ex e, Map<String, Object> mem, String rest) throws Exception {
        String m = e.method + " " + rest;
        List<Object> labs = list(mem.get("labs"));
        // -- medical-record login: the member's customer info and patient details (one record) --
        if (m.equals("GET /customer_info") || m.equals("GET /patient_details")) return mem.get("details");
        if (m.equals("GET /pregnancy_follow_up")) {
            List<Object> res = list(mem.get("follow_up"));
            return map("error_code", 0, "error_massage", res.isEmpty() ? "no results" : "", "Results", res);
        }
        if (m.equals("GET /self_tests")) {
            List<Object> out = new ArrayList<>();
            for (Object o : list(mem.get("self_tests")))
                if (eq(obj(o).get("type"), e.q("test_type")) && eq(obj(o).get("status"), e.q("test_status"))) out.add(o);
            return out;
        }
        if (m.equals("POST /self_tests")) {
            Object type = obj(new Json(e.body).value()).get("test_type");
            String id = "ST" + (++counter);
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            list(mem.computeIfAbsent("self_tests", k -> new ArrayList<>())).add(map("create_date", now, "description", "",
                    "last_update_date", now, "member_id", mem.get("member_id"), "member_id_code", str(mem.get("member_id_code")),
                    "pdf_link", null, "results", null, "status", 1L, "test_id", id, "type", type, "archive_doc_number", null));
            return map("test_id", id);
        }
        Matcher s = Pattern.compile("GET /identification/sensors/([^/]+)").matcher(m);
        if (s.matches()) {
            Object v = obj(mem.getOrDefault("sensors", map())).get(s.group(1));
            if (v == null) throw new HttpError(404, "no sensor " + s.group(1));
            return map("sensor_authentication_id", v);
        }
        if (m.equals("GET /generic_archive/documents")) {
            Object d = obj(mem.getOrDefault("documents", map())).get(e.q("doc_number"));
            if (d == null) throw new HttpError(404, "no document " + e.q("doc_number"));
            return d;
        }
        if (m.equals("GET /results/labs")) {
            List<Object> out = new ArrayList<>();
            for (Object o : labs)
                if ((e.q("request_id") == null || eq(obj(o).get("request_id"), e.q("request_id"))) && eq(obj(o).get("test_id"), e.q("test_id"))) out.add(o);
            out.sort((a, b) -> day(obj(b).get("lab_date")).compareTo(day(obj(a).get("lab_date")))); // latest first
            return out;
        }
        if (m.equals("GET /results/labs/irregular")) {
            List<Object> out = new ArrayList<>();
            for (Object o : labs) {
                Map<String, Object> l = obj(o);
                String d = day(l.get("lab_date"));
                // an empty date leaves that end of the range open
                if (irregular(l) && (e.q("date_from") == null || e.q("date_from").isEmpty() || d.compareTo(day(e.q("date_from"))) >= 0)
                        && (e.q("date_to") == null || e.q("date_to").isEmpty() || d.compareTo(day(e.q("date_to"))) <= 0)) out.add(o);
            }
            return out;
        }
        if (m.equals("GET /results/labs/report")) {
            List<String> lines = new ArrayList<>(List.of("Lab results " + mem.get("member_id")));
            for (Object o : labs) {
                Map<String, Object> l = obj(o);
                if ((e.q("request_id") == null || eq(l.get("request_id"), e.q("request_id"))) && eq(l.get("test_id"), e.q("test_id"))
                        && (!"true".equals(e.q("irregular_only")) || irregular(l))) lines.add(labLine(l));
            }
            return map("result_code", "0", "base64", pdf(lines), "type", "pdf");
        }
        if (m.equals("GET /results/labs/tracking")) {
            List<Object> out = new ArrayList<>();
            for (Object t : list(mem.get("tracking")))
                out.add(map("code_id", num(mem.get("member_id_code")), "id", out.size() + 1, "patient_id", num(mem.get("member_id")), "test_id", num(t)));
            return out;
        }
        if (m.equals("GET /results/labs/latest/tracking")) {
            List<Object> out = new ArrayList<>();
            for (Object t : list(mem.get("tracking"))) {
                Map<String, Object> latest = null;
                for (Object o : labs) if (eq(obj(o).get("test_id"), str(t))
                        && (latest == null || day(obj(o).get("lab_date")).compareTo(day(latest.get("lab_date"))) > 0)) latest = obj(o);
                if (latest != null) out.add(latest);
            }
            return out;
        }
        s = Pattern.compile("PUT /results/labs/tracking/([^/]+)").matcher(m);
        if (s.matches()) {
            List<Object> tr = list(mem.computeIfAbsent("tracking", k -> new ArrayList<>()));
            String id = s.group(1);
            if (!tr.removeIf(t -> str(t).equals(id))) tr.add(id);
            return null;
        }
        if (m.equals("GET /results/labs/compare/report")) {
            List<String> lines = new ArrayList<>(List.of("Compare " + e.q("test_id") + " up to " + e.q("date_of_result")));
            for (Object o : labs) if (eq(obj(o).get("test_id"), e.q("test_id"))
                    && (e.q("date_of_result") == null || day(obj(o).get("lab_date")).compareTo(day(e.q("date_of_result"))) <= 0)) lines.add(labLine(obj(o)));
            return map("result_code", "0", "base64", pdf(lines), "type", "pdf");
        }
        if (m.matches("GET /[^/]+/selpatdata")) {
            List<String> lines = new ArrayList<>(List.of("Lab results (English) " + mem.get("member_id")));
            for (Object o : labs) lines.add(labLine(obj(o)));
            return map("Code", "0", "ErrorMessage", null, "Message", "", "DocBase64", pdf(lines));
        }
        throw new HttpError(404, "no route " + e.method + " " + e.path);
    }

    static Object testResults(Ex e) {
        Map<String, Object> b = obj(new Json(e.body).value());
        List<Object> out = new ArrayList<>();
        for (Object mo : list(b.get("members"))) {
            Map<String, Object> mem = checkMember(e, str(obj(mo).get("member_id_code")), str(obj(mo).get("member_id")));
            for (Object o : list(mem.get("test_results"))) {
                Map<String, Object> r = obj(o);
                if (b.get("from_execute_date") != null && day(r.get("execute_date")).compareTo(day(b.get("from_execute_date"))) < 0) continue;
                boolean ok = list(b.get("categories")).isEmpty();
                for (Object co : list(b.get("categories"))) {
                    Map<String, Object> c = obj(co);
                    if (!Objects.equals(num(c.get("category_id")), num(r.get("category_id")))) continue;
                    if (list(c.get("tests_ids")).isEmpty()) ok = true;
                    for (Object pr : list(r.get("procedures"))) if (list(c.get("tests_ids")).stream().anyMatch(t -> str(t).equals(str(obj(pr).get("test_id"))))) ok = true;
                }
                if (ok) out.add(r);
            }
        }
        return out;
    }

    // ---- plain sign-in stand-in ----
    static Object ssoAuth(Ex e) {
        Map<String, Object> b = obj(new Json(e.body).value());
        for (Object o : list(data.get("members"))) {
            Map<String, Object> mem = obj(o);
            if (Objects.equals(str(mem.get("id_number")), str(b.get("id"))) && Objects.equals(str(mem.get("password")), str(b.get("password")))) {
                String jwt = UUID.randomUUID().toString();
                pendingJwt.put(jwt, mem);
                return map("status", "ok", "jwt", jwt, "message", null);
            }
        }
        e.status = 401;
        return map("status", "error", "jwt", "", "message", "wrong id number or password");
    }

    static Object ssoResponse(Ex e) {
        String jwt = String.valueOf(e.header("Authorization")).replaceFirst("^Bearer ", "");
        if (!pendingJwt.containsKey(jwt)) throw new HttpError(401, "unknown authorization");
        return map("status", "ok", "method", "POST", "payload", map("SAMLResponse", jwt, "RelayState", "/prg"), "destination", "/sso/saml");
    }

    static Object ssoSaml(Ex e) throws Exception {
        Map<String, String> f = new HashMap<>();
        parseForm(e.body, f);
        Map<String, Object> mem = pendingJwt.remove(f.get("SAMLResponse"));
        if (mem == null) throw new HttpError(401, "unknown SAMLResponse");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, mem);
        e.out.add("Set-Cookie", "LastMRH_Session=" + token.substring(0, 8) + "; path=/");
        e.out.add("Set-Cookie", "MRHSession=" + token + "; path=/");
        return map("infosec_relative", "/infosec/token", "relative", f.getOrDefault("RelayState", "/prg"));
    }

    static Map<String, Object> sessionOf(Ex e) {
        String c = e.header("Cookie"), a = e.header("Authorization");
        if (c != null) { Matcher m = Pattern.compile("MRHSession=([^;\\s]+)").matcher(c); while (m.find()) if (sessions.containsKey(m.group(1))) return sessions.get(m.group(1)); }
        return a != null ? sessions.get(a.replaceFirst("^Bearer ", "")) : null;
    }

    static String tokenOf(Map<String, Object> mem) {
        for (var en : sessions.entrySet()) if (en.getValue() == mem) return en.getKey();
        return "";
    }

    static Map<String, Object> checkMember(Ex e, String code, String id) {
        for (Object o : list(data.get("members"))) {
            Map<String, Object> mem = obj(o);
            if (Objects.equals(str(mem.get("member_id_code")), code) && Objects.equals(str(mem.get("member_id")), id)) {
                if (mem != e.member) throw new HttpError(403, "session is for another member");
                return mem;
            }
        }
        throw new HttpError(404, "no member " + code + "/" + id);
    }

    // ---- helpers ----
    static boolean irregular(Map<String, Object> l) {
        Object r = l.get("result"), lo = l.get("min_lim"), hi = l.get("max_lim");
        return r instanceof Number n && ((lo instanceof Number a && n.doubleValue() < a.doubleValue()) || (hi instanceof Number b && n.doubleValue() > b.doubleValue()));
    }

    static String labLine(Map<String, Object> l) {
        return l.get("lab_date") + "  " + l.get("test_desc") + ": " + l.get("result") + " " + l.get("units") + " (" + l.get("min_lim") + "-" + l.get("max_lim") + ")";
    }

    /** Normalises yyyy-MM-dd..., yyyyMMdd, dd/MM/yy(yy) and dd.MM.yy(yy) to yyyyMMdd for comparing. */
    static String day(Object o) {
        String s = str(o);
        if (s == null) return "";
        Matcher m = Pattern.compile("(\\d{4})-?(\\d{2})-?(\\d{2}).*").matcher(s);
        if (m.matches()) return m.group(1) + m.group(2) + m.group(3);
        m = Pattern.compile("(\\d{1,2})[./](\\d{1,2})[./](\\d{2,4}).*").matcher(s);
        if (m.matches()) return (m.group(3).length() == 2 ? "20" + m.group(3) : m.group(3)) + String.format("%02d%02d", Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
        return s;
    }

    /** A one-page PDF holding the given lines, base64-encoded. */
    static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("[()\\\\]", "\\\\$0").replaceAll("[^\\x20-\\x7e]", "?")).append(") Tj T*");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(out.length()); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(out.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            String[] p = kv.split("=", 2);
            into.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** A null query parameter matches everything; otherwise compare as text (1 == 1.0). */
    static boolean eq(Object v, String q) { return q == null || Objects.equals(str(v), str(q)); }
    static Object num(Object o) { try { return Long.parseLong(str(o)); } catch (Exception e) { return o; } }
    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o == null ? null : String.valueOf(o);
    }
    @SuppressWarnings("unchecked") static Map<String, Object> obj(Object o) { return (Map<String, Object>) o; }
    @SuppressWarnings("unchecked") static List<Object> list(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Minimal JSON reader/writer: objects → LinkedHashMap, arrays → ArrayList, numbers → Long/Double. */
    static class Json {
        final String s; int i;
        Json(String s) { this.s = s; }
        char peek() { while (Character.isWhitespace(s.charAt(i))) i++; return s.charAt(i); }
        Object value() {
            char c = peek();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>(); i++;
                if (peek() == '}') { i++; return m; }
                do { peek(); String k = (String) value(); expect(':'); m.put(k, value()); } while (next(','));
                expect('}'); return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>(); i++;
                if (peek() == ']') { i++; return l; }
                do l.add(value()); while (next(','));
                expect(']'); return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder(); i++;
                for (char ch; (ch = s.charAt(i++)) != '"'; ) {
                    if (ch != '\\') { b.append(ch); continue; }
                    char esc = s.charAt(i++);
                    switch (esc) {
                        case 'n' -> b.append('\n'); case 't' -> b.append('\t'); case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b'); case 'f' -> b.append('\f');
                        case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                        default -> b.append(esc);
                    }
                }
                return b.toString();
            }
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + st);
            return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
        }
        boolean next(char c) { if (peek() == c) { i++; return true; } return false; }
        void expect(char c) { if (!next(c)) throw new IllegalArgumentException("expected " + c + " at " + i); }

        static String write(Object o) {
            if (o == null) return "null";
            if (o instanceof String str) {
                StringBuilder b = new StringBuilder("\"");
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                return b.append('"').toString();
            }
            if (o instanceof Map<?, ?> m) {
                StringJoiner j = new StringJoiner(",", "{", "}");
                m.forEach((k, v) -> j.add(write(String.valueOf(k)) + ":" + write(v)));
                return j.toString();
            }
            if (o instanceof Collection<?> c) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                c.forEach(v -> j.add(write(v)));
                return j.toString();
            }
            return String.valueOf(o);
        }
    }
}
