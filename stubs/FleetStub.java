/*
 * Stand-in for the two servers the driver app talks to, which can't be had here: the REST back end
 * (POST .../Service.svc/rest/Login, ValidateSession, ChangePassword, JSON as in networking/model)
 * and the fleet web portal (the sign-in form the web view posts, and its Logout page). It serves
 * both on 127.0.0.1 only, from the users in a plain data file, and keeps sessions and password
 * changes in memory until it stops.
 *
 * The one password rule: a new password has at least 8 characters (else InvalidNewPwd), and may
 * not be the current or an earlier password of that user (else PrevUsedNewPwd).
 *
 * Run: java stubs/FleetStub.java <port> [users file, default stubs/users.txt]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FleetStub {

    static final int MIN_PASSWORD_LENGTH = 8;

    static final class User {
        final String name;
        final boolean disabled;
        boolean mustChangePassword;
        final List<String> passwords = new ArrayList<>(); // the last one is the current password

        User(String name, String password, boolean disabled, boolean mustChangePassword) {
            this.name = name;
            this.disabled = disabled;
            this.mustChangePassword = mustChangePassword;
            passwords.add(password);
        }

        String password() {
            return passwords.get(passwords.size() - 1);
        }
    }

    final Map<String, User> users = new HashMap<>();
    final Map<String, User> sessions = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();

    FleetStub(Path usersFile) throws IOException {
        for (String line : Files.readAllLines(usersFile)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split(",");
            users.put(f[0].trim(), new User(f[0].trim(), f[1].trim(), yes(f[2]), yes(f[3])));
        }
    }

    static boolean yes(String field) {
        return field.trim().equalsIgnoreCase("yes");
    }

    // ---- back end

    synchronized String login(Map<String, String> body) {
        User user = users.get(body.getOrDefault("LoginName", ""));
        if (user == null || !user.password().equals(body.get("Password"))) return status("UnknownUser");
        if (user.disabled) return status("DisabledUser");
        String token = newSession(user);
        String status = user.mustChangePassword ? "MustChangePwd" : "OK";
        return "{\"Status\":\"" + status + "\",\"SessionToken\":\"" + token + "\"}";
    }

    String validateSession(Map<String, String> body) {
        return status(sessions.containsKey(body.getOrDefault("SessionToken", "")) ? "OK" : "UnknownAuthSession");
    }

    synchronized String changePassword(Map<String, String> body) {
        User user = sessions.get(body.getOrDefault("SessionToken", ""));
        if (user == null) return status("UnknownAuthSession");
        if (!user.password().equals(body.get("OldPassword"))) return status("IncorrectOldPwd");
        String newPassword = body.getOrDefault("NewPassword", "");
        if (user.passwords.contains(newPassword)) return status("PrevUsedNewPwd");
        if (newPassword.length() < MIN_PASSWORD_LENGTH) return status("InvalidNewPwd");
        user.passwords.add(newPassword);
        user.mustChangePassword = false;
        return status("OK");
    }

    String newSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, user);
        return token;
    }

    static String status(String status) {
        return "{\"Status\":\"" + status + "\"}";
    }

    // ---- portal

    void portal(HttpExchange exchange, String path) throws IOException {
        String base = path.substring(0, path.lastIndexOf('/') + 1);
        if (path.endsWith("/Logout")) {
            String token = query(exchange.getRequestURI().getRawQuery()).getOrDefault("SessionToken", "");
            sessions.remove(token);
            send(exchange, 200, "text/html", page("Logged out", "<p>You have logged out.</p>"));
            return;
        }
        if (path.endsWith("/SessionTokenInvalid")) {
            send(exchange, 200, "text/html", page("Session invalid", "<p>The session is not valid.</p>"));
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        Map<String, String> form = query(read(exchange));
        String token = form.getOrDefault("SessionToken", "");
        User user = sessions.get(token);
        if (user == null) {
            exchange.getResponseHeaders().set("Location", base + "SessionTokenInvalid");
            send(exchange, 302, "text/plain", "");
            return;
        }
        send(exchange, 200, "text/html", page("Fleet portal",
                "<p>Signed in: <b id=\"user\">" + html(user.name) + "</b></p>"
                        + "<p>Language: <b id=\"lang\">" + html(form.getOrDefault("Lang", "")) + "</b></p>"
                        + "<p><a id=\"logout\" href=\"" + base + "Logout?SessionToken=" + token + "\">Log out</a></p>"));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- HTTP

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.contains("/Service.svc/rest/")) {
                Map<String, String> body = json(read(exchange));
                String reply;
                if (path.endsWith("/Login")) reply = login(body);
                else if (path.endsWith("/ValidateSession")) reply = validateSession(body);
                else if (path.endsWith("/ChangePassword")) reply = changePassword(body);
                else {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
                System.out.println(exchange.getRequestMethod() + " " + path + " -> " + reply);
                send(exchange, 200, "application/json", reply);
            } else {
                System.out.println(exchange.getRequestMethod() + " " + path);
                portal(exchange, path);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static final Pattern JSON_STRING = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** The flat objects of string values the app sends. */
    static Map<String, String> json(String text) {
        Map<String, String> values = new HashMap<>();
        Matcher m = JSON_STRING.matcher(text);
        while (m.find()) values.put(unescape(m.group(1)), unescape(m.group(2)));
        return values;
    }

    static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char e = s.charAt(++i);
            switch (e) {
                case 'n' -> out.append('\n');
                case 't' -> out.append('\t');
                case 'r' -> out.append('\r');
                case 'b' -> out.append('\b');
                case 'f' -> out.append('\f');
                case 'u' -> {
                    out.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                }
                default -> out.append(e);
            }
        }
        return out.toString();
    }

    static Map<String, String> query(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        FleetStub stub = new FleetStub(Path.of(args.length > 1 ? args[1] : "stubs/users.txt"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> stub.handle(exchange));
        server.start();
        System.out.println("Stub back end and portal on http://127.0.0.1:" + port + "/");
    }
}
