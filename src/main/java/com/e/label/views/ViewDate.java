/*
 * Draws a date label: a background bitmap, an icon picked by dateType, and text from a DateJson
 * laid out in a different pattern for each type. The constructor copies the DateJson fields
 * through loadData and decodes the icon in init. onDraw paints the bitmaps and then calls drawDate
 * for the text. The view's size for layout comes from the background bitmap, and positions are
 * derived from that size. getDateJson builds a new DateJson from the current fields.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatImageView;

import com.e.label.R;
import com.e.label.canvas.DateJson;

/**
 * 日期设计View
 */
public class ViewDate extends AppCompatImageView {

    private int width ;
    private int height ;
    private Bitmap background;
    private Bitmap dateIcon;
    /**
     * Decides which icon is decoded and how drawDate lays out the text. Types 1 to 7 have icons,
     * and types 6 and 7 share one.
     */
    public int dateType ;
    private DateJson dateData;

    // 日期信息
    private String emptyText = "";
    private String month = "";
    private String year = "";
    private String day = "";
    private String minute = "";
    private String weekday = "";
    private String hour = "";
    private String mainText ;

    //画笔
    Paint largeTextPaint = new Paint();
    /**
     * Shared by types 1 to 4 for their second and third lines. The last branch of drawDate changes
     * its size and boldness permanently.
     */
    Paint mediumTextPaint = new Paint();
    Paint bigTextPaint = new Paint();
    Paint smallTextPaint = new Paint();
    Paint strokePaint = new Paint();

    /**
     * bg must be non-null, because init reads its size, and dateJson must be non-null, because
     * loadData reads it.
     */
    public ViewDate(Context context, Bitmap bg ,DateJson dateJson) {
        super(context);

        dateData = dateJson ;
        init(bg);
    }

    /**
     * Copies each field from the DateJson into this view; later draws read only these copies.
     */
    private void loadData(DateJson dateData){
        this.dateType = dateData.getDateType();
        this.month = dateData.getMonth();
        this.year = dateData.getYear();
        this.day = dateData.getDay();
        this.hour = dateData.getHour();
        this.minute = dateData.getMinute();
        this.weekday = dateData.getWeekday();
        this.mainText = dateData.getMainText();
    }

