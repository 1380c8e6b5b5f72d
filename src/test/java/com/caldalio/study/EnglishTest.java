/*
 * Exercises the English learning screens as a logged-in user: choosing a level and a daily word
 * count, today's words in groups, and the word bank's tabs. It also covers word search with
 * translation and playback, new-word notes, and printing the daily words to a StandInPrinter.
 * State is set up with direct backend calls through learn and read back with currentLevel. Each
 * test therefore checks both what a screen shows and what the backend stored. Pages built from
 * fragments are reached with listOf, which finds a fragment's RecyclerView by an argument value.
 * The last two tests check the rules behind the progress ring and group paging.
 */
package com.caldalio.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.caldalio.R;
import com.caldalio.activity.audio.AudioPlayer;
import com.caldalio.activity.device.PrintActivityDailyWord;
import com.caldalio.activity.study.english.DailyWordActivity;
import com.caldalio.activity.study.english.DailyWordPreActivity;
import com.caldalio.activity.study.english.EnglishActivity;
import com.caldalio.activity.study.english.NewWordActivity;
import com.caldalio.activity.study.english.NewWordNoteListActivity;
import com.caldalio.activity.study.english.WordBankActivity;
import com.caldalio.activity.study.english.WordListActivity;
import com.caldalio.activity.study.english.WorddetailActivity;
import com.caldalio.print.PrintManager;
import com.caldalio.printer.StandInPrinter;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.Rx1RoundProgress;
import com.youdao.sdk.ydonlinetranslate.Translator;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The English section: levels and daily count, today's words, the word bank, words, new-word notes, printing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp")
public class EnglishTest extends StudyTestCase {

    /**
     * Saved once logged in, so every backend call in the tests acts as this user.
     */
    private String token;

    @Before
    public void signIn() throws Exception {
        logIn();
        token = UserPrefs.getToken(RuntimeEnvironment.getApplication());
    }

    /** FragmentIndex: ActivityUtils.startActivity(EnglishActivity.class) */
    private ActivityController<EnglishActivity> openEnglish() {
        // setup takes the activity through create, start and resume. The controller is returned so
        // a test can pause and resume the screen to make it show fresh backend state.
        return Robolectric.buildActivity(EnglishActivity.class).setup();
    }

    /**
     * The backend's record of the user's current level. The tests read id, dailyCount, learnCount
     * and learningStatus from it.
     */
    private JSONObject currentLevel() throws Exception {
        return call("englishLearning/selEnglishLevelUser", "{}", token).getJSONObject("data");
    }

    /**
     * Sets the level up by direct backend calls, before any screen opens. chooseLevel marks the
     * level as being learned with learningStatus 1, and setUserDailyCount gives its words a day.
     * The level id goes as englishLevelId to the first call and as id to the second.
     */
    private void learn(int level, int dailyCount) throws Exception {
        call("englishLearning/chooseLevel", "{\"englishLevelId\":\"" + level + "\",\"learningStatus\":\"1\"}", token);
        call("englishLearning/setUserDailyCount", "{\"id\":\"" + level + "\",\"dailyCount\":\"" + dailyCount + "\"}", token);
    }

    /** The list of the shown page fragment whose argument key has the value (null while there is none). */
    static RecyclerView listOf(FragmentActivity activity, String key, int value) {
        // getInt with default -1 skips fragments without the key, and a fragment whose view is not
        // yet made is skipped too.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt(key, -1) == value && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // null means the page is not built yet, so callers poll through listOf until it is.
        return null;
    }

    @Test
    public void choosesALevelAndADailyCount() throws Exception {
        ActivityController<EnglishActivity> controller = openEnglish();
        EnglishActivity english = controller.get();
        // A user without a chosen level sees 选择词库 on the switch button.
        waitUntil("no level yet", () -> "选择词库".equals(text(english, R.id.tvExchange)));

        english.findViewById(R.id.tvExchange).performClick();
        WordBankActivity bank = follow(WordBankActivity.class);
        // categoryId 3 is the page listing all levels, and two levels are expected there.
        waitUntil("the levels", () -> rows(listOf(bank, "categoryId", 3)) == 2);
        RecyclerView all = listOf(bank, "categoryId", 3);
        assertEquals("小学核心词汇", rowText(all, 0, R.id.tv_word_bank_name));
        assertEquals("立即学习", rowText(all, 0, R.id.tv_study));
        // 立即学习 on the first level chooses it. The bank then closes, and the backend reports level
        // 1 as the current level.
        all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_study).performClick();
        waitUntil("the bank to close", bank::isFinishing);
        assertEquals(1, currentLevel().getIntValue("id"));

