/*
 * Process-wide cache of parsed block word lists, keyed by strings such as "13:5" and holding at
 * most 50 entries with first-in, first-out eviction. DictionaryReader fills it with put and then
 * asks lookupOffset for a word's offset. That lookup runs a case-insensitive lower-bound search
 * and prefers an entry whose case matches exactly.
 */
package local.dict.morph;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class WordIndexCache {

    private HashMap<String, BinaryReader.WordEntry[]> entriesByKey = null;
    private Queue<String> keyQueue = null;

    private static WordIndexCache instance;
    public WordIndexCache() {
        entriesByKey = new HashMap<String, BinaryReader.WordEntry[]>();
        keyQueue = new LinkedList<String>();
    }

    /**
     * Created lazily on first use without synchronization; all callers share this one instance.
     */
    public static WordIndexCache getInstance() {
        if (instance == null)
            instance = new WordIndexCache();
        return instance;

    }

    public BinaryReader.WordEntry[] getEntries(final String key) {
        return entriesByKey.get(key);
    }

    /**
     * Lower-bound search: returns the first index whose word is not before pattern ignoring case,
     * or -1 when every word sorts before it. Example with words Apple, Cat, cat, dog: pattern
     * "cat" returns 1, and "zzz" returns -1.
     */
    private int findWordIndex(final String pattern, final String key) {
        BinaryReader.WordEntry[] entries = getEntries(key);
        int low = 0;
        int high = entries.length - 1;
        while (low < high) {
            int mid = low + ((high - low) >> 1);
            String word = entries[mid].word;
            if (word.compareToIgnoreCase(pattern) >= 0) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        if (entries[low].word.compareToIgnoreCase(pattern) < 0) {
            low = -1;
        }
        return low;
    }

    public boolean contains(String key) {
        return entriesByKey.get(key) != null;
    }

    /**
     * The queue records insertion order. Once it holds more than 50 keys, the oldest key is polled
     * and its entry removed from the map.
     */
    public void put(String key, BinaryReader.WordEntry[] entries) {
        entriesByKey.put(key, entries);
        keyQueue.add(key);
        if (keyQueue.size() > 50) {
            String oldKey = keyQueue.poll();
            if (!StringUtils.isEmpty(oldKey))
                entriesByKey.remove(oldKey);
        }
    }

    /**
     * Returns the entry's offset into the block's inflated text, or -1 when the block is not
     * cached or the word is absent.
     */
    public int lookupOffset(final String key, final String pattern, boolean exact) {
        if (!contains(key))
            return -1;

        int index = findExactIndex(pattern, key);
        return index == -1 ? -1 : getEntries(key)[index].offset;

    }

    /**
     * Walks the run of entries equal to pattern ignoring case and returns the first one whose case
     * also matches; otherwise it returns the run's last entry, or -1 if the run is empty. Example
     * with Apple, Cat, cat, dog: "Cat" gives 1, "cat" gives 2, and "CAT" matches no case exactly
     * and falls back to 2.
     */
    private int findExactIndex(final String pattern, final String key) {
        BinaryReader.WordEntry[] entries = getEntries(key);
        String patternLower = pattern.toLowerCase();
        int index = findWordIndex(patternLower, key);
        if (index < 0 || index >= entries.length)
            return -1;
        while (index < entries.length
                && entries[index].word.toLowerCase().equals(patternLower)) {
            if (entries[index].word.equals(pattern)) {
                return index;
            }
            index++;
        }
        // index-- steps back from the first non-matching entry, or from the array's end, to the
        // run's last entry. When the run was empty, this lands before it and the check fails.
        if (index < entries.length) {
            index--;
            if (index >= 0 && entries[index].word.toLowerCase().equals(patternLower))
                return index;
            else
                return -1;
        } else {
            index--;
            if (index < entries.length
                    && entries[index].word.toLowerCase().equals(patternLower))
                return index;
            else
                return -1;
        }
    }

}
