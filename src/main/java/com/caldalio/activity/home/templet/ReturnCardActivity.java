/*
 * Lets the user fill in a return or exchange card, draws it into one of two card layouts, captures
 * that layout as a bitmap and hands the bitmap to the print screen. The cardPosition extra passed
 * through start() and read in onCreate picks the layout. The binding class fills the view fields
 * and attaches the click listeners. The submit click runs generateCard, which captures the layout
 * 500 ms later, posts the bitmap as a sticky BitmapEvent and opens PrintActivity. A Message event
 * with what 10008 repeats the same render-and-print path.
 */
package com.caldalio.activity.home.templet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.caldalio.R;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.ReturnCard;
import com.caldalio.entity.event.BitmapEvent;
import com.quavanex.baselibrary.tool.ResourceUtils;
import com.caldalio.widget.CommonEditIView;
import com.caldalio.widget.ViewReturnDetail;
import com.caldalio.widget.ViewReturnDetail2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnCardActivity extends BaseActivity {

    /**
     * A value of 1 selects ViewReturnDetail2 in layoutCard1, and that capture is rotated. Any
     * other value, including the default 0, selects ViewReturnDetail in layoutCard2.
     */
    private int cardPosition;
    private Bitmap cardBitmap;
    CommonEditIView itemID;
    CommonEditIView itemOrderId;
    CommonEditIView itemName;
    CommonEditIView itemContact;
    CommonEditIView itemReturnReason;
    TextView tvRetrun;
    TextView tvExchange;
    CommonEditIView itemReturnAdress;
    CommonEditIView itemMark;
    LinearLayout layoutCard1;
    LinearLayout layoutCard2;
    TextView textTitle;
    TextView textRight;
    /**
     * Starts false, so a card submitted before either option is tapped is built as an exchange.
     * Tapping tvRetrun sets it to true and tapping tvExchange sets it back to false.
     */
    private boolean refundMode;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEvent();
        textTitle.setText("编辑退换货卡");
        textRight.setVisibility(View.VISIBLE);
        textRight.setTextColor(ResourceUtils.getColor(mContext, R.color.text_667AF9));
        textRight.setText("提交");
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already set when the base class setup runs.
        cardPosition = getIntent().getIntExtra("cardPosition", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_templet_return;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.textRight:
                // Without a connection no card is built, and showTip runs instead.
                if (checkConnect()) {
                    generateCard();
                } else {
                    showTip();
                }
                break;
            case R.id.tvRetrun:
                refundMode = true;
                ResourceUtils.setTextDrawable(mContext, tvRetrun, R.drawable.icon_write_delete);
                ResourceUtils.setTextDrawable(mContext, tvExchange, R.drawable.icon_write_add);
                break;
            case R.id.tvExchange:
                refundMode = false;
                ResourceUtils.setTextDrawable(mContext, tvExchange, R.drawable.icon_write_delete);
                ResourceUtils.setTextDrawable(mContext, tvRetrun, R.drawable.icon_write_add);
                break;
        }
    }

    public static void start(Context context, int cardPosition) {
        Intent intent = new Intent(context, ReturnCardActivity.class);
        intent.putExtra("cardPosition", cardPosition);
        context.startActivity(intent);
    }

    private void generateCard() {
        String id = itemID.getContent();
        String orderId = itemOrderId.getContent();
        String name = itemName.getContent();
        String reason = itemReturnReason.getContent();
        String returnAddress = itemReturnAdress.getContent();
        String mark = itemMark.getContent();
        String contact = itemContact.getContent();
        ReturnCard card = new ReturnCard(name, id, orderId, contact, reason, returnAddress, refundMode, mark);
        // Both containers are cleared first so a repeated submit never leaves an earlier card
        // beside the new one.
        layoutCard1.removeAllViews();
        layoutCard2.removeAllViews();
        ViewReturnDetail returnDetail = new ViewReturnDetail(mContext);
        ViewReturnDetail2 returnDetail2 = new ViewReturnDetail2(mContext);
        if (cardPosition == 1) {
            returnDetail2.setData(card);
            layoutCard1.addView(returnDetail2);
        } else {
            returnDetail.setData(card);
            layoutCard2.addView(returnDetail);
        }

        showLoadingDialog();
        // The 500 ms delay on the UI thread gives the newly added detail view time to be laid out
        // before view2Bitmap captures it. The loading dialog covers that gap.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            hideLoadingDialog();
            if (cardPosition == 1) {
                cardBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutCard1);
                // The bitmap is rotated 90 degrees about its centre, so a w×h capture becomes h×w.
                // The layoutCard2 capture is sent unrotated.
                cardBitmap = com.blankj.utilcode.util.ImageUtils.rotate(cardBitmap, 90, cardBitmap.getWidth() / 2, cardBitmap.getHeight() / 2);
            } else {
                cardBitmap = com.blankj.utilcode.util.ConvertUtils.view2Bitmap(layoutCard2);
            }
            BitmapEvent event = new BitmapEvent(cardBitmap);
            // The event is sticky, so EventBus keeps this latest BitmapEvent and delivers it to a
            // subscriber that registers later, such as one in the screen started on the next line.
            EventBus.getDefault().postSticky(event);
            PrintActivity.start(mContext, false);
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // A Message whose what is 10008 reruns generateCard on the main thread without the
        // connection check that the submit click makes.
        if (message != null && message.what == 10008) {
            generateCard();
        }
    }
}
