// Stand-in for the translate endpoint's server, which can't be reached here: a small HTTP server on
// loopback answering GET /translate_a/single?sl=..&tl=..&q=.. in the endpoint's reply shape (an array
// whose first element holds one segment per word, each segment's first element its translation). It
// translates word by word from the word list below, through English, keeping unknown words as they are.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds both word maps and starts serving inside the constructor, so a new instance is already
 * listening and holds its port until stop is called.
 */
public class TranslateServer {
    /** Each line: an English word, then its Spanish, French, German and Italian words. */
    static final String[] WORDS = {
            "good bueno bon gut buono", "morning mañana matin morgen mattina", "day día jour tag giorno",
            "night noche nuit nacht notte", "hello hola bonjour hallo ciao", "friend amigo ami freund amico",
            "thank gracias merci danke grazie", "you tú tu du tu", "water agua eau wasser acqua",
            "house casa maison haus casa", "cat gato chat katze gatto", "dog perro chien hund cane",
            "the el le der il", "is es est ist è", "big grande grand groß grande",
    };
    static final String[] LANGUAGES = {"en", "es", "fr", "de", "it"};

    final Map<String, String> toEnglish = new HashMap<>();
    final Map<String, String> fromEnglish = new HashMap<>();
    final HttpServer server;

    public TranslateServer(int port) throws IOException {
        for (String line : WORDS) {
            String[] words = line.split(" ");
            for (int i = 1; i < words.length; i++) {
                toEnglish.putIfAbsent(LANGUAGES[i] + ":" + words[i], words[0]);
                fromEnglish.put(LANGUAGES[i] + ":" + words[0], words[i]);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", this::handle);
        server.start();
    }

    /** The address to give the app's translate.url setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String translate(String source, String target, String text) {
        StringBuilder reply = new StringBuilder("[[");
        Matcher word = Pattern.compile("(\\S+)(\\s*)").matcher(text);
        while (word.find()) {
            String original = word.group(1);
            String english = source.equals("en") ? original.toLowerCase(Locale.ROOT)
                    : toEnglish.get(source + ":" + original.toLowerCase(Locale.ROOT));
            String translated = english == null ? original
                    : target.equals("en") ? english : fromEnglish.getOrDefault(target + ":" + english, original);
            if (reply.length() > 2) {
                reply.append(',');
            }
            reply.append("[\"").append(escape(translated + word.group(2))).append("\",\"")
                    .append(escape(word.group(0))).append("\",null,null,1]");
        }
        // The third element echoes the sl value as given, so a request with sl=auto gets "auto"
        // back and keeps its words untranslated, whereas the public endpoint reports the language
        // it detected.
        return reply.append("],null,\"").append(escape(source)).append("\"]").toString();
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String source = query.get("sl"), target = query.get("tl"), text = query.get("q");
        boolean valid = source != null && target != null && text != null;
        byte[] body = (valid ? translate(source, target, text) : "missing sl, tl or q")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(valid ? 200 : 400, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
