/*
 * Looks up a word's phonetic transcriptions and part-of-speech labels in hashed bucket files under
 * Lemmatizer's dictionary directory, keeping hits in two static maps that every instance shares.
 * Each getter checks its map, reads the bucket file on a miss and caches only entries that were
 * found.
 */
package local.dict.morph;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WordInfoCache {
    private static final String[] EMPTY = new String[0];
    private static final Map<String, String[]> phoCache = new ConcurrentHashMap<>();
    private static final Map<String, String[]> posCache = new ConcurrentHashMap<>();

    /**
     * Misses are not cached: an unknown word re-reads its bucket file on every call and gets the
     * shared empty array.
     */
    public String[] getPhonetics(String word) {
        String[] phones = phoCache.get(word);
        if (phones != null) {
            return phones;
        }
        String[] value = readEntry(word, "phoInfo");
        if (value != null) {
            if (word != null) {
                cachePut(phoCache, word, value);
            }
            return value;
        }
        return EMPTY;
    }

    public String[] getPartsOfSpeech(String word) {
        String[] parts = posCache.get(word);
        if (parts != null) {
            return parts;
        }
        String[] value = readEntry(word, "posInfo");
        if (value != null) {
            if (word != null) {
                cachePut(posCache, word, value);
            }
            return value;
        }
        return EMPTY;
    }

    /**
     * Clears the whole map once it holds more than 100 entries, so it never exceeds 101: the put
     * that reaches 101 is kept, and the next put clears the map and starts again at 1.
     */
    public synchronized void cachePut(Map<String, String[]> cache, String key, String[] value) {
        if (cache.size() > 100) {
            cache.clear();
        }
        cache.put(key, value);
    }

    /**
     * Each line reads "key@value@value..."; the first line whose key equals the word, ignoring
     * case, wins. Returns null when no line matches or on an IOException, which is swallowed.
     */
    public static String[] readEntry(String word, String bucketPrefix) {
        BufferedReader reader = null;
        String[] values = null;

        // Hash to bucket
        int bucket = Math.abs(word.hashCode() % 1024);
        // The remainder lies between -1023 and 1023, so after Math.abs the bucket is 0 to 1023 and
        // the file name is, for example, the directory plus "phoInfo17".
        File dic = new File(Lemmatizer.getDictDir() + bucketPrefix + bucket);
        try {
            if (Lemmatizer.getContext() == null) {
                reader = new BufferedReader(new InputStreamReader(
                        new FileInputStream(dic)));
            } else {
                reader = new BufferedReader(new InputStreamReader(Lemmatizer
                        .getContext()
                        .openFileInput(Lemmatizer.getDictDir() + bucketPrefix + bucket)));
            }
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                int separator = line.indexOf("@");
                String key = line.substring(0, separator);
                String[] current = line.substring(separator + 1).split("@");
                if (key.equalsIgnoreCase(word)) {
                    values = current;
                    break;
                }
            }
        } catch (IOException e) {
        } finally {
            // If opening failed, reader is still null and the exception thrown by close is
            // swallowed here.
            try {
                reader.close();
            } catch (Exception e1) {
            }
        }
        return values;

    }
}
