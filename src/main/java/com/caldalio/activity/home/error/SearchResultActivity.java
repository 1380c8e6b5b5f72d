/*
 * Shows up to five recognized questions as swipeable pages with numbered tabs, and offers
 * font-size steps, saving the current question to an error note, and printing. The question list
 * and source bitmap arrive through a sticky ResultBitmapEvent that is received before
 * super.onCreate. initData sorts the list by hint length and builds one SearchResultFragment per
 * page, and currentPosition picks the page that later actions work on. Printing is refused until a
 * three-second timer sets dataReady. It then reads the page fragment's web bitmap off the main
 * thread and hands it, with the font size, to the print screen as a sticky BitmapEvent. Both Rx
 * subscriptions are disposed in onDestroy.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;
import com.caldalio.R;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.entity.event.ResultBitmapEvent;
import com.caldalio.fragment.SearchResultFragment;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {

    TabLayout tab_layout;
    ViewPager view_pager;
    TextView tv_title;

    LinearLayout layoutReStartCamera;
    LinearLayout layoutAddFont;
    LinearLayout layoutReduceFont;

    ImageView ivReduceFont;
    ImageView ivAddFont;
    ImageView ivMark;
    TextView tv_content;

    ImageView image_back;

    /**
     * Last bitmap read from a page fragment by printCurrentResult; it is written on the io thread
     * inside the Observable.
     */
    private Bitmap webBitmap;
    /**
     * Highest loop index reached in setupPager, reused as the offscreen page limit.
     */
    private int pageCount;
    private List<QuestionEntity> questions;
    /**
     * Bitmap from the sticky ResultBitmapEvent; this is what the mark action uploads.
     */
    private Bitmap pendingBitmap;
    private Disposable loadDisposable;
    /**
     * Set only by the ready timer. Until then, printCurrentResult just shows a wait message.
     */
    private boolean dataReady;
    /**
     * Moves in steps of 10 and is kept between 80 and 230 by onClick. It only leaves this class
     * inside BitmapEvent and the tracking call.
     */
    private int fontSize = 150;

    private String selectedText;

    private Disposable timerDisposable;
    /**
     * Index of the active page, used both for the fragment list and for the questions list.
     */
    int currentPosition;

    // Marks the results as ready once the timer has run for three seconds
    private void startReadyTimer() {
        // interval(0, 1s) emits 0 right away, then 1, 2 and 3 a second apart, and take(4) stops
        // after 3. The flag is therefore set about three seconds after onCreate.
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    if (aLong >= 3) {
                        dataReady = true;
                    }
                });
    }

    private void printCurrentResult() {
        if (!dataReady) {
            ToastUtils.showToast(mContext, "数据加载中，请稍后");
            return;
        }

        showLoadingDialog();
        // Takes the fragment at currentPosition from the fragment manager's list; the size check
        // keeps the index inside the list.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && (fragments.size() > currentPosition)) {
            SearchResultFragment fragment = (SearchResultFragment) fragments.get(currentPosition);
            QuestionEntity entity = fragment.getQuestionEntity();
            // If the fragment has no web bitmap, the stream completes without a value, the loading
            // dialog is hidden and a message is shown.
            loadDisposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                webBitmap = fragment.getWebBitmapList();
                if (webBitmap != null) {
                    emitter.onNext(webBitmap);
                } else {
                    emitter.onComplete();
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> {
                        hideLoadingDialog();
                        ToastUtils.showToast(mContext, getResources().getString(R.string.question_empty));
                    })
                    .subscribe((Consumer<Bitmap>) bitmaps -> {
                        hideLoadingDialog();
                        if (bitmaps != null && entity != null) {
                            EventBus.getDefault().postSticky(new BitmapEvent(bitmaps, entity, fontSize));
                            PrintActivitySubject.start(mContext);
                        } else {
                            ToastUtils.showToast(mContext, getResources().getString(R.string.question_empty));
                        }
                    });
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_re_start_camera:
                finish();
                break;

            case R.id.layout_add_font:
                // Example: from 220 one tap gives 230, which greys the add icon. Another tap gives
                // 240, which is clamped back to 230 and leaves by the break without changing icons
                // or tracking.
                fontSize += 10;
                if (fontSize > 230) {
                    fontSize = 230;
                    break;
                }

                ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce);
                if (fontSize == 230) {
                    ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add_grey);
                } else {
                    ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add);
                }
                EventTracker.track(100015, fontSize);
                break;

            case R.id.layout_reduce_font:
                // Mirror of the add case with a floor of 80. From 90 a tap reaches 80 and greys
                // the reduce icon; a further tap is clamped and skips the icons and tracking.
                fontSize -= 10;
                if (fontSize < 80) {
                    fontSize = 80;
                    break;
                }

                ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add);
                if (fontSize == 80) {
                    ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce_grey);
                } else {
                    ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce);
                }
                EventTracker.track(100015, fontSize);
                break;

            case R.id.layoutMark:
                ImageUploader imageUploader = ImageUploader.getInstance();
                // The listener is set statically on ImageUploader before upload, so it is in place
                // when the upload reports its path. That path is then sent on together with the
                // current question as JSON.
                ImageUploader.setOnUploadListener(filePath -> {
                    selectedText = filePath;
                    if (questions != null && questions.size() > 0) {
                        SelectErrorNoteNewActivity.start(mContext, GsonUtils.toJson(questions.get(currentPosition)), "", selectedText, 2);
                    }
                });

                imageUploader.upload(pendingBitmap, mContext);
                break;

            case R.id.ivPrint:
                // checkConnect and showTip come from the base class; printing is attempted only
                // when the check passes.
                if (checkConnect()) {
                    printCurrentResult();
                } else {
                    showTip();
                }
                break;

            case R.id.image_back:
                // Finishes the activities stacked above MainActivity, leaving MainActivity itself
                // open.
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers for events before super.onCreate so the sticky ResultBitmapEvent fills
        // questions before initData reads them.
        registerEvent();
        super.onCreate(savedInstanceState);
        startReadyTimer();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops the timer and any pending bitmap read from calling back into a
        // destroyed activity.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // A Message whose what is 10008 starts the same print path as the print button, but
        // without the connection check.
        if (message != null && message.what == 10008) {
            printCurrentResult();
        }
    }

    /**
     * POSTING delivers the event on the thread that posted it. Only type 0 changes the mark icon.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent event) {
        if (event.getType() == 0) {
            ivMark.setBackgroundResource(R.drawable.svg_ic_start_fill_666);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(ResultBitmapEvent event) {
        // The bitmap and the list are updated separately, so an event lacking one of them keeps
        // the earlier value of that field.
        if (event != null && event.getBitmap() != null) {
            pendingBitmap = event.getBitmap();
        }
        if (event != null && event.getList() != null) {
            questions = event.getList();
        }
    }

    /**
     * Opens this screen with an isHistory extra. The questions themselves must already be posted
     * as a sticky ResultBitmapEvent.
     */
    public static void start(Context context, boolean isHistory) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("isHistory", isHistory);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null list leaves the screen empty, and an empty list shows tv_content. In both cases
        // no pager or tabs are built.
        if (questions == null || questions.size() <= 0) {
            if (questions != null && questions.size() == 0) {
                tv_content.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Longest hint first
        Collections.sort(questions, (q1, q2) -> {
            int result = 0;
            if (q1 != null && q2 != null) {
                if (q1 == null) {
                    result = -1;
                } else if (q2 == null) {
                    result = 1;
                } else if (q1.getHint().length() >= q2.getHint().length()) {
                    if (q1.getHint().length() == q2.getHint().length()) {
                        result = 0;
                    } else {
                        result = -1;
                    }
                } else {
                    result = 1;
                }
            }

            return result;
        });

        if (view_pager != null) {
            setupPager(view_pager, questions);
            // pageCount is the last index setupPager reached: 2 for three questions, 5 for seven.
            // For a single question it is 0, which ViewPager raises to its minimum of 1.
            view_pager.setOffscreenPageLimit(pageCount);
        }
        tab_layout.setupWithViewPager(view_pager);
        tab_layout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_indicator));
        if (questions.size() == 1) {
            tv_title.setText(getResources().getString(R.string.search_result));
            tv_title.setVisibility(View.VISIBLE);
        }
        // Follows setupPager's limit of five: only the first five tabs get the numbered custom
        // view, labelled 1 to 5. The first tab starts highlighted in white on the oval background.
        for (int i = 0; i < questions.size(); i++) {
            if (i == 5) {
                break;
            }

            TabLayout.Tab tab = tab_layout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_search_result);
            TextView tv_pager_index = tab.getCustomView().findViewById(R.id.text_tab);
            tv_pager_index.setText(i + 1 + "");

            if (i == 0) {
                tv_pager_index.setTextColor(Color.WHITE);
                tv_pager_index.setBackgroundResource(R.drawable.shape_oval_main);
            }
        }

        tab_layout.addOnTabSelectedListener(new SearchResultTabListener(this));
    }

    /**
     * Holds the page fragments in insertion order, so pager positions map directly to list
     * indexes.
     */
    class ResultPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();

        public ResultPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private ResultPagerAdapter pagerAdapter;

    // At most five result pages are shown
    private void setupPager(ViewPager viewPager, List<QuestionEntity> list) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page is resumed.
        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager(), 1);
        for (int i = 0; i < list.size(); i++) {
            pageCount = i;
            if (i == 5) {
                break;
            }
            Fragment resultFragment = SearchResultFragment.getInstance();
            Bundle bundle = new Bundle();
            // Each fragment receives its question through the "search_result" argument rather than
            // a setter.
            bundle.putSerializable("search_result", list.get(i));
            resultFragment.setArguments(bundle);
            pagerAdapter.addFragment(resultFragment);
        }

        viewPager.setAdapter(pagerAdapter);
    }
}
