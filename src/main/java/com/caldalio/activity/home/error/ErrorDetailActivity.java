/*
 * Shows one wrong-question entry taken from the launching Intent's "error" extra. Its content JSON
 * becomes a QuestionEntity, which is handed with the preview URL to a SearchResultFragment. A
 * three-tick timer started in onCreate sets dataLoaded on its last tick, and print refuses until
 * then. Printing takes a bitmap from the fragment and posts it, with the entity and font size, as
 * a sticky BitmapEvent before opening PrintActivitySubject. Buttons step the font size, open
 * SelectErrorNoteActivity for this entry, or confirm deletion through a dialog.
 */
package com.caldalio.activity.home.error;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivitySubject;
import com.caldalio.entity.ErrorDetail;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.SearchResultFragment;
import com.caldalio.network.ApiCallback;
import com.caldalio.network.ApiClient2;
import com.caldalio.ocr.QuestionEntity;
import com.caldalio.utils.EventTracker;
import com.caldalio.utils.JsonUtils;
import com.quavanex.baselibrary.tool.LogUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.R;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题详情界面。
 */
public class ErrorDetailActivity extends BaseActivity {

    TextView text_title;
    LinearLayout layoutRemove;
    LinearLayout layoutUnMark;
    ImageView image_back;
    FrameLayout content;
    ImageView image_right;
    LinearLayout layoutAddFont;
    LinearLayout layoutReduceFont;
    ImageView ivAddFont;
    ImageView ivReduceFont;


    private ErrorDetail errorDetail;
    private SearchResultFragment searchFragment;
    private Bitmap bitmap;
    private int fontSize = 150;
    private QuestionEntity questionEntity;

    private Disposable timerDisposable;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_error_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is read before super.onCreate, so errorDetail is already set for anything the base
        // class runs while creating the screen. It is null when the extra is absent.
        errorDetail = (ErrorDetail) getIntent().getSerializableExtra("error");

        super.onCreate(savedInstanceState);
        registerEvent();
        startTimer();
    }

    /**
     * 开启定时器
     */
    private void startTimer() {
        //定时器
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(3L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) aLong -> {
                    LogUtils.log("===aLong===" + aLong);
                    // Ticks arrive as 0, 1 and 2 at roughly 0 s, 1 s and 2 s, and take(3) ends the
                    // stream after the third. So dataLoaded turns true about two seconds after
                    // onCreate. The observer runs on the main thread, where print also reads the
                    // flag.
                    if (aLong >= 2)
                        dataLoaded = true;
                });
    }

    private boolean dataLoaded;// 定时器计到2后才允许打印

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the screen closes within those two seconds, the timer is still running. Disposing it
        // stops further ticks from reaching this activity.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        text_title.setText(R.string.question_detail_title);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.ic_print);
        image_back.setOnClickListener(v -> finish());
        // The wrong-question content is parsed as JSON into a QuestionEntity, using the type
        // reference built with this activity.
        questionEntity = JsonUtils.parseJsonWithType(errorDetail.getWrongQuestionContent(), new QuestionTypeReference(this));
        if (errorDetail != null) {
            searchFragment = SearchResultFragment.getInstance();
            Bundle b = new Bundle();
            b.putSerializable("search_result", questionEntity);
            b.putString("path", errorDetail.getPreviewUrl());
            searchFragment.setArguments(b);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.content, searchFragment, SearchResultFragment.class.getName());
            // commitAllowingStateLoss commits even after the activity state is saved, accepting
            // that the transaction may be lost on restore instead of throwing.
            ft.commitAllowingStateLoss();
        }
    }

    private void print() {
        if (!dataLoaded) {
            ToastUtils.showToast(mContext, "数据加载中，请稍后");
            return;
        }
        // This clears every sticky event on the default bus, not only earlier BitmapEvents, so the
        // print screen cannot pick up a stale one.
        EventBus.getDefault().removeAllStickyEvents();
        bitmap = searchFragment.getWebBitmapList();
        // If the fragment yields no bitmap, or the JSON produced no entity, a question_empty toast
        // is shown and the print screen is not opened.
        if (bitmap != null && questionEntity != null) {
            EventBus.getDefault().postSticky(new BitmapEvent(bitmap, questionEntity, fontSize));
            PrintActivitySubject.start(mContext);
        } else {
            ToastUtils.showToast(mContext, getResources().getString(R.string.question_empty));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message msg) {
        // The two checks are independent. A 10005 message with arg1 equal to 1 closes the screen,
        // and a 10008 message runs print, which still waits for dataLoaded.
        if (msg.what == 10005 && msg.arg1 == 1) {
            finish();
        }
        if (msg != null && msg.what == 10008) {//打印
            print();
        }
    }

    public void onClickBtn(View view) {
        switch (view.getId()) {
            // fontSize moves in steps of 10 between 80 and 230, starting at 150. For example, 220
            // becomes 230 and greys the add icon; a further tap makes 240, which is undone before
            // returning, so nothing is reported.
            case R.id.layoutAddFont:
                fontSize += 10;
                if (fontSize > 230) {
                    fontSize -= 10;
                    return;
                }
                ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce);
                if (fontSize == 230)
                    ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add_grey);
                else
                    ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add);
                EventTracker.post(100015, fontSize);
                break;
            case R.id.layoutReduceFont:
                // This mirrors the add case: 90 becomes 80 and greys the reduce icon, while a tap
                // at 80 makes 70, which is undone before returning.
                fontSize -= 10;
                if (fontSize < 80) {
                    fontSize += 10;
                    return;
                }
                ivAddFont.setBackgroundResource(R.drawable.svg_ic_doc_add);
                if (fontSize == 80)
                    ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce_grey);
                else
                    ivReduceFont.setBackgroundResource(R.drawable.svg_ic_doc_reduce);
                EventTracker.post(100015, fontSize);
                break;
            case R.id.image_right:
                // Printing runs only when checkConnect passes; otherwise showTip is called.
                if (checkConnect()) {
                    print();
                } else
                    showTip();
                break;
            case R.id.layoutRemove:
                // Opens the move screen with type 3 and a one-item list holding this entry's id,
                // which is also sent as "subjectId".
                Intent intent = new Intent(this, SelectErrorNoteActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("subjectId", errorDetail.getId());
                ArrayList<Integer> list = new ArrayList<>();
                list.add(errorDetail.getId());
                intent.putIntegerArrayListExtra("list", list);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.layoutUnMark:
                // list was declared in the layoutRemove case. Switch cases share one scope, so it
                // is assigned afresh here.
                list = new ArrayList<>();
                list.add(errorDetail.getId());
                showDeleteDialog(list);
                break;
        }
    }

    /**
     * Created along with the activity and reused by each delete request sent from the dialog.
     */
    ApiCallback callback = new ErrorDetailRequestCallback(this);

    /**
     * 显示删除错题的Dialog
     */
    private void showDeleteDialog(ArrayList<Integer> ids) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        ((TextView) view.findViewById(R.id.dialog_text_title)).setText(R.string.delete_this_question_confirm);
        TextView dialogTextNo = view.findViewById(R.id.dialog_text_no);
        TextView dialogTextYes = view.findViewById(R.id.dialog_text_yes);
        dialogTextNo.setOnClickListener(v -> {
            dismissDialog();
        });
        // The dialog is dismissed before the request is sent, so it closes without waiting on the
        // response.
        dialogTextYes.setOnClickListener(v -> {
            dismissDialog();
            ApiClient2.getInstance().fetchWrongQuestionsByIds(ids, callback);
        });
        createDialog(view);
    }
}
