/*
 * Finds base forms of an English word by undoing noun plurals and four kinds of verb inflection,
 * with the five types indexed 0 to 4. getInstance builds one shared instance and, until a load
 * succeeds, fills phoneme codes and per-type irregular tables from the IrregularWords file;
 * lemmatize then runs five base finders in turn into one list. Each finder checks an exceptions
 * set, then the irregular tables, then strips regular endings. A candidate is kept only if
 * regenerating its forms reproduces the input and the dictionary labels it with a matching part of
 * speech. Consonant doubling is confirmed against phonetic transcriptions, which are fetched with
 * the labels through WordInfoCache.
 */
package local.dict.morph;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Lemmatizer {
    /**
     * Created lazily by getInstance and shared by all of its callers.
     */
    private static Lemmatizer instance;
    /**
     * When non-null, IrregularWords is opened from the app assets and WordInfoCache opens bucket
     * files through openFileInput; when null, both are read from the file system under dictDir.
     */
    private static Context context;
    /**
     * Holds IrregularWords and the bucket files read by WordInfoCache; it ends with a slash
     * because WordInfoCache appends bucket file names directly.
     */
    private static String dictDir = Environment
            .getExternalStorageDirectory().getAbsolutePath()
            + "/Youdao/localdict/";

    /**
     * Volatile so that a reset from setDictDir, which takes no lock, is seen by the next
     * getInstance.
     */
    private static volatile boolean loaded = false;

    public static Context getContext() {
        return context;
    }

    public static String getDictDir() {
        return dictDir;
    }

    /**
     * Type codes 0 to 4 index every per-type table (TAGS, POS_TAGS and the five map arrays) and
     * follow the order of TAGS.
     */
    final private int TYPE_NOUN = 0;
    final private int TYPE_VERB_3SG = 1;
    final private int TYPE_VERB_PAST = 2;
    final private int TYPE_VERB_PAST_PART = 3;
    final private int TYPE_VERB_ING = 4;
    final private int TYPE_UNUSED = 5;

    /**
     * Treats words of two or more characters made only of A to Z, dots and hyphens as acronyms,
     * for example "USA" or "U.S.", so addNounBases does not strip their final S.
     */
    private boolean isUpperCaseWord(String word) {
        if (word.length() <= 1)
            return false;
        for (int i = 0; i < word.length(); i++)
            if ((word.charAt(i) < 'A' || word.charAt(i) > 'Z') && (word.charAt(i) != '.') && (word.charAt(i) != '-'))
                return false;
        return true;
    }

    /**
     * Shared zero-length result meaning no regular forms; also passed as the type argument to
     * toArray.
     */
    private final String[] EMPTY = new String[0];

    /**
     * loadIrregularWords compares each entry with the tag read from a line plus a dot, so "VBD" in
     * the file selects index 2.
     */
    final private String[] TAGS = new String[]{"NNS.", "VBZ.", "VBD.",
            "VBN.", "VBG."};

    /**
     * Labels accepted by hasPosLabel for each type: only "n." for nouns, and any of four verb
     * labels for each verb type.
     */
    final private String[][] POS_TAGS = new String[][]{new String[]{
            "n."}, new String[]{"v.", "vt.", "vi.", "vbl."}, new String[]{"v.",
            "vt.", "vi.", "vbl."}, new String[]{"v.", "vt.", "vi.", "vbl."},
            new String[]{"v.", "vt.", "vi.", "vbl."}};

    /**
     * Supplies transcriptions and part-of-speech labels; its maps are static, so every instance
     * shares them.
     */
    private WordInfoCache cache = new WordInfoCache();

    /**
     * Irregular table entries come first (index 1 is the TYPE_VERB_3SG slot); otherwise a word
     * without a verb label gets no forms, and a verb gets the regular spelling rules below.
     */
    private String[] thirdPersonForms(String word) {
        String[] result = findIrregularForms(exactForms[1], suffixForms[1],
                word);
        if (result != null)
            return result;

        if (!hasPosLabel(word, TYPE_VERB_3SG))
            return EMPTY;

        // Consonant plus y becomes ies: "carry" gives "carries", while "play" falls through and
        // gives "plays".
        if (word.length() >= 2 && word.endsWith("y")
                && !isVowelLetter(word.charAt(word.length() - 2)))
            return new String[]{word.substring(0, word.length() - 1) + "ies"};
        // Sibilant endings and consonant plus o take es: "box" gives "boxes", "veto" gives
        // "vetoes".
        if (word.endsWith("s") || word.endsWith("x") || word.endsWith("sh")
                || word.endsWith("ch") || word.endsWith("z")
                || (word.length() >= 2 && word.endsWith("o") && !isVowelLetter(word
                .charAt(word.length() - 2))))
            return new String[]{word + "es"};
        return new String[]{word + "s"};
    }

    /**
     * Same order as thirdPersonForms: irregular forms, then the verb label test, then the regular
     * rules.
     */
    private String[] pastForms(String word) {
        String[] result = findIrregularForms(exactForms[TYPE_VERB_PAST],
                suffixForms[TYPE_VERB_PAST], word);
        if (result != null)
            return result;

        if (!hasPosLabel(word, TYPE_VERB_PAST))
            return EMPTY;

        // "try" gives "tried"; a vowel before the y, as in "play", skips this rule.
        if (word.endsWith("y")
                && !isVowelLetter(word.charAt(word.length() - 2)))
            return new String[]{word.substring(0, word.length() - 1) + "ied"};
        // The final letter is doubled only when endsWithCVC also finds a matching transcription:
        // "stop" gives "stopped" when its phonetics pass, and "stoped" otherwise.
        if (endsWithCVC(word))
            return new String[]{word
                    + word.substring(word.length() - 1) + "ed"};
        // "live" gives "lived".
        if (word.endsWith("e"))
            return new String[]{word + "d"};
        return new String[]{word + "ed"};
    }

    /**
     * Same rules as pastForms, but reading the past-participle slots of the irregular tables, so
     * irregular past and participle forms can differ.
     */
    private String[] pastParticipleForms(String word) {
        String[] result = findIrregularForms(
                exactForms[TYPE_VERB_PAST_PART],
                suffixForms[TYPE_VERB_PAST_PART], word);
        if (result != null)
            return result;

        if (!hasPosLabel(word, TYPE_VERB_PAST_PART))
            return EMPTY;

        if (word.endsWith("y")
                && !isVowelLetter(word.charAt(word.length() - 2)))
            return new String[]{word.substring(0, word.length() - 1) + "ied"};
        if (endsWithCVC(word))
            return new String[]{word
                    + word.substring(word.length() - 1) + "ed"};
        if (word.endsWith("e"))
            return new String[]{word + "d"};
        return new String[]{word + "ed"};
    }

    /**
     * Irregular forms first, then the verb label test, then doubling, e-dropping or a plain ing.
     */
    private String[] ingForms(String word) {
        String[] result = findIrregularForms(exactForms[TYPE_VERB_ING],
                suffixForms[TYPE_VERB_ING], word);
        if (result != null)
            return result;

        if (!hasPosLabel(word, TYPE_VERB_ING))
            return EMPTY;

        // "stop" gives "stopping" when endsWithCVC confirms the doubling.
        if (endsWithCVC(word))
            return new String[]{word
                    + word.substring(word.length() - 1) + "ing"};
        // A final e after a consonant or after u is dropped: "make" gives "making" and "argue"
        // gives "arguing", while "see" keeps its e and gives "seeing".
        if (word.length() >= 2
                && word.endsWith("e")
                && (!isVowelLetter(word.charAt(word.length() - 2)) || word
                .charAt(word.length() - 2) == 'u'))
            return new String[]{word.substring(0, word.length() - 1) + "ing"};
        return new String[]{word + "ing"};
    }

    /**
     * True if any of the word's transcriptions passes matchesPhonemes; a word with no
     * transcription gives false, so its final letter is never doubled.
     */
    private boolean hasPhoneticMatch(String word) {
        String[] phonetics = cache.getPhonetics(word);
        for (int i = 0; i < phonetics.length; i++)
            if (matchesPhonemes(word, phonetics[i]))
                return true;
        return false;
    }

    /**
     * Spelling test on the last three letters first, then the phonetic test. Vowel letters are
     * only a, e, i, o and u, so in "play" the y counts as a consonant and the spelling test
     * passes, leaving the decision to the phonetics.
     */
    private boolean endsWithCVC(String word) {
        if (word.length() >= 3
                && !isVowelLetter(word.charAt(word.length() - 3))
                && isVowelLetter(word.charAt(word.length() - 2))
                && !isVowelLetter(word.charAt(word.length() - 1))) {
            if (hasPhoneticMatch(word))
                return true;
        }
        return false;
    }

    /**
     * Callers pass the inflected word with its ending removed: "stopp" ends in two equal letters
     * and "stop" passes endsWithCVC.
     */
    private boolean endsWithDoubledCVC(String word) {
        if (word.length() >= 4
                && word.charAt(word.length() - 1) == word.charAt(word.length() - 2)) {
            if (endsWithCVC(word.substring(0, word.length() - 1)))
                return true;
        }
        return false;
    }

    /**
     * Clearing loaded makes the next getInstance rebuild every table from the new directory;
     * loadIrregularWords replaces the maps instead of merging into them.
     */
    static public void setDictDir(String dictDir) {
        Lemmatizer.dictDir = dictDir;
        loaded = false;
    }

    // Main public method
    public List<String> lemmatize(String word) {
        // Bases are listed in finder order (noun, third person, past, past participle, ing) with
        // duplicates removed; an uninflected or unknown word gives an empty list, because no step
        // adds the input word as such.
        List<String> list = new ArrayList<String>();
        // Every call passes start 0, so addUnique scans the whole list and a base found by two
        // finders appears once.
        addNounBases(word, list, 0);
        addThirdPersonBases(word, list, 0);
        addPastBases(word, list, 0);
        addPastParticipleBases(word, list, 0);
        addIngBases(word, list, 0);
        return list;
    }

    /**
     * Linear scan from index start; a form already present at or after start is not added again,
     * and first-seen order is kept.
     */
    private void addUnique(List<String> results, String form, int start) {
        for (int i = start; i < results.size(); i++)
            if (results.get(i).equals(form))
                return;
        results.add(form);
    }

    /**
     * Per type, maps a base form to all of its irregular inflected forms; filled from exactBuffers
     * at the end of loadIrregularWords and used when generating forms.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String[]>[] exactForms = new HashMap[5];
    /**
     * Per type, maps a base ending to its inflected endings, from SUF lines; findIrregularForms
     * replaces such an ending with each mapped ending.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String[]>[] suffixForms = new HashMap[5];

    /**
     * Per type, holds the words from NON lines; a finder returns at once for a word in its set,
     * before trying any table or rule.
     */
    @SuppressWarnings("unchecked")
    private Set<String>[] nonBaseWords = new HashSet[5];
    /**
     * Per type, maps an irregular inflected form back to its base, the reverse of exactForms.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String>[] exactBases = new HashMap[5];
    /**
     * Per type, maps an inflected ending to its base ending, from SUF lines; used by
     * findIrregularBase.
     */
    @SuppressWarnings("unchecked")
    private Map<String, String>[] suffixRules = new HashMap[5];

    /**
     * Each regular candidate must be regenerated by pastParticipleForms and carry a verb label;
     * the repeated label test matters when the forms came from the irregular tables, which skip
     * it.
     */
    private void addPastParticipleBases(String word, List<String> results,
                                        int start) {
        if (nonBaseWords[TYPE_VERB_PAST_PART].contains(word))
            return;
        String x = findIrregularBase(exactBases[TYPE_VERB_PAST_PART],
                suffixRules[TYPE_VERB_PAST_PART], word);
        if (x != null)
            addUnique(results, x, start);

        // "tried" gives "try" when pastParticipleForms("try") contains "tried".
        if (word.endsWith("ied")) {
            x = word.substring(0, word.length() - 3) + "y";
            if (containsString(pastParticipleForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST_PART))
                addUnique(results, x, start);
        }
        // The doubling test runs on the word without ed, and the candidate drops one more letter:
        // "stopped" becomes "stopp", then "stop".
        if (word.endsWith("ed")
                && endsWithDoubledCVC(word.substring(0, word.length() - 2))) {
            x = word.substring(0, word.length() - 3); // stopped -> stop
            if (containsString(pastParticipleForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST_PART))
                addUnique(results, x, start);
        }

        // Both the ed-stripped and d-stripped stems are tried, and regeneration removes the wrong
        // one: "liv" has no verb label, so it never yields "lived".
        if (word.endsWith("ed")) {
            x = word.substring(0, word.length() - 2);
            if (containsString(pastParticipleForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST_PART))
                addUnique(results, x, start);
            x = word.substring(0, word.length() - 1); // lived -> live
            if (containsString(pastParticipleForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST_PART))
                addUnique(results, x, start);
        }
    }

    /**
     * Irregular forms come first and bypass the noun label test; otherwise a word without "n."
     * gets no forms, and the spelling rules are tried in order.
     */
    private String[] pluralForms(String word) {
        String[] result = findIrregularForms(exactForms[TYPE_NOUN],
                suffixForms[TYPE_NOUN], word);
        if (result != null)
            return result;

        if (!hasPosLabel(word, TYPE_NOUN))
            return EMPTY;

        // An f not preceded by another f becomes ves: "thief" gives "thieves", while "cliff" falls
        // through and gives "cliffs".
        if (word.endsWith("f") && !word.endsWith("ff"))
            return new String[]{word.substring(0, word.length() - 1) + "ves"};
        // "wife" gives "wives".
        if (word.endsWith("fe"))
            return new String[]{word.substring(0, word.length() - 2) + "ves"};
        if (word.length() >= 2
                && word.endsWith("y")
                && !isVowelLetter(word.charAt(word.length() - 2)))
            return new String[]{word.substring(0, word.length() - 1) + "ies"};
        if (word.endsWith("s") || word.endsWith("x") || word.endsWith("sh")
                || word.endsWith("ch") || word.endsWith("z")
                || (word.length() >= 2 && word.endsWith("o") && !isVowelLetter(word
                .charAt(word.length() - 2))))
            return new String[]{word + "es"};
        return new String[]{word + "s"};
    }

    /**
     * Stops early for words in the noun NON set and for acronym-like words.
     */
    private void addNounBases(String word, List<String> results, int start) {
        if (nonBaseWords[TYPE_NOUN].contains(word))
            return;

        if (isUpperCaseWord(word))
            return;

        String x = findIrregularBase(exactBases[TYPE_NOUN],
                suffixRules[TYPE_NOUN], word);
        if (x != null)
            addUnique(results, x, start);

        // Each candidate is kept only if pluralForms regenerates exactly the input and the
        // candidate carries the n. label.
        if (word.endsWith("ies")) {
            x = word.substring(0, word.length() - 3) + "y"; // discoveries ->
            // discovery
            if (containsString(pluralForms(x), word) && hasPosLabel(x, TYPE_NOUN))
                addUnique(results, x, start);
        }
        if (word.endsWith("ves")) {
            x = word.substring(0, word.length() - 3) + "f"; // thieves -> thief
            if (containsString(pluralForms(x), word) && hasPosLabel(x, TYPE_NOUN))
                addUnique(results, x, start);
            x += "e"; // wives -> wife
            if (containsString(pluralForms(x), word) && hasPosLabel(x, TYPE_NOUN))
                addUnique(results, x, start);
        }
        // Both es and s stripping are tried: for "boxes", "box" regenerates "boxes", and "boxe"
        // would also be kept if the dictionary labelled it a noun, because its regular plural is
        // "boxes" too.
        if (word.endsWith("es")) {
            x = word.substring(0, word.length() - 2); // boxes -> box
            if (containsString(pluralForms(x), word) && hasPosLabel(x, TYPE_NOUN))
                addUnique(results, x, start);
        }
        if (word.endsWith("s")) {
            x = word.substring(0, word.length() - 1); // dogs -> dog
            if (containsString(pluralForms(x), word) && hasPosLabel(x, TYPE_NOUN))
                addUnique(results, x, start);
        }
    }

    /**
     * Same steps as addNounBases, but without the acronym check or the ves rule; candidates are
     * verified by thirdPersonForms.
     */
    private void addThirdPersonBases(String word, List<String> results,
                                     int start) {
        if (nonBaseWords[TYPE_VERB_3SG].contains(word))
            return;
        String x = findIrregularBase(exactBases[TYPE_VERB_3SG],
                suffixRules[TYPE_VERB_3SG], word);
        if (x != null)
            addUnique(results, x, start);

        if (word.endsWith("ies")) {
            x = word.substring(0, word.length() - 3) + "y";
            if (containsString(thirdPersonForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_3SG))
                addUnique(results, x, start);
        }
        if (word.endsWith("es")) {
            x = word.substring(0, word.length() - 2);
            if (containsString(thirdPersonForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_3SG))
                addUnique(results, x, start);
        }
        if (word.endsWith("s")) {
            x = word.substring(0, word.length() - 1);
            if (containsString(thirdPersonForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_3SG))
                addUnique(results, x, start);
        }
    }

    /**
     * Tries a doubled-consonant stem, the plain stem and the stem plus e, and each must be
     * verified by ingForms and a verb label.
     */
    private void addIngBases(String word, List<String> results, int start) {
        if (nonBaseWords[TYPE_VERB_ING].contains(word))
            return;

        String x = findIrregularBase(exactBases[TYPE_VERB_ING],
                suffixRules[TYPE_VERB_ING], word);
        if (x != null)
            addUnique(results, x, start);

        // "stopping" becomes "stopp", which passes endsWithDoubledCVC, and then "stop".
        if (word.endsWith("ing")
                && endsWithDoubledCVC(word.substring(0, word.length() - 3))) {
            x = word.substring(0, word.length() - 4); // stopping -> stop
            if (containsString(ingForms(x), word) && hasPosLabel(x, TYPE_VERB_ING))
                addUnique(results, x, start);
        }
        if (word.endsWith("ing")) {
            x = word.substring(0, word.length() - 3);
            if (containsString(ingForms(x), word) && hasPosLabel(x, TYPE_VERB_ING))
                addUnique(results, x, start);
            // Restores a dropped e: "making" gives "mak", then "make", which ingForms maps back to
            // "making".
            x = x + "e";
            if (containsString(ingForms(x), word) && hasPosLabel(x, TYPE_VERB_ING))
                addUnique(results, x, start);
        }
    }

    /**
     * Same candidates and checks as addPastParticipleBases, but verified with pastForms and the
     * past-tense table slots.
     */
    private void addPastBases(String word, List<String> results, int start) {
        if (nonBaseWords[TYPE_VERB_PAST].contains(word))
            return;
        String x = findIrregularBase(exactBases[TYPE_VERB_PAST],
                suffixRules[TYPE_VERB_PAST], word);
        if (x != null)
            addUnique(results, x, start);

        if (word.endsWith("ied")) {
            x = word.substring(0, word.length() - 3) + "y";
            if (containsString(pastForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST))
                addUnique(results, x, start);
        }
        if (word.endsWith("ed")
                && endsWithDoubledCVC(word.substring(0, word.length() - 2))) {
            x = word.substring(0, word.length() - 3); // stopped -> stop
            if (containsString(pastForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST))
                addUnique(results, x, start);
        }

        if (word.endsWith("ed")) {
            x = word.substring(0, word.length() - 2); // walked -> walk
            if (containsString(pastForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST))
                addUnique(results, x, start);
            x = word.substring(0, word.length() - 1); // lived -> live
            if (containsString(pastForms(x), word)
                    && hasPosLabel(x, TYPE_VERB_PAST))
                addUnique(results, x, start);
        }
    }

    /**
     * Whole-word lookup first, then suffix rules from the longest suffix (the whole word, at i =
     * 0) down to three characters. The first matching suffix wins, and the prefix before it is
     * kept in front of the mapped base ending. Words shorter than three characters only get the
     * exact lookup.
     */
    private String findIrregularBase(Map<String, String> irregularExact,
                                     Map<String, String> irregularRules, String word) {
        if (irregularExact.containsKey(word)) {
            return irregularExact.get(word);
        }
        for (int i = 0; i < word.length() - 2; i++) {
            String suffix = word.substring(i);
            if (irregularRules.containsKey(suffix))
                return word.substring(0, i) + irregularRules.get(suffix);
        }
        return null;
    }

    /**
     * Each line reads "[SUF ][NON ]TAG words" with single-space separators. SUF must come before
     * NON: after NON the next field is taken as the tag, so "NON SUF VBD ..." gives the tag SUF
     * and the line is skipped.
     */
    private void loadIrregularWords() throws IOException {

        @SuppressWarnings("unchecked")
        HashMap<String, Set<String>>[] exactBuffers = new HashMap[5];
        @SuppressWarnings("unchecked")
        HashMap<String, Set<String>>[] suffixBuffers = new HashMap[5];

        // Every map is recreated, so a reload drops everything read before.
        for (int i = 0; i < 5; i++) {
            nonBaseWords[i] = new HashSet<String>();
            exactForms[i] = new HashMap<String, String[]>();
            suffixForms[i] = new HashMap<String, String[]>();
            exactBases[i] = new HashMap<String, String>();
            suffixRules[i] = new HashMap<String, String>();
            exactBuffers[i] = new HashMap<String, Set<String>>();
            suffixBuffers[i] = new HashMap<String, Set<String>>();
        }

        File dic = new File(dictDir + "/IrregularWords");
        BufferedReader reader;
        String dicPath = dic.getAbsolutePath();
        // With a context the path is opened from the app assets, otherwise from the file system.
        if (context != null) {
            reader = new BufferedReader(new InputStreamReader(context.getAssets()
                    .open(dictDir + "/IrregularWords")));
        } else {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                    dicPath)));
        }
        while (true) {
            String line = reader.readLine();
            if (line == null)
                break;
            int start = 0;
            // A line with no space makes substring throw a StringIndexOutOfBoundsException, which
            // initialize does not catch.
            int terminate = line.indexOf(" ");
            String tag = line.substring(start, terminate);
            // process SUF and NON tags
            boolean isSuffixRule = false;
            boolean isNonBaseForm = false;
            if (tag.equals("SUF")) {
                isSuffixRule = true;
                start = terminate + 1;
                // indexOf on the rest of the line is shifted by start to give a position in the
                // whole line.
                terminate = line.substring(start).indexOf(" ") + start;
                tag = line.substring(start, terminate);
            }
            if (tag.equals("NON")) {
                isNonBaseForm = true;
                start = terminate + 1;
                terminate = line.substring(start).indexOf(" ") + start;
                tag = line.substring(start, terminate);
            }
            // get tag code
            int code = -1;
            for (int i = 0; i < TAGS.length; i++)
                if (TAGS[i].equals(tag + ".")) {
                    code = i;
                    break;
                }
            // A line whose tag matches none of TAGS is ignored.
            if (code == -1)
                continue;
            // put words into the map
            if (isNonBaseForm) {
                // NON lines list inflected words that must not be reduced for this type.
                String[] words = line.substring(terminate + 1).split(" ");
                for (int i = 0; i < words.length; i++)
                    nonBaseWords[code].add(words[i]);
                continue;
            }

            // Other lines read "base form1 form2 ..."; exact lines and SUF lines fill separate
            // buffers and separate reverse maps.
            if (!isSuffixRule)
                loadIrregularLine(line.substring(terminate + 1), exactBuffers[code],
                        exactBases[code]);
            else
                loadIrregularLine(line.substring(terminate + 1),
                        suffixBuffers[code], suffixRules[code]);
        }
        reader.close();
        // Sets gathered across lines for the same base are turned into arrays for
        // findIrregularForms.
        for (int i = 0; i < 5; i++) {
            // Transform forms from Set to array
            Iterator<String> it = exactBuffers[i].keySet().iterator();
            while (it.hasNext()) {
                String current = it.next();
                exactForms[i].put(current, exactBuffers[i].get(current)
                        .toArray(EMPTY));
            }
            it = suffixBuffers[i].keySet().iterator();
            while (it.hasNext()) {
                String current = it.next();
                suffixForms[i].put(current, suffixBuffers[i].get(current)
                        .toArray(EMPTY));
            }
        }
    }

    private Lemmatizer() {
    }

    /**
     * Keys for codes 0 to 10 are six-character entities and keys for codes 11 to 29 are
     * two-character sequences; matchesPhonemes uses both kinds.
     */
    private Map<String, Integer> phonemeCodes = new HashMap<String, Integer>();
    private List<String> pendingWords = new ArrayList<String>();

    /**
     * Re-puts the same pairs on a reload, then loads the tables; loaded becomes true only if no
     * IOException is thrown, and such an exception is printed and swallowed.
     */
    private void initialize() {
        // Phonetic symbols and two-symbol phonemes mapped to compact codes
        phonemeCodes.put("&#593;", 0);
        phonemeCodes.put("&#230;", 1);
        phonemeCodes.put("&#596;", 2);
        phonemeCodes.put("&#652;", 3);
        phonemeCodes.put("&#601;", 4);
        phonemeCodes.put("&#603;", 5);
        phonemeCodes.put("&#643;", 6);
        phonemeCodes.put("&#240;", 7);
        phonemeCodes.put("&#658;", 8);
        phonemeCodes.put("&#952;", 9);
        phonemeCodes.put("&#331;", 10);
        phonemeCodes.put("0:", 11);
        phonemeCodes.put("i:", 12);
        phonemeCodes.put("2:", 13);
        phonemeCodes.put("u:", 14);
        phonemeCodes.put("4:", 15);
        phonemeCodes.put("0i", 16);
        phonemeCodes.put("ei", 17);
        phonemeCodes.put("2i", 18);
        phonemeCodes.put("i4", 19);
        phonemeCodes.put("u4", 20);
        phonemeCodes.put("4u", 21);
        phonemeCodes.put("0u", 22);
        phonemeCodes.put("54", 23);
        phonemeCodes.put("tr", 24);
        phonemeCodes.put("ts", 25);
        phonemeCodes.put("t6", 26);
        phonemeCodes.put("dr", 27);
        phonemeCodes.put("dz", 28);
        phonemeCodes.put("d8", 29);
        try {
            loadIrregularWords();
            loaded = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merged codes 1 to 4 and 16 to 23, or the raw letters i, e and u, whose char values (i is
     * 105) lie far above 29.
     */
    private boolean isVowelCode(int code) {
        if ((code >= 1 && code <= 4) || (code >= 16 && code <= 23))
            return true;
        if ("ieu".indexOf(code) != -1)
            return true;
        return false;
    }

    // Looks up forms by the whole word first, then by suffix rule
    private String[] findIrregularForms(Map<String, String[]> irregularExact,
                                        Map<String, String[]> irregularRules, String word) {
        if (irregularExact.containsKey(word)) {
            return irregularExact.get(word);
        }
        // Suffixes are tried from the longest down to three characters, as in findIrregularBase; a
        // match gives one form per mapped ending, each after the unchanged start of the word. A
        // null result, unlike EMPTY, tells callers to fall back to the regular rules.
        for (int i = 0; i < word.length() - 2; i++) {
            String suffix = word.substring(i);
            if (irregularRules.containsKey(suffix)) {
                String[] rules = irregularRules.get(suffix);
                String[] result = new String[rules.length];
                for (int j = 0; j < result.length; j++)
                    result[j] = word.substring(0, i) + rules[j];
                return result;
            }
        }
        return null;
    }

    // Check if array contains the same string that is passed as a parameter
    private boolean containsString(String[] array, String str) {
        for (int i = 0; i < array.length; i++)
            if (array[i].equals(str))
                return true;
        return false;
    }

    /**
     * Like isVowelCode, but also counts codes 11 to 15, the five keys ending in a colon; codes 0
     * and 5 belong to none of the vowel or consonant classes.
     */
    private boolean isWideVowelCode(int code) {
        if ((code >= 1 && code <= 4) || (code >= 11 && code <= 23))
            return true;
        if ("ieu".indexOf(code) != -1)
            return true;
        return false;
    }

    /**
     * A word with no dictionary entry has no labels and fails; labels must match exactly,
     * including the trailing dot.
     */
    private boolean hasPosLabel(String word, int type) {
        String[] parts = cache.getPartsOfSpeech(word);
        for (int i = 0; i < parts.length; i++)
            for (int j = 0; j < POS_TAGS[type].length; j++)
                if (parts[i].equals(POS_TAGS[type][j]))
                    return true;
        return false;
    }

    private boolean isVowelLetter(char c) {
        return ("aeiou".indexOf(c) != -1);
    }

    /**
     * Accepts a transcription in two cases. In the first, it ends in consonant, vowel, consonant
     * codes and either has exactly three codes, or has an apostrophe just before them, or has no
     * wide-vowel code earlier. In the second, the word ends in r and the transcription ends in a
     * consonant followed by one of codes 11 to 15.
     */
    private boolean matchesPhonemes(String word, String phonetics) {
        int position = 0;
        int count = 0;
        int code;
        int[] codes = new int[phonetics.length()];
        String current;
        String tmp;
        // Encode the transcription, merging two-symbol phonemes into one code
        while (position < phonetics.length()) {
            // Commas are skipped without breaking a merge, so "t,r" still becomes the single code
            // for "tr".
            if (phonetics.charAt(position) == ',') {
                position++;
                continue;
            }
            if (phonetics.charAt(position) == '&') {
                // An entity is assumed to be exactly six characters long, for example "&#593;". A
                // shorter tail at the end of the string throws.
                current = phonetics.substring(position, position + 6);
                if (!phonemeCodes.containsKey(current))
                    return false;
                code = phonemeCodes.get(current);
                position += 6;
            } else {
                // A plain character keeps its char value as its code, for example 't' is 116.
                code = phonetics.charAt(position);
                position++;
            }
            // Each new code is paired with the previous one, written as a digit below 10 and as a
            // character otherwise; a pair found in phonemeCodes replaces the previous code. "tr"
            // first stores 116 and then merges into 24, and entity code 0 followed by 'i' forms
            // "0i", which becomes 16. Merged codes 10 to 29 render as control characters that
            // match no key, so merges never chain.
            if (count > 0) {
                if (codes[count - 1] < 10)
                    tmp = Integer.toString(codes[count - 1]);
                else
                    tmp = Character.toString((char) codes[count - 1]);
                if (code < 10)
                    current = tmp + Integer.toString(code);
                else
                    current = tmp + Character.toString((char) code);
                if (!phonemeCodes.containsKey(current)) {
                    codes[count] = code;
                    count++;
                } else {
                    codes[count - 1] = phonemeCodes.get(current);
                }
            } else {
                codes[count] = code;
                count++;
            }
        }
        // Worked example: "tr&#230;p" encodes to 24, 1, 112, where 112 is a consonant, 1 a vowel
        // and 24 a consonant; with exactly three codes the result is true.
        if (count >= 3 && isConsonantCode(codes[count - 1])) {
            if (isVowelCode(codes[count - 2]) && isConsonantCode(codes[count - 3])) {
                if (count == 3)
                    return true;
                // An apostrophe right before the final three codes also accepts; otherwise any
                // wide-vowel code earlier in the transcription rejects.
                if (codes[count - 4] == '\'')
                    return true;
                for (int i = 0; i < count - 3; i++)
                    if (isWideVowelCode(codes[i]))
                        return false;
                return true;
            }
        }

        // Example: "st4:" encodes to 115, 116, 15, because "4:" merges into 15. For a word ending
        // in r it is accepted, since there are three codes and the first is a consonant.
        if (count >= 2 && word.endsWith("r") && isConsonantCode(codes[count - 2])) {
            if (codes[count - 1] >= 11 && codes[count - 1] <= 15) {
                if (count == 2)
                    return true;
                if (codes[count - 3] == '\'')
                    return true;
                if (count == 3 && isConsonantCode(codes[count - 3]))
                    return true;
            }
        }
        return false;
    }

    /**
     * Merged codes 6 to 10 and 24 to 29, or one of the listed raw letters; c, q, x and y are not
     * among them.
     */
    private boolean isConsonantCode(int code) {
        if ((code >= 6 && code <= 10) || (code >= 24 && code <= 29))
            return true;
        if ("ptkfsbdgvzmnhrlwj".indexOf(code) != -1)
            return true;
        return false;
    }

    /**
     * Each form maps back to the base in irregulars, so a later line overwrites the base an
     * earlier line gave the same form; the forms also join the base's set in stems, which merges
     * repeated bases. A line with no space makes substring throw.
     */
    private void loadIrregularLine(String line, Map<String, Set<String>> stems,
                                   Map<String, String> irregulars) {
        String baseForm = line.substring(0, line.indexOf(" "));
        Set<String> set;
        if (stems.containsKey(baseForm))
            set = stems.get(baseForm);
        else
            set = new HashSet<String>();

        String[] irregularForms = line.substring(line.indexOf(" ") + 1).split(
                " ");
        for (int i = 0; i < irregularForms.length; i++) {
            set.add(irregularForms[i]);
            irregulars.put(irregularForms[i], baseForm);
        }
        stems.put(baseForm, set);
    }

    // Singleton accessor
    public synchronized static Lemmatizer getInstance() {
        // Synchronized, so only one thread creates the instance or runs initialize at a time;
        // while loaded is false, every call re-runs initialize, which retries after a failed load
        // or after setDictDir.
        if (instance == null)
            instance = new Lemmatizer();
        if (!loaded)
            instance.initialize();
        return instance;

    }

}
