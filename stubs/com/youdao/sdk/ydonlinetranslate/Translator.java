// Stand-in for the Youdao SDK's online translator (com.youdao.sdk.ydonlinetranslate.Translator; obfuscated
// d.h.a.c.a_2 in the code), a vendor SDK no registry serves. Machine translation is not rebuilt: lookup
// answers from a word list (entries given by a test through put(...) or loaded at start from the file
// named by the system property "translate.wordlist": lines "from<TAB>to<TAB>text<TAB>translation
// [<TAB>explain|explain...]", with language codes such as en, zh-CHS). The answer comes through the
// listener on another thread; text the list doesn't hold gets onError(TRANSLATE_FAILED).
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Translator {
    private static final Map<String, Translate> words = new ConcurrentHashMap<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "translator");
        t.setDaemon(true);
        return t;
    });
    private static boolean loaded;
    private final TranslateParameters parameters;

    private Translator(TranslateParameters parameters) {
        this.parameters = parameters;
    }

    public static Translator getInstance(TranslateParameters parameters) {
        return new Translator(parameters);
    }

    private static String key(String from, String to, String text) {
        return from + "\t" + to + "\t" + text.trim();
    }

    /** Adds one entry to the word list. */
    public static void put(String from, String to, String text, String translation, List<String> explains) {
        Translate t = new Translate();
        t.setQuery(text);
        t.setFrom(from);
        t.setTo(to);
        t.setTranslations(new ArrayList<>(Arrays.asList(translation)));
        t.setExplains(explains == null ? new ArrayList<String>() : new ArrayList<>(explains));
        words.put(key(from, to, text), t);
    }

    public static void clear() {
        words.clear();
    }

    private static synchronized void loadWordList() {
        if (loaded) return;
        loaded = true;
        String file = System.getProperty("translate.wordlist");
        if (file == null || file.isEmpty()) return;
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                String[] f = line.split("\t");
                if (f.length < 4 || line.startsWith("#")) continue;
                put(f[0], f[1], f[2], f[3], f.length > 4 ? Arrays.asList(f[4].split("\\|")) : null);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void lookup(final String input, final String requestId, final TranslateListener listener) {
        loadWordList();
        worker.execute(() -> {
            if (input == null || input.trim().isEmpty()) {
                listener.onError(TranslateErrorCode.INPUT_PARAM_ILLEGAL, requestId);
                return;
            }
            Translate t = words.get(key(parameters.getFrom().getCode(), parameters.getTo().getCode(), input));
            if (t == null) listener.onError(TranslateErrorCode.TRANSLATE_FAILED, requestId);
            else listener.onResult(t, input, requestId);
        });
    }
}
