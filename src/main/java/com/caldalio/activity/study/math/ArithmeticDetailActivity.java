/*
 * Shows a printable sheet of oral arithmetic questions for one label, with controls for question
 * count and font size. The label comes from the launching intent. initView requests questions for
 * that label and the current count, and renderQuestions lays questionList out in llContent as a
 * header plus rows of two. Font changes only re-render the rows, while count changes and clear
 * send a new request. Sharing captures the scroll view as a grayscale bitmap on a worker thread,
 * posts it as a sticky event and opens PrintActivity.
 */
package com.caldalio.activity.study.math;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldalio.R;
import com.caldalio.activity.OcrBitmapUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.network.ApiClient2;
import com.caldalio.entity.KouSuan;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.ViewBitmapUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.util.TextUtils;
import org.greenrobot.eventbus.EventBus;

public class ArithmeticDetailActivity extends BaseActivity {

    TextView textTitle;

    ImageView imageRight;

    LinearLayout layNoData;
    ScrollView mathScrollView;

    ImageView questionReduce;
    TextView questionNum;
    ImageView questionAdd;

    ImageView fontsizeReduce;
    TextView fontsizeNum;
    ImageView fontsizeAdd;

    LinearLayout llContent;

    List<KouSuan> questionList = new ArrayList<>();

    /**
     * Ordered from largest to smallest, so the add buttons move the index down and the reduce
     * buttons move it up. Index 4 holds the default of 20.
     */
    public static final List<Integer> questionCountOptions = Arrays.asList(100, 60, 50, 30, 20);
    /**
     * Uses the same descending order as the counts; index 4 holds the default size 24.
     */
    public static final List<Integer> fontSizeOptions = Arrays.asList(32, 30, 28, 26, 24);
    // 字体大小，默认24
    private int fontSize = 24;
    // 题目数量，默认20
    private int questionCount = 20;
    // 默认下标
    private int questionCountIndex = 4;
    /**
     * Each index must stay in step with its value; the click handlers always change the pair
     * together.
     */
    private int fontSizeIndex = 4;
    private String labelName;
    private Bitmap screenshot;

    /**
     * Adds nothing when questionList is empty, because the header reads element 0. Questions are laid out
     * two per row, so the loop reads i and i + 1 for each even i. An odd count throws on the last
     * row; 20 questions give 10 rows under the header.
     */
    final void renderQuestions() {
        if (questionList.isEmpty()) {
            return;
        }
        // The header's label is read from the first question only, and the count shown is the full
        // list size.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_arithmetic_header, null);
        TextView labelTitle = headerView.findViewById(R.id.label_title);
        TextView questionTitle = headerView.findViewById(R.id.question_title);
        labelTitle.setText(questionList.get(0).getCalculationLabel());
        questionTitle.setText("题目数量：" + questionList.size());
        // 数据渲染
        llContent.addView(headerView);
        for (int i = 0; i < questionList.size(); i++) {
            if (i % 2 != 0) {
                continue;
            }
            View view = LayoutInflater.from(this).inflate(R.layout.item_arithmetic, null);
            TextView leftView = view.findViewById(R.id.left_view);
            TextView rightView = view.findViewById(R.id.right_view);
            String s1 = questionList.get(i).getSubject();
            String s2 = questionList.get(i + 1).getSubject();
            // A blank subject leaves that side with the inflated layout's own text. Otherwise each
            // {{tag}} placeholder is shown as "___".
            if (!TextUtils.isBlank(s1)) {
                leftView.setText(s1.replace("{{tag}}", "___"));
            }
            if (!TextUtils.isBlank(s2)) {
                rightView.setText(s2.replace("{{tag}}", "___"));
            }
            // setTextSize with a bare number uses scaled pixels, so the default 24 means 24sp.
            leftView.setTextSize(fontSize);
            rightView.setTextSize(fontSize);
            llContent.addView(view);
        }
    }

    private void refreshContent() {
        // Old rows are removed first, because renderQuestions only appends; without this step, a
        // second copy would stack under the first.
        llContent.removeAllViews();
        renderQuestions();
        fontsizeNum.setText("" + fontSize);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_arithmetic_details;
    }

