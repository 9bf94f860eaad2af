// The local server's words area: each lesson's words with their audio, the users' word books,
// and each lesson's knowledge (解析) and exercises (练习), from stubs/server/data/words.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class WordApi implements LocalServer.Api {
    private final JsonObject seed = LocalServer.data("words").getAsJsonObject();
    private final JsonObject dict = seed.getAsJsonObject("dict");
    /** uid → the words in the order they were added. */
    private final Map<Integer, LinkedHashSet<String>> books = new HashMap<>();
    private LocalServer server;

    @Override
    public void register(LocalServer s) {
        server = s;
        s.route("/concept/getConceptWord2.jsp", p -> {
            List<Object> data = new ArrayList<>();
            JsonElement words = lesson("lessons", p.get("bookNum"));
            if (words != null) {
                for (JsonElement w : words.getAsJsonArray()) {
                    data.add(word(w.getAsString()));
                }
            }
            return Map.of("result", 1, "size", data.size(), "data", data);
        });
        for (String w : dict.keySet()) {
            s.route("/audio/word/" + w + ".wav", p -> WAV);
        }
        s.route("/concept/updateWord.jsp", p -> {
            String word = p.getOrDefault("word", "").trim();
            int uid = number(p.get("userId"), 0);
            boolean done = false;
            if (s.users.get(uid) != null && !word.isEmpty()) {
                synchronized (books) {
                    LinkedHashSet<String> book = books.computeIfAbsent(uid, k -> new LinkedHashSet<>());
                    if ("insert".equals(p.get("mod"))) {
                        book.remove(word);
                        done = book.add(word);
                    } else if ("delete".equals(p.get("mod"))) {
                        done = book.remove(word);
                    }
                }
            }
            return Map.of("result", done ? 1 : 0, "word", word);
        });
        s.route("/concept/getWordList.jsp", p -> {
            int uid = number(p.get("userId"), 0);
            if (s.users.get(uid) == null) {
                return Map.of("result", 0, "total", 0, "data", List.of());
            }
            List<String> all;
            synchronized (books) {
                all = new ArrayList<>(books.getOrDefault(uid, new LinkedHashSet<>()));
            }
            if (!"asc".equals(p.get("sortOrder"))) {
                Collections.reverse(all);
            }
            int size = Math.max(1, number(p.get("pageSize"), 20));
            int page = Math.max(1, number(p.get("pageNumber"), 1));
            List<Object> data = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                data.add(word(all.get(i)));
            }
            return Map.of("result", 1, "total", all.size(), "pageNumber", page, "data", data);
        });
        s.route("/concept/getConceptKnowledge.jsp", p -> lists("knowledge", p.get("bookNum"),
                "voaAnnotation", "voaStructure", "voaDiffculty"));
        s.route("/concept/getConceptExercise.jsp", p -> lists("exercises", p.get("bookNum"),
                "multipleChoice", "voaStructureExercise", "voaDiffcultyExercise"));
    }

    /** A word with its pronunciation, meaning and audio; a word not in the dictionary has none. */
    private Map<String, String> word(String w) {
        Map<String, String> out = new LinkedHashMap<>();
        JsonObject known = dict.getAsJsonObject(w);
        out.put("word", w);
        out.put("pron", known == null ? "" : known.get("pron").getAsString());
        out.put("def", known == null ? "" : known.get("def").getAsString());
        out.put("audio", known == null ? "" : server.url() + "/audio/word/" + w + ".wav");
        return out;
    }

    private JsonElement lesson(String part, String id) {
        return id == null ? null : seed.getAsJsonObject(part).get(id.trim());
    }

    /** The lesson's lists under these keys; a lesson without data answers empty lists. */
    private JsonObject lists(String part, String id, String... keys) {
        JsonElement found = lesson(part, id);
        JsonObject out = found == null ? new JsonObject() : found.getAsJsonObject().deepCopy();
        for (String key : keys) {
            if (!out.has(key)) {
                out.add(key, new JsonArray());
            }
        }
        return out;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A quarter second of silence as 8 kHz 8-bit mono WAV: what each word's audio plays. */
    private static final byte[] WAV = wav(2000);

    private static byte[] wav(int samples) {
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(head.array());
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }
}
