package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SMS book's servers (smsbook.example, uploads.example, www.events.example,
 * www.tracking.example, campaigns.example): one JDK HTTP server on 127.0.0.1:80, which stubs/hosts
 * maps every name to. It answers from its own store, seeded from stubs/server/smsbook.txt.
 */
public final class SmsBookServer {
    static final class Sms {
        final int id;
        final String category, author, text;

        Sms(int id, String category, String author, String text) {
            this.id = id;
            this.category = category;
            this.author = author;
            this.text = text;
        }
    }

    private static HttpServer server;
    static final File DATA = new File(System.getProperty("smsbook.data", "stubs/server"));
    static final Map<String, String> categoryTypes = new LinkedHashMap<String, String>();
    static final List<Sms> store = new ArrayList<Sms>();
    static final List<String> preferred = new ArrayList<String>();
    /** Uploads as "category|text", and events as "event|appname" or the path reached. */
    public static final List<String> uploads = new ArrayList<String>();
    public static final List<String> events = new ArrayList<String>();

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        for (String line : Files.readAllLines(new File(DATA, "smsbook.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("preferred")) {
                preferred.addAll(Arrays.asList(f[1].split(",")));
            } else if (f.length == 4 && !line.startsWith("#")) {
                categoryTypes.put(f[0], f[1]);
                store.add(new Sms(store.size() + 1, f[0], f[2], f[3]));
            }
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException alreadyUp) {
            return;
        }
        server.createContext("/", SmsBookServer::handle);
        server.start();
    }

    static synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        int status = 200;
        byte[] body;
        if (path.equals("/smsbook/categories")) {
            body = categories().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/smsbook/images/")) {
            File image = new File(new File(DATA, "images"), path.substring(16));
            status = image.isFile() ? 200 : 404;
            body = status == 200 ? Files.readAllBytes(image.toPath()) : new byte[0];
        } else if (path.equals("/smsbook/smsMain")) {
            body = sms(exchange).getBytes(StandardCharsets.UTF_8);
        } else if (path.endsWith("/UseraddSMS")) {
            body = upload(exchange).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/appevents/index.php")) {
            events.add(param(query, "event") + "|" + param(query, "appname"));
            body = "1".getBytes();
        } else {
            events.add(path);
            body = "1".getBytes();
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static String categories() {
        StringBuilder json = new StringBuilder("[");
        for (Map.Entry<String, String> category : categoryTypes.entrySet()) {
            int total = 0;
            for (Sms sms : store) {
                total += sms.category.equals(category.getKey()) ? 1 : 0;
            }
            json.append(json.length() > 1 ? "," : "").append("{\"name\":").append(quote(category.getKey()))
                    .append(",\"type\":").append(quote(category.getValue()))
                    .append(",\"total\":\"").append(total)
                    .append("\",\"preferred\":\"").append(preferred.contains(category.getKey()) ? 1 : 0)
                    .append("\",\"image\":")
                    .append(quote("http://smsbook.example/smsbook/images/" + category.getKey() + ".png")).append('}');
        }
        return json.append(']').toString();
    }

    /** The SMS of a category after Lastsmsid, at most Numberofsms of them, oldest first. */
    static String sms(HttpExchange exchange) {
        String category = exchange.getRequestHeaders().getFirst("Smscategory");
        int last = Integer.parseInt(exchange.getRequestHeaders().getFirst("Lastsmsid"));
        int count = Integer.parseInt(exchange.getRequestHeaders().getFirst("Numberofsms"));
        StringBuilder json = new StringBuilder("[");
        for (Sms sms : store) {
            if (sms.category.equalsIgnoreCase(category) && sms.id > last && count-- > 0) {
                json.append(json.length() > 1 ? "," : "").append("{\"id\":\"").append(sms.id)
                        .append("\",\"text\":").append(quote(sms.text)).append(",\"author\":")
                        .append(quote(sms.author)).append('}');
            }
        }
        return json.append(']').toString();
    }

    static String upload(HttpExchange exchange) throws IOException {
        String[] values = new String[4];
        String[] names = {"Userid", "Language", "Category", "Smstext"};
        for (int i = 0; i < names.length; i++) {
            values[i] = exchange.getRequestHeaders().getFirst(names[i]);
            if (values[i] == null || values[i].trim().isEmpty()) {
                return "Error";
            }
        }
        String entry = values[2] + "|" + URLDecoder.decode(values[3], "UTF-8");
        if (uploads.contains(entry)) {
            return "Duplicate sms";
        }
        uploads.add(entry);
        return "done";
    }

    static String param(String query, String name) throws IOException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return "";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