        // Pausing and resuming makes the screen show the level chosen while the bank was open.
        controller.pause().resume();
        waitUntil("the level", () -> "小学核心词汇".equals(text(english, R.id.tv1)));
        english.findViewById(R.id.ivEdit).performClick();
        Dialog counts = ShadowDialog.getLatestDialog();
        assertTrue(counts.isShowing());
        // Row 1 of the count dialog is 20 words a day. The choice must reach both the screen and
        // the backend.
        clickRow(counts.findViewById(R.id.ry_one), 1); // 20
        waitUntil("the new count", () -> "每日单词数：20".equals(text(english, R.id.tvDailyWordCount)));
        assertEquals(20, currentLevel().getIntValue("dailyCount"));
    }

    @Test
    public void learnsTodaysWordsAndKeepsTheProgress() throws Exception {
        learn(1, 10);
        ActivityController<EnglishActivity> controller = openEnglish();
        EnglishActivity english = controller.get();
        waitUntil("the level", () -> "小学核心词汇".equals(text(english, R.id.tv1)));
        english.findViewById(R.id.ivStudy).performClick();
        DailyWordActivity daily = follow(DailyWordActivity.class);
        // learningNum 1 picks the first group's page, and its ten rows match the daily count.
        waitUntil("today's words", () -> rows(listOf(daily, "learningNum", 1)) == 10);
        assertEquals("apple", rowText(listOf(daily, "learningNum", 1), 0, R.id.tv_word));
        // Level 1 has 22 words, in groups of 10, 10 and 2. With the first group shown, two remain,
        // and after it is learned one remains.
        assertEquals("2", text(daily, R.id.tv_remain_day));

        daily.findViewById(R.id.fab).performClick(); // learned: the next group opens
        waitUntil("the next words", () -> rows(listOf(daily, "learningNum", 2)) == 10);
        assertEquals("jump", rowText(listOf(daily, "learningNum", 2), 0, R.id.tv_word));
        assertEquals("1", text(daily, R.id.tv_remain_day));
        // learnCount on the backend counts the words learned, here one group of ten.
        assertEquals(10, currentLevel().getIntValue("learnCount"));
    }

    @Test
    public void browsesTheWordBankByLearningStatus() throws Exception {
        // Only level 2 is being learned, so it alone is expected under 学习中, while level 1 shows
        // under 未学单词.
        learn(2, 10);
        // FragmentIndex: WordBankActivity.start(activity, true)
        WordBankActivity bank = Robolectric.buildActivity(WordBankActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), WordBankActivity.class).putExtra("isFromMain", true)).setup().get();
        com.google.android.material.tabs.TabLayout tabs = bank.findViewById(R.id.tabLayout);
        // Four tabs, of which the fourth, index 3, is 学习中.
        assertEquals(4, tabs.getTabCount());
        assertEquals("学习中", tabs.getTabAt(3).getText().toString());
        // The all-levels page, categoryId 3, loads first. Each tab's page is told apart by its
        // categoryId argument: 0 for 学习中, 1 for 未学单词.
        waitUntil("all levels", () -> rows(listOf(bank, "categoryId", 3)) == 2);

        tabs.getTabAt(3).select(); // 学习中
        waitUntil("the levels being learned", () -> rows(listOf(bank, "categoryId", 0)) == 1);
        assertEquals("初中核心词汇", rowText(listOf(bank, "categoryId", 0), 0, R.id.tv_word_bank_name));
        assertEquals("继续学习", rowText(listOf(bank, "categoryId", 0), 0, R.id.tv_study));

        tabs.getTabAt(2).select(); // 未学单词
        waitUntil("the levels not begun", () -> rows(listOf(bank, "categoryId", 1)) == 1);
        RecyclerView fresh = listOf(bank, "categoryId", 1);
        assertEquals("小学核心词汇", rowText(fresh, 0, R.id.tv_word_bank_name));
        // This bank was opened with isFromMain set. Choosing a level is expected to close it and
        // start EnglishActivity next.
        fresh.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_study).performClick();
        waitUntil("the bank to close", bank::isFinishing);
        nextStarted(EnglishActivity.class);
        assertEquals(1, currentLevel().getIntValue("id"));
    }

    @Test
    public void searchesAWordAndOpensItWithItsTranslationAndSound() throws Exception {
        // Gives the Translator a reply for apple from en to zh-CHS. It is the translation and the
        // explanation list the word page shows.
        Translator.put("en", "zh-CHS", "apple", "苹果", Arrays.asList("n. 苹果；苹果树"));
        EnglishActivity english = openEnglish().get();
        EditText box = english.findViewById(R.id.etStudy);
        box.setText("app");
        // Searching for the prefix app matches one word.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WordListActivity found = follow(WordListActivity.class);
        RecyclerView list = found.findViewById(R.id.mRecyclerView);
        waitUntil("the words", () -> rows(list) == 1);
        assertEquals("apple", rowText(list, 0, R.id.tv_word));
        // The row shows n. 苹果, while the word page below waits for the longer n. 苹果；苹果树 registered
        // above.
        assertEquals("n. 苹果", rowText(list, 0, R.id.tv_word_translate));

        clickRow(list, 0);
        WorddetailActivity word = follow(WorddetailActivity.class);
        assertEquals("apple", text(word, R.id.tv_word));
        assertEquals("ˈæpl", text(word, R.id.tv_en_speak));
        waitUntil("the translation", () -> text(word, R.id.tv_meas_content).startsWith("n. 苹果；苹果树"));

        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before the tap so the tap can reach the player.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String sound = "https://dict.youdao.com/dictvoice?audio=apple&type=1";
        // Robolectric's MediaPlayer plays only sources it has media info for. This one is 800 ms
        // long and has no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(800, 0));
        word.findViewById(R.id.tv_en_speak).performClick();
        // AudioPlayer keeps its MediaPlayer in a private field, so playerOf reads it by
        // reflection.
        MediaPlayer player = playerOf(AudioPlayer.getInstance(word));
        assertEquals(DataSource.toDataSource(sound), shadowOf(player).getDataSource());
        // STARTED shows the tap both set the word's sound URL as the source and started playback.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    private static MediaPlayer playerOf(AudioPlayer audio) throws ReflectiveOperationException {
        java.lang.reflect.Field f = AudioPlayer.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(audio);
    }

    @Test
    public void makesANoteAddsAWordListsItsWordsAndDeletesTheNote() throws Exception {
        EnglishActivity english = openEnglish().get();
        english.findViewById(R.id.layoutShengCiben).performClick();
        NewWordActivity notes = follow(NewWordActivity.class);
        RecyclerView list = notes.findViewById(R.id.recycler);
        // ivAdd opens a dialog fragment for the note's name. Its view is read from the first
        // fragment once the fragment is there.
        notes.findViewById(R.id.ivAdd).performClick();
        waitUntil("the name dialog", () -> notes.getSupportFragmentManager().getFragments().size() > 0);
        View dialog = notes.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) dialog.findViewById(R.id.et_subject)).setText("期末复习");
        // Confirming creates the note, and the list shows it with the name typed.
        dialog.findViewById(R.id.tv_sure).performClick();
        waitUntil("the new note", () -> rows(list) == 1);
        assertEquals("期末复习", rowText(list, 0, R.id.tv_subject));

        // a word's page: its star puts it into a note
        WorddetailActivity word = Robolectric.buildActivity(WorddetailActivity.class, wordIntent()).setup().get();
        // The star on a word's page opens NewWordActivity to pick a note. Picking one adds the
        // word to it and finishes that screen.
        word.findViewById(R.id.iv_star).performClick();
        NewWordActivity pick = follow(NewWordActivity.class);
        RecyclerView choices = pick.findViewById(R.id.recycler);
        waitUntil("the notes to pick", () -> rows(choices) == 1);
        // Laid out first, so the row's view holder exists before a view inside it is clicked.
        layout(choices);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        waitUntil("the word in the note", pick::isFinishing);

        // Reopening the notes screen shows the word count the note now has.
        english.findViewById(R.id.layoutShengCiben).performClick();
        NewWordActivity again = follow(NewWordActivity.class);
        RecyclerView list2 = again.findViewById(R.id.recycler);
        waitUntil("the notes", () -> rows(list2) == 1);
        assertEquals("共1个单词", rowText(list2, 0, R.id.tv_topic));
        // Opening the note lists its words, with the note's name as the title.
        list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        NewWordNoteListActivity words = follow(NewWordNoteListActivity.class);
        assertEquals("期末复习", text(words, R.id.text_title));
        RecyclerView wordRows = words.findViewById(R.id.recycler_view);
        waitUntil("the note's words", () -> rows(wordRows) == 1);

        // 编辑 puts the list into edit mode. The list is laid out again before the row's delete icon
        // is clicked.
        again.findViewById(R.id.tvErrorOpera).performClick(); // 编辑
        layout(list2);
        list2.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The positive button deletes the note, and both the list and the backend must then be
        // empty.
        confirm.findViewById(R.id.dailog_positive).performClick();
        waitUntil("the note gone", () -> rows(list2) == 0);
        assertEquals(0, call("englishLearning/findUserEnglishWordNote", "{}", token).getJSONArray("data").size());
    }

    @Test
    public void aWordPrintedAsAPictureCanStillBeCollected() {
        WorddetailActivity word = Robolectric.buildActivity(WorddetailActivity.class, wordIntent()).setup().get();
        printerConnected();
        // The page is laid out so it has a size when its print button is pressed.
        layout(word.getWindow().getDecorView());
        word.findViewById(R.id.imgRight).performClick();
        waitUntil("the print screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // After the print screen starts, the star is still visible, so the word can still be
        // collected.
        assertEquals(View.VISIBLE, word.findViewById(R.id.iv_star).getVisibility());
    }

    /** The word list's intent for "apple" (WordListActivity.onWordClick). */
    private static android.content.Intent wordIntent() {
        // The extras give id 101, the word, both phonetics, the short meaning, and a word not yet
        // collected.
        return new android.content.Intent(RuntimeEnvironment.getApplication(), WorddetailActivity.class)
                .putExtra("id", "101").putExtra("word", "apple").putExtra("mpronunciation", "ˈæpl")
                .putExtra("ypronunciation", "ˈæpl").putExtra("explaint", "n. 苹果").putExtra("isCollect", false);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void printsTheDailyWords() throws Exception {
        learn(1, 10);
        EnglishActivity english = openEnglish().get();
        waitUntil("the level", () -> "小学核心词汇".equals(text(english, R.id.tv1)));
        english.findViewById(R.id.ivStudy).performClick();
        DailyWordActivity daily = follow(DailyWordActivity.class);
        waitUntil("today's words", () -> rows(listOf(daily, "learningNum", 1)) == 10);
        // image_right opens the choice of words to print, where all ten start chosen.
        daily.findViewById(R.id.image_right).performClick();
        DailyWordPreActivity pre = follow(DailyWordPreActivity.class);
        RecyclerView chosen = pre.findViewById(R.id.recycler_view_select);
        assertEquals(10, rows(chosen));
        clickRow(chosen, 0); // leave "apple" out
        // each word's tick shows whether it prints
        layout(chosen);
        assertTrue(shows(chosen.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgBrows), R.mipmap.select_no));
        assertTrue(shows(chosen.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgBrows), R.mipmap.select_yes));
        pre.findViewById(R.id.entry).performClick();
        PrintActivityDailyWord print = follow(PrintActivityDailyWord.class);
        RecyclerView printed = print.findViewById(R.id.recycler_view);
        // Nine words reach the print screen with apple left out, so banana is first.
        assertEquals(9, rows(printed));
        assertEquals("banana", rowText(printed, 0, R.id.tv_word));
        // the word, phonetics and meaning ticks start selected, as select_yes; a finger on
        // 音标's tick leaves the phonetics out
        ImageView wordTick = print.findViewById(R.id.iv_word);
        assertTrue(wordTick.isSelected());
        assertTrue(shows(wordTick, R.mipmap.select_yes));
        ImageView phoneticTick = print.findViewById(R.id.iv_call);
        // After the tap the phonetics tick shows select_no instead of select_yes.
        fingerTap(phoneticTick);
        assertTrue(shows(phoneticTick, R.mipmap.select_no));
        // Laid out again before printing, so the list has its final rows when the page is made.
        layout(printed);

        // This class does not extend PrinterTestCase, so the printer is made and linked here and
        // closed by hand.
        StandInPrinter printer = new StandInPrinter("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        printer.link(PrintManager.getPrintPort());
        print.findViewById(R.id.bt_print).performClick();
        // 0x00 answers the status query as ready, and the page follows.
        printer.reply((byte) 0x00);
        waitUntil("the printed page", () -> printer.page() != null);
        // Closing stops the port's reading thread before the page is examined.
        printer.close();
        // the words in black on white paper: some dots inked, most not
        boolean[][] page = printer.page();
        int inked = StandInPrinter.inked(page, 0, page.length);
        // Fewer than a fifth of all dots may be inked. For a 500-row page that is 500 × 384 / 5 =
        // 38400, so inked must be from 1 to 38399.
        assertTrue(inked > 0 && inked < page.length * 384 / 5);
        // the first word's meaning (n. 香蕉) is inked too (the list laid out as it was captured)
        layout(printed);
        View meaning = printed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_translate);
        // Screen pixels map to dot rows by 384 over the list's width. A 360-pixel list, for
        // example, gives 1.0667, so a view from pixel 100 to 130 covers dot rows 106 to 139.
        float scale = 384f / printed.getWidth();
        // The top is rounded down and the bottom up, so every dot row the meaning covers is
        // counted.
        int meaningDots = StandInPrinter.inked(page, (int) (meaning.getTop() * scale), (int) Math.ceil(meaning.getBottom() * scale));
        assertTrue("the meaning is inked, not left as specks", meaningDots > 20);
        // with 音标 off nothing prints between the word and its meaning: no phonetics, no 英 or 美
        View word = printed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_word);
        // The band from the word's bottom, rounded up, to the meaning's top, rounded down, must
        // hold no inked dot.
        assertEquals(0, StandInPrinter.inked(page, (int) Math.ceil(word.getBottom() * scale), (int) (meaning.getTop() * scale)));
    }

    /** Copies picked in the print settings, then a display tick sets the page anew at one copy: one copy prints. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDisplayTickAfterPickingCopiesPrintsTheOneCopyShown() throws Exception {
        learn(1, 10);
        // Opened straight on level 1's daily words, as learn set them up.
        DailyWordActivity daily = Robolectric.buildActivity(DailyWordActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), DailyWordActivity.class).putExtra("id", 1)).setup().get();
        waitUntil("today's words", () -> rows(listOf(daily, "learningNum", 1)) == 10);
        daily.findViewById(R.id.image_right).performClick();
        follow(DailyWordPreActivity.class).findViewById(R.id.entry).performClick();
        PrintActivityDailyWord print = follow(PrintActivityDailyWord.class);
        // Waits until the copies text is filled before the settings open.
        waitUntil("the print setting", () -> !text(print, R.id.tv_setting_lenth_piece).isEmpty());
        enableClicks();
        print.findViewById(R.id.setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // Two increases and then iv_cancel leave 3 copies shown on the screen, as the next line
        // checks.
        for (int id : new int[]{R.id.increase, R.id.increase, R.id.iv_cancel}) {
            enableClicks();
            settings.findViewById(id).performClick();
        }
        assertTrue(text(print, R.id.tv_setting_lenth_piece).trim().startsWith("3"));
        fingerTap(print.findViewById(R.id.iv_call));
        // The display tick sets the page anew, and the copies text must drop back to 1.
        waitUntil("the page set anew", () -> text(print, R.id.tv_setting_lenth_piece).trim().startsWith("1"));

        StandInPrinter printer = new StandInPrinter("QIRUI_Q1_3C5A", "00:11:22:33:44:01");
        printer.link(PrintManager.getPrintPort());
        enableClicks();
        print.findViewById(R.id.bt_print).performClick();
        // Status 0x00 lets the page out, and the second 0x00 follows it. With one copy the job
        // then ends and the button is enabled again.
        printer.reply((byte) 0x00);
        waitUntil("the printed page", () -> printer.page() != null);
        printer.reply((byte) 0x00);
        waitUntil("the end of the job", print.findViewById(R.id.bt_print)::isEnabled);
        printer.close();
        // One page frame was sent, not the three picked before the tick.
        assertEquals(1, printer.pages().size());
    }

    // ---- the rules these jobs rest on ----

    /** The English screen's ring shows the learned share of the level: groups learned x daily count of all words. */
    @Test
    public void progressCountsTheLearnedGroups() throws Exception {
        learn(1, 10); // 22 words: groups of 10, 10 and 2
        // One markWrod call counts one group of level 1 as learned, as the ring then shows.
        call("englishLearning/markWrod", "{\"id\":\"1\"}", token);
        ActivityController<EnglishActivity> controller = openEnglish();
        EnglishActivity english = controller.get();
        Rx1RoundProgress ring = english.findViewById(R.id.rxRoundProgress);
        waitUntil("the level", () -> "小学核心词汇".equals(text(english, R.id.tv1)));
        // One group of 10 out of 22 words: 10 × 100 / 22 ≈ 45.45 percent.
        assertEquals(10 * 100.0 / 22, ring.getProgress(), 0.01);

        call("englishLearning/markWrod", "{\"id\":\"1\"}", token);
        call("englishLearning/markWrod", "{\"id\":\"1\"}", token); // the last group: the level is learned
        controller.pause().resume();
        // After the third group all 22 words are counted, so the ring reaches 100 and the
        // backend's learningStatus becomes 2.
        waitUntil("the whole level", () -> ring.getProgress() > 99.99);
        assertEquals(2, currentLevel().getIntValue("learningStatus"));
    }

    /** Today's words come a group at a time: the groups learned open, the rest stay locked, the last is short. */
    @Test
    public void dailyWordsArePagedByGroupAndLockedAhead() throws Exception {
        learn(1, 10);
        call("englishLearning/markWrod", "{\"id\":\"1\"}", token);
        DailyWordActivity daily = Robolectric.buildActivity(DailyWordActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), DailyWordActivity.class).putExtra("id", 1)).setup().get();
        com.google.android.material.tabs.TabLayout tabs = daily.findViewById(R.id.tabs);
        // With one group learned, the page opens on the second group, tab 1 of three.
        waitUntil("the second group", () -> rows(listOf(daily, "learningNum", 2)) == 10);
        assertEquals(3, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());

        tabs.getTabAt(2).select(); // not learned yet
        // The third group is locked: selecting its tab leaves tab 1 selected and the pager on item
        // 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) daily.findViewById(R.id.viewpager)).getCurrentItem());

        tabs.getTabAt(0).select();
        // Groups already learned stay open.
        waitUntil("the first group", () -> rows(listOf(daily, "learningNum", 1)) == 10);
        assertEquals("apple", rowText(listOf(daily, "learningNum", 1), 0, R.id.tv_word));

        daily.findViewById(R.id.fab).performClick();
        // Marking the second group learned opens the last, short group of 2 words (22 = 10 + 10 +
        // 2), and iv_complete becomes visible.
        waitUntil("the last group", () -> rows(listOf(daily, "learningNum", 3)) == 2);
        assertEquals("tree", rowText(listOf(daily, "learningNum", 3), 0, R.id.tv_word));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.iv_complete).getVisibility());
    }
}
