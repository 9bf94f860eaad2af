// The lesson screen's endpoints: sentences with timings, the lesson audio (a WAV made from the
// timings), word look-up, favourites (insert/del and the list the My tab shows), the PDF of a
// lesson, and the evaluation tab's scoring, merge, publish and ranking.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the lesson screen from the seed sentences, with each lesson's titles copied in from the
 * home lists when the object is built; ukKey turns a UK id ×10 back into the list id before every
 * look-up. Favourites, recordings and published scores live only in memory and are shared through
 * synchronized methods. evaluate and merge append WAVs, and each WAV's list index becomes the id
 * in the returned URL, which recording reads back. publish fills the per-lesson map that ranking
 * totals. All audio here is generated, not recorded: lesson audio is one tone per sentence between
 * its timings, word audio is a short tone, and evaluation scores words by loudness alone.
 */
public class LessonApi implements LocalServer.Api {
    static final String AUDIO = "http://static2.audio.example";
    static final String PIC = "http://static2.app-vendor.example/newconcept/illustration/";
    private static final int RATE = 8000;

    private final JsonObject lessons;
    private final JsonObject words;
    /** uid → topic ("concept"/"conceptChild") → favourite voaids, newest first. */
    private final Map<String, Map<String, List<String>>> favourites = new HashMap<>();
    /** Recordings and merges, served by id. */
    private final List<byte[]> recordings = new ArrayList<>();
    /** topic + voaid → uid → published entries (sentence key, or "merge") → score. */
    private final Map<String, Map<Integer, Map<String, Integer>>> published = new HashMap<>();
    private LocalServer server;

    public LessonApi() {
        JsonObject data = LocalServer.data("sentences").getAsJsonObject();
        lessons = data.getAsJsonObject("lessons");
        words = data.getAsJsonObject("words");
        // A lesson's titles are those of the home lists (lessons.json).
        JsonObject lists = LocalServer.data("lessons").getAsJsonObject();
        for (String group : new String[]{"books", "series"}) {
            for (Map.Entry<String, JsonElement> list : lists.getAsJsonObject(group).entrySet()) {
                for (JsonElement item : list.getValue().getAsJsonArray()) {
                    JsonObject listed = item.getAsJsonObject();
                    JsonObject lesson = lesson(listed.get(listed.has("voaId") ? "voaId" : "id").getAsString());
                    lesson.add("title", listed.get("title"));
                    lesson.add("titleCn", listed.get("titleCn"));
                }
            }
        }
    }

    @Override
    public void register(LocalServer s) {
        server = s;
        s.route("/concept/getConceptSentence.jsp", p -> sentences("data", ukKey(p.get("voaid"))));
        s.route("/zaldenix/textExamApi.jsp", p -> sentences("voatext", p.get("voaid")));
        s.route("/newconcept/lessonAudio.jsp", p -> lessonAudio(ukKey(p.get("voaid"))));
        s.route("/concept/getWordMeaning.jsp", p -> lookUp(p.get("q")));
        s.route("/newconcept/wordAudio.jsp", p -> wav(tone(0.6, 440 + 20 * (p.getOrDefault("word", "").length() % 10))));
        s.route("/concept/updateCollect.jsp", this::like);
        s.route("/concept/getCollect.jsp", this::favouriteList);
        s.route("/concept/getConceptPdf.jsp", p -> {
            Map<String, Object> r = new LinkedHashMap<>();
            String key = p.get("voaid");
            r.put("result", lesson(ukKey(key)) == null ? 0 : 1);
            r.put("path", "http://static2.app-vendor.example/newconcept/pdf.jsp?voaid=" + key + "&isenglish=" + p.get("isenglish"));
            return r;
        });
        s.route("/newconcept/pdf.jsp", p -> pdf(ukKey(p.get("voaid")), "1".equals(p.get("isenglish"))));
        s.route("/test/eval/", this::evaluate);
        s.route("/test/merge/", this::merge);
        s.route("/voa/recording.jsp", p -> recording(Integer.parseInt(p.get("id"))));
        s.route("/concept/publishEva.jsp", this::publish);
        s.route("/concept/getRanking.jsp", this::ranking);
    }

    /** UK lessons are asked for with the list id ×10 (10010 for 1001). */
    static String ukKey(String voaid) {
        int id = Integer.parseInt(voaid);
        return String.valueOf(id > 5000 && id < 50000 && id % 10 == 0 ? id / 10 : id);
    }

    private JsonObject lesson(String key) {
        return key != null && lessons.has(key) ? lessons.getAsJsonObject(key) : null;
    }

    private Object sentences(String listKey, String key) {
        JsonObject lesson = lesson(key);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put(listKey, lesson == null ? new ArrayList<>() : lesson.get("sentences"));
        return r;
    }