    public static void start(Context context, String labelName) {
        Intent intent = new Intent(context, ArithmeticDetailActivity.class);
        intent.putExtra("label", labelName);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        textTitle.setText("练口算");
        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.ic_share_white);
    }

    @Override
    protected void initView() {
        // Called again after count changes and clear, so each request uses whatever labelName and
        // questionCount are current.
        ApiClient2.getInstance().fetchCalculationLabel(labelName, questionCount, new ArithmeticDetailCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so labelName is already set if the base class's creation
        // reaches initView, which sends it with the request.
        labelName = getIntent().getStringExtra("label");
        super.onCreate(savedInstanceState);
    }

    /**
     * 字体加减、题目加减、截屏分享、清空
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 字体加减
            case R.id.fontsize_add:
                // Index 0 is 32, the largest size, so add stops there. Example: from the default
                // index 4 (24), one add moves to index 3, size 26, restores the reduce icon and
                // re-renders.
                if (fontSizeIndex == 0) {
                    return;
                }
                fontSizeIndex--;
                fontSize = fontSizeOptions.get(fontSizeIndex);
                // This literal must equal the first option for the disabled icon to appear at the
                // top end.
                if (fontSize == 32) {
                    fontsizeAdd.setImageResource(R.mipmap.ic_fontsize_add_disabled);
                }
                fontsizeReduce.setImageResource(R.mipmap.ic_fontsize_reduce_normal);
                refreshContent();
                break;
            case R.id.fontsize_reduce:
                // The last index is 24, the smallest size; reduce stops there and greys out its
                // icon when it reaches it.
                if (fontSizeIndex == fontSizeOptions.size() - 1) {
                    return;
                }
                fontSizeIndex++;
                fontSize = fontSizeOptions.get(fontSizeIndex);
                if (fontSize == 24) {
                    fontsizeReduce.setImageResource(R.mipmap.ic_fontsize_reduce_disabled);
                }
                fontsizeAdd.setImageResource(R.mipmap.ic_fontsize_add_normal);
                refreshContent();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.image_right:
                // 是否连接设备
                if (checkConnect()) {
                    shareScreenshot();
                } else {
                    showTip();
                }
                break;
            case R.id.clear:
                // Empties questionList and requests a new set with the same label and count.
                questionList.clear();
                initView();
                break;
            // 题目加减
            case R.id.question_add:
                // Index 0 is 100 questions. Example: from the default 20 at index 4, add moves to
                // index 3, requests 30 questions, re-enables reduce and shows 30.
                if (questionCountIndex == 0) {
                    return;
                }
                questionCountIndex--;
                questionCount = questionCountOptions.get(questionCountIndex);
                initView();
                if (questionCount == 100) {
                    questionAdd.setImageResource(R.mipmap.ic_question_add_disabled);
                }
                questionReduce.setImageResource(R.mipmap.ic_question_reduce_normal);
                questionNum.setText("" + questionCount);
                break;
            case R.id.question_reduce:
                // The last index is 20 questions; reduce stops there and greys out its icon when
                // it reaches it.
                if (questionCountIndex == questionCountOptions.size() - 1) {
                    return;
                }
                questionCountIndex++;
                questionCount = questionCountOptions.get(questionCountIndex);
                initView();
                if (questionCount == 20) {
                    questionReduce.setImageResource(R.mipmap.ic_question_reduce_disabled);
                }
                questionAdd.setImageResource(R.mipmap.ic_question_add_normal);
                questionNum.setText("" + questionCount);
                break;
            default:
                break;
        }
    }

    /**
     * 异步截图
     */
    private void shareScreenshot() {
        // Capture and grayscale conversion run on a pool thread; only the event post and
        // navigation return to the UI thread.
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.execute(() -> {
            screenshot = ViewBitmapUtils.createScrollViewBitmap(mathScrollView);
            screenshot = OcrBitmapUtils.toGrayscale(mContext, screenshot);
            runOnUiThread(() -> {
                // No print screen opens if capture or conversion produced null.
                if (screenshot != null) {
                    // A sticky post stays in EventBus after delivery, so a subscriber that
                    // registers after this point can still read the bitmap.
                    EventBus.getDefault().postSticky(new BitmapEvent(screenshot));
                    // 跳转打印
                    PrintActivity.start(mContext, true);
                }
            });
        });
    }
}