    private void init(Bitmap bg){
        // 初始化画笔
        largeTextPaint.setColor(Color.BLACK);
        largeTextPaint.setStyle(Paint.Style.FILL);
        largeTextPaint.setAntiAlias(true);
        largeTextPaint.setTextSize(105);
        largeTextPaint.setFakeBoldText(true);

        mediumTextPaint.setColor(Color.BLACK);
        mediumTextPaint.setStyle(Paint.Style.FILL);
        mediumTextPaint.setAntiAlias(true);
        mediumTextPaint.setTextSize(52);

        bigTextPaint.setColor(Color.BLACK);
        bigTextPaint.setStyle(Paint.Style.FILL);
        bigTextPaint.setAntiAlias(true);
        bigTextPaint.setTextSize(120);

        smallTextPaint.setColor(Color.BLACK);
        smallTextPaint.setStyle(Paint.Style.FILL);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextSize(40);

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(6);

        // The bitmap's pixel size becomes the drawing area for the icon and the text.
        background = bg;
        width = background.getWidth();
        height = background.getHeight();

        // Must come before the switch, because it sets the dateType the icon choice depends on.
        loadData(dateData);

        // Any type outside 1 to 7 leaves dateIcon null.
        switch (dateType){
            case 1:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_1);
                break;
            case 2:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_2);
                break;
            case 3:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_3);
                break;
            case 4:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_4);
                break;
            case 5:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_date_5);
                break;
            case 6:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_trans_date);
                break;
            case 7:
                dateIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image_trans_date);
                break;
        }
    }

    /**
     * Builds a fresh DateJson from the current fields, with the arguments in the order the
     * constructor takes them.
     */
    public DateJson getDateJson(){
        return new DateJson(this.month,this.year,this.day,this.hour,this.minute,this.weekday,this.mainText,this.dateType);
    }

    /**
     * The body is empty, so the superclass layout step never runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(background != null){
            canvas.drawBitmap(background , 0  , 0, null);
            // Types 6 and 7 draw no icon over the background. Type 5 squeezes its icon into a
            // full-width band from 3/9 to 7/9 of the height. Every other type stretches the icon
            // over the whole bitmap.
            if(dateType == 6 || dateType == 7){
            }else if(dateType == 5 ){
                canvas.drawBitmap(dateIcon , null , new Rect(0 , height * 3/9 , width , height * 7/9) , null);
            }else{
                canvas.drawBitmap(dateIcon , null , new Rect(0 ,0 , width , height) , null);
            }
        }

        // The text is drawn even when there is no background, after any icon so it appears on top.
        drawDate(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Replaces the text fields and dateType, but dateIcon keeps the icon chosen in init and no
     * redraw is requested.
     */
    public void setDate(DateJson dateJson){
        loadData(dateJson);
    }

    private void drawDate(Canvas canvas){
        // Types 1 to 4 use three lines: a large centred top string, a medium line above it and a
        // medium line below it.
        if(dateType == 1 || dateType == 2 || dateType == 3 || dateType == 4){
            String topText = "";

            // Types 1 to 3 show hour.minute as the main string; type 4 shows year.day.
            if(dateType == 1 || dateType == 2 || dateType == 3){
                topText = this.hour + "." + this.minute ;
            }else if(dateType == 4){
                topText = this.year + "." + this.day ;
            }

            // Centres horizontally by subtracting half the measured text width from the middle.
            int textX = (int) ((width / 2) - (largeTextPaint.measureText(topText) / 2));
            Paint.FontMetricsInt fontMetricsInt = largeTextPaint.getFontMetricsInt();
            // Puts the baseline so the glyph box is centred on height / 2, using the metric span
            // (bottom - top) and descent.
            float textY = (height / 2) - fontMetricsInt.descent + ((fontMetricsInt.bottom - fontMetricsInt.top) / 2);

            canvas.drawText(topText , textX , textY , largeTextPaint);

            Paint.FontMetricsInt fontMetricsInt2 = mediumTextPaint.getFontMetricsInt();
            int textX2 = 0;
            String topText2 = "";
            // Types 1 and 3 start the weekday at a fixed x of 10 or 40; types 2 and 4 centre their
            // month or hour:minute text.
            if(dateType == 1){
                textX2 = 10;
                topText2 = this.weekday;
            }else if(dateType == 3){
                textX2 = 40;
                topText2 = this.weekday;
            }else{
                if(dateType == 2){
                    topText2 = this.month ;
                }else{
                    topText2 = this.hour + ":" + minute ;
                }
                textX2 = (int) ((width / 2) - (mediumTextPaint.measureText(topText2) / 2));
            }
            // Places this line above the main baseline by half the medium line height plus twice
            // the large paint's descent.
            int textY2 = (int) (textY - ((fontMetricsInt2.bottom - fontMetricsInt2.top) / 2) - (fontMetricsInt.descent * 2));
            canvas.drawText(topText2 , textX2 , textY2 , mediumTextPaint);

            String TopText3 = "";
            // Type 2 uses year-day as its bottom line; types 1, 3 and 4 use the month.
            if(dateType == 2){
                TopText3 = this.year + "-" + this.day;
            }else{
                TopText3 = this.month ;
            }

            int textX3 = (int) ((width / 2) - (mediumTextPaint.measureText(TopText3) / 2));
            // Places this line below the main baseline by half the medium line height plus the
            // large paint's descent.
            int textY3 = (int) (textY + ((fontMetricsInt2.bottom - fontMetricsInt2.top) / 2) + fontMetricsInt.descent);

            canvas.drawText(TopText3 , textX3 , textY3 , mediumTextPaint);
        }else if(dateType == 5){
            //画日历样式
            int startY = width * 4 / 9 ;
            // The divider's y range from 4/9 to 6/9 is taken from width, not height.
            int endY = width * 6 / 9 ;
            //画竖线
            canvas.drawLine(width /2  , startY, width / 2 , endY, strokePaint);
            // The day is right-aligned to end 8 px to the left of the divider.
            float dayWeightX = bigTextPaint.measureText(this.day);
            int dayX = (int) (width / 2 - dayWeightX - 8);
            Paint.FontMetricsInt fontDayMetricsInt = bigTextPaint.getFontMetricsInt();
            // The same centring formula as the top text, pushed 12 px lower.
            int dayY = height / 2 - fontDayMetricsInt.descent + ((fontDayMetricsInt.bottom - fontDayMetricsInt.top) / 2) + 12 ;
            canvas.drawText(this.day , dayX , dayY , bigTextPaint);
            // The month line and the year-weekday line both start at height / 2 + 8.
            int monthX = (height / 2 ) + 8 ;
            Paint.FontMetricsInt fontMonthMetricsInt = smallTextPaint.getFontMetricsInt();

            int monthY = height / 2 - fontMonthMetricsInt.descent + ((fontMonthMetricsInt.bottom - fontMonthMetricsInt.top) / 2) ;
            canvas.drawText(this.month ,monthX , monthY , smallTextPaint);
            // The year and weekday sit one small-paint line height below the centre.
            int yearY = (height / 2 ) + (fontMonthMetricsInt.bottom - fontMonthMetricsInt.top) ;
            canvas.drawText(this.year + " " + this.weekday ,monthX , yearY , smallTextPaint);
        }else if(dateType == 6){
            // Type 6 draws only hour:minute, centred on both axes.
            String str = this.hour + ":" + minute;
            // This changes the shared paint, so the new size stays in effect for later draws.
            largeTextPaint.setTextSize(120);
            int textX = (int) ((width / 2) - (largeTextPaint.measureText(str) / 2));
            Paint.FontMetricsInt fontMetricsInt = largeTextPaint.getFontMetricsInt();
            int textY = ((height) / 2) - fontMetricsInt.descent + ((fontMetricsInt.bottom - fontMetricsInt.top) / 2) ;

            canvas.drawText(str , textX , textY , largeTextPaint);
        }else{
            // Reached for type 7 and for any type not handled above. It sets the medium paint to
            // 75 and bold, and these changes persist.
            mediumTextPaint.setTextSize(75);

            mediumTextPaint.setFakeBoldText(true);
            // mainText is drawn centred above the middle, with its baseline two bottom-metrics
            // above height / 2.
            String topText = mainText ;
            int textX = (int) ((width / 2) - (mediumTextPaint.measureText(topText) / 2));
            Paint.FontMetricsInt fontMetricsInt = mediumTextPaint.getFontMetricsInt();
            // This line measures mainText directly, so a null mainText would fail at measureText.
            int textY = ((height ) / 2) - fontMetricsInt.bottom * 2;

            canvas.drawText(topText , textX , textY , mediumTextPaint);

            // Adding the char '.' to a String appends it as text, giving weekday.dayth.
            topText = weekday + '.' + day + "th";
            largeTextPaint.setTextSize(90);
            int textX2 = (int) ((width / 2) - (largeTextPaint.measureText(topText) / 2));
            Paint.FontMetricsInt fontMetricsInt2 = largeTextPaint.getFontMetricsInt();
            // The second line's baseline is three bottom-metrics of the 90 px paint below the
            // centre.
            int textY2 = (height / 2 ) + (fontMetricsInt2.bottom * 3) ;

            canvas.drawText(topText , textX2 , textY2 , largeTextPaint);
        }
    }
}