    private Object lessonAudio(String key) {
        JsonObject lesson = lesson(key);
        if (lesson == null) {
            throw new IllegalArgumentException("no lesson " + key);
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        double at = 0;
        int n = 0;
        for (JsonElement e : lesson.getAsJsonArray("sentences")) {
            JsonObject sentence = e.getAsJsonObject();
            double timing = sentence.get("timing").getAsDouble();
            double end = sentence.get("endTiming").getAsDouble();
            pcm.writeBytes(tone(timing - at, 0));
            pcm.writeBytes(tone(end - timing, 330 + 55 * (n++ % 4)));
            at = end;
        }
        return wav(pcm.toByteArray());
    }

    private Object lookUp(String q) {
        String word = q == null ? "" : q.trim().toLowerCase();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("key", word);
        if (words.has(word)) {
            JsonObject w = words.getAsJsonObject(word);
            r.put("result", 1);
            r.put("pron", w.get("pron").getAsString());
            r.put("def", w.get("def").getAsString());
            r.put("audio", AUDIO + "/newconcept/wordAudio.jsp?word=" + word);
        } else {
            r.put("result", 0);
        }
        return r;
    }

    private synchronized Object like(Map<String, String> p) {
        String uid = p.getOrDefault("userId", "0");
        String type = p.get("type");
        String voaId = p.get("voaId");
        String topic = p.getOrDefault("topic", "concept");
        int result = 0;
        if (known(uid) && voaId != null && lesson(ukKey(voaId)) != null) {
            List<String> list = favourites.computeIfAbsent(uid, k -> new HashMap<>())
                    .computeIfAbsent(topic, k -> new ArrayList<>());
            if ("insert".equals(type)) {
                list.remove(voaId);
                list.add(0, voaId);
                result = 1;
            } else if ("del".equals(type)) {
                result = list.remove(voaId) ? 1 : 0;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", result);
        r.put("type", type);
        r.put("voaId", voaId);
        r.put("timing", String.valueOf(System.currentTimeMillis() / 1000));
        return r;
    }

    /** The favourites list (CollectBean): userId, type = topic. */
    private synchronized Object favouriteList(Map<String, String> p) {
        String uid = p.getOrDefault("userId", "0");
        List<Object> data = new ArrayList<>();
        for (String voaid : favourites.getOrDefault(uid, Map.of()).getOrDefault(p.getOrDefault("type", "concept"), List.of())) {
            String key = ukKey(voaid);
            JsonObject lesson = lesson(key);
            int id = Integer.parseInt(key);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("voaid", voaid);
            row.put("pic", id < 10000 ? PIC + id / 1000 + "/" + id % 1000 + ".jpg" : PIC + "youth/" + id + ".jpg");
            row.put("content", lesson.get("title").getAsString());
            row.put("contentcn", lesson.get("titleCn").getAsString());
            data.add(row);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", known(uid) ? 1 : 0);
        r.put("data", data);
        return r;
    }

    private boolean known(String uid) {
        try {
            return server.users.get(Integer.parseInt(uid)) != null;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A one-page PDF holding the lesson's sentences (English only when asked). */
    private Object pdf(String key, boolean englishOnly) {
        JsonObject lesson = lesson(key);
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL (" + escape(lesson.get("title").getAsString()) + ") Tj T* ");
        for (JsonElement e : lesson.getAsJsonArray("sentences")) {
            text.append("(").append(escape(e.getAsJsonObject().get("sentence").getAsString())).append(") ' ");
            if (!englishOnly) {
                text.append("(").append(escape(e.getAsJsonObject().get("sentenceCn").getAsString())).append(") ' ");
            }
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Keeps what Helvetica can show: non-Latin text becomes '?'. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            b.append(c > 126 ? '?' : c == '(' || c == ')' || c == '\\' ? "\\" + c : String.valueOf(c));
        }
        return b.toString();
    }

    /**
     * The stand-in scorer. The recording (16-bit mono PCM, base64 in "audio", at "rate") is cut
     * into one stretch per word of the sentence; a word scores by how loud its stretch is, and the
     * total is the words' mean, lowered when the recording is much shorter or longer than the
     * sentence needs (0.4 s a word).
     */
    private synchronized Object evaluate(Map<String, String> p) {
        byte[] pcm = Base64.getDecoder().decode(p.getOrDefault("audio", ""));
        int rate = Integer.parseInt(p.getOrDefault("rate", "16000"));
        List<String> sentenceWords = new ArrayList<>();
        Matcher m = Pattern.compile("[a-zA-Z-']+").matcher(p.getOrDefault("sentence", ""));
        while (m.find()) {
            sentenceWords.add(m.group());
        }
        short[] samples = new short[pcm.length / 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        int n = Math.max(sentenceWords.size(), 1);
        List<Object> wordScores = new ArrayList<>();
        double sum = 0;
        for (int i = 0; i < sentenceWords.size(); i++) {
            int from = samples.length * i / n, to = samples.length * (i + 1) / n;
            double energy = 0;
            for (int j = from; j < to; j++) {
                energy += (double) samples[j] * samples[j];
            }
            double rms = to > from ? Math.sqrt(energy / (to - from)) : 0;
            int score = (int) Math.round(100 * Math.min(1, rms / 3000));
            sum += score;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("index", i);
            w.put("content", sentenceWords.get(i));
            w.put("score", score);
            wordScores.add(w);
        }
        double seconds = samples.length / (double) rate, expected = 0.4 * n;
        double fit = seconds <= 0 ? 0 : Math.min(seconds / expected, expected / seconds);
        int total = (int) Math.round(sum / n * Math.min(1, fit * 1.5));
        recordings.add(wav(pcm, rate));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_score", total);
        data.put("words", wordScores);
        data.put("URL", AUDIO + "/voa/recording.jsp?id=" + (recordings.size() - 1));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", "1");
        r.put("data", data);
        return r;
    }

    /** Joins the recordings that "audios" names (comma-separated URLs) into one. */
    private synchronized Object merge(Map<String, String> p) {
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        int rate = 16000, count = 0;
        for (String url : p.getOrDefault("audios", "").split(",")) {
            int at = url.indexOf("id=");
            if (at < 0) {
                continue;
            }
            byte[] wav = recordings.get(Integer.parseInt(url.substring(at + 3).trim()));
            rate = ByteBuffer.wrap(wav, 24, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            pcm.write(wav, 44, wav.length - 44);
            count++;
        }
        Map<String, Object> r = new LinkedHashMap<>();
        if (count == 0) {
            r.put("result", "0");
            r.put("message", "没有可合成的录音");
            return r;
        }
        recordings.add(wav(pcm.toByteArray(), rate));
        r.put("result", "1");
        r.put("URL", AUDIO + "/voa/recording.jsp?id=" + (recordings.size() - 1));
        r.put("message", "合成成功");
        return r;
    }

    private synchronized Object recording(int id) {
        return recordings.get(id);
    }

    /** One sentence (shuoshuotype 2, with paraId/idIndex) or the merge (4) goes into the ranking. */
    private synchronized Object publish(Map<String, String> p) {
        Map<String, Object> r = new LinkedHashMap<>();
        String uid = p.getOrDefault("userId", "0");
        if (!known(uid)) {
            r.put("result", 0);
            r.put("message", "请先登录");
            return r;
        }
        String entry = "4".equals(p.get("shuoshuotype")) ? "merge" : p.get("paraId") + "-" + p.get("idIndex");
        published.computeIfAbsent(p.get("topic") + ":" + ukKey(p.get("voaid")), k -> new HashMap<>())
                .computeIfAbsent(Integer.parseInt(uid), k -> new LinkedHashMap<>())
                .put(entry, Integer.parseInt(p.getOrDefault("score", "0")));
        r.put("result", 1);
        r.put("message", "发布成功");
        return r;
    }

    /** The lesson's ranking by total score of the published sentences, and the asker's row. */
    private synchronized Object ranking(Map<String, String> p) {
        Map<Integer, Map<String, Integer>> byUser = published.getOrDefault(p.get("topic") + ":" + ukKey(p.get("voaid")), Map.of());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, Integer>> e : byUser.entrySet()) {
            int count = 0, scores = 0;
            for (Map.Entry<String, Integer> entry : e.getValue().entrySet()) {
                if (!entry.getKey().equals("merge")) {
                    count++;
                    scores += entry.getValue();
                }
            }
            Users.User user = server.users.get(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", e.getKey());
            row.put("name", user == null ? String.valueOf(e.getKey()) : user.username);
            row.put("imgSrc", user == null ? "" : user.image);
            row.put("count", count);
            row.put("scores", count == 0 ? e.getValue().getOrDefault("merge", 0) : scores);
            rows.add(row);
        }
        rows.sort((a, b) -> (Integer) b.get("scores") - (Integer) a.get("scores"));
        int uid = Integer.parseInt(p.getOrDefault("uid", "0"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", 1);
        r.put("myranking", 0);
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("ranking", i + 1);
            if ((Integer) rows.get(i).get("uid") == uid) {
                r.put("myranking", i + 1);
                r.put("myscores", rows.get(i).get("scores"));
                r.put("mycount", rows.get(i).get("count"));
            }
        }
        Users.User me = server.users.get(uid);
        r.put("myname", me == null ? "" : me.username);
        r.put("myimgSrc", me == null ? "" : me.image);
        r.put("data", rows);
        return r;
    }

    /** 16-bit PCM of a sine tone (0 Hz: silence) lasting the given seconds at 8 kHz. */
    private static byte[] tone(double seconds, double hz) {
        int n = (int) Math.max(0, Math.round(seconds * RATE));
        ByteBuffer b = ByteBuffer.allocate(n * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < n; i++) {
            b.putShort((short) (hz == 0 ? 0 : 8000 * Math.sin(2 * Math.PI * hz * i / RATE)));
        }
        return b.array();
    }

    private static byte[] wav(byte[] pcm) {
        return wav(pcm, RATE);
    }

    /** A mono 16-bit WAV file around the PCM. */
    static byte[] wav(byte[] pcm, int rate) {
        ByteBuffer b = ByteBuffer.allocate(44 + pcm.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.length).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.length).put(pcm);
        return b.array();
    }
}
