/*
 * A grid editor view that draws cell text over a background bitmap and lets callers add or remove
 * rows and columns, edit cells and change the text style. Cell strings are kept in one flat,
 * row-major contents list, so cell i sits at column i % col and row i / col. Structural edits
 * change that list and cellWidth/cellHeight, then call invalidate. Each onDraw then rebuilds the
 * cell rectangles and grid lines from the current sizes before drawing. getContents and
 * setContents turn the list into one comma-joined string and back.
 */
package com.e.label.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.e.label.R;
import com.e.label.canvas.PaddingBox;
import com.e.label.canvas.TextStyle;
import com.e.label.config.DefaultValues;
import com.quavanex.baselibrary.tool.LogUtils;
import com.quavanex.baselibrary.tool.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 表格视图控件
 */
public abstract class TableView extends View {
    /**
     * Static, so the hint text is shared by every instance. getTextAt compares against it to
     * treat an unedited first cell as empty.
     */
    private static String hintText = "";
    /**
     * Starts as the background bitmap's pixel size; setChangeSize and setWidth add deltas to it.
     */
    private float width;
    private float height;
    private float cellWidth;
    private float cellHeight;
    private Typeface typeface;
    //累计偏移量
    private int offsetX;
    /**
     * The accumulated offsets from every moveSheet call, added to originWidth/originHeight to
     * place each cell rectangle.
     */
    private int offsetY;
    //初始外部空白距离
    private int originWidth;
    private int originHeight;
    /**
     * The stroke width for the inner grid lines; the outer border is drawn 2 px wider.
     */
    private int lineWidth;
    /**
     * The column and row counts; addColumn and addRow cap them at 8, and the delete methods keep
     * them at 1 or more.
     */
    private int col, row;
    /**
     * Index of the highlighted cell; -1 means no highlight is drawn.
     */
    private int selectedIndex = 0;

    //是否显示文字加粗
    private boolean fakeBold;
    //是否显示文字下划线
    private boolean underline;
    //是否显示文字删除线
    private boolean deleteLine;
    //是否显示文字斜体
    private boolean skewX;
    //哪些需要画线
    private List<PaddingBox> gridLines = new ArrayList<>();
    //文字位置
    private int textAlign = 1;
    // 各个格子集合
    private List<RectF> sheetRect = new ArrayList<>();
    //内容
    private List<String> contents = new ArrayList<>();
    //是否打印
    private boolean isPrint;
    /**
     * When true, initContents leaves contents empty, so the cells are expected to arrive through
     * setContents.
     */
    private boolean hasData;
    //文字大小
    private float textSize = DefaultValues.defaultSize;
    //画笔
    private TextPaint textPaint;
    /**
     * borderPaint strokes the outer frame and the print-mode selection; linePaint strokes the
     * inner lines; fillPaint fills the on-screen selection.
     */
    private Paint borderPaint, linePaint, fillPaint;
    private Bitmap background;

    /**
     * The bitmap must be non-null, because initBitmap reads its size at once. initPaints must run
     * after initBitmap, because the cell sizes are divided out of that width and height.
     */
    public TableView(Context context, Bitmap bg, int col, int row, int lineSize, boolean hasData) {
        super(context);
        this.col = col;
        this.row = row;
        this.hasData = hasData;
        this.lineWidth = lineSize;
        initBitmap(bg);
        initPaints();
    }

    /**
     * The view's logical size is taken from the bitmap, and the cell origin starts at (0, 0).
     */
    private void initBitmap(Bitmap bg) {
        background = bg;
        LogUtils.logError("sheet====spaceWidth===="+(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F) * 2));
        width = background.getWidth();
        height = background.getHeight();
        originWidth = 0;
        originHeight = 0;
    }

    /**
     * Subclasses implement this; onDraw calls it at the start of every frame.
     */
    public abstract void resize(float w, float h);

    /**
     * 计算网格线
     */
    private void updateLines() {
        // Rebuilt on every draw. Each PaddingBox holds one segment: drawGrid moves to (left,
        // right) and draws to (top, bottom), so the fields are start x, start y, end x and end y.
        // Only the interior lines are added, because the outer frame comes from drawGrid.
        gridLines.clear();
        for (int i = 1; i < col; i++) {
            PaddingBox paddingBox = new PaddingBox();
            float x1 = i * cellWidth;
            paddingBox.setLeft(x1);
            paddingBox.setRight(0.0f);
            paddingBox.setTop(x1);
            paddingBox.setBottom(height);
            gridLines.add(paddingBox);
        }

        for (int i = 1; i < row; i++) {
            PaddingBox paddingBox = new PaddingBox();
            float y1 = i * cellHeight;
            paddingBox.setLeft(0.0f);
            paddingBox.setRight(y1);
            paddingBox.setTop(width);
            paddingBox.setBottom(y1);
            gridLines.add(paddingBox);
        }
    }

    // 初始化画笔
    private void initPaints() {
        // 文字画笔
        textPaint = new TextPaint();
        // The text size is the stored textSize plus 28. setPaintTextSize keeps the same offset.
        borderPaint = new Paint();
        linePaint = new Paint();

        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(textSize + 28);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        // This fill colour is used for the selection highlight when not printing.
        fillPaint.setColor(ResourceUtils.getColor2(getContext() ,R.color.Bd9));

        //线条画笔设置
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(lineWidth);

        //边框画笔
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(lineWidth + 2);
        initContents();
        //宽度和高度平分
        cellWidth = (int) ((width - lineWidth) / col);
        // The first cell sizes leave one lineWidth for the border and are truncated to whole
        // pixels, e.g. (400 - 2) / 3 = 132.67 gives 132.
        cellHeight = (int) ((height - lineWidth) / row);
    }


    /**
     * 初始化内容
     */
    private void initContents() {
        LogUtils.logError("==isHasData="+hasData);
        // For a new table, contents gets row * col entries: the hint in cell 0 and empty strings
        // elsewhere.
        if (hasData) {
            return;
        }

        // This assignment changes the static hint for every instance, including ones built with
        // hasData true.
        hintText = "双击输入";
        for (int i = 0; i < row * col; i++) {
            if (i == 0) {
                contents.add(hintText);
            } else {
                contents.add("");
            }
        }
    }

    /**
     * 获取单元格中数据
     */
    public String getTextAt(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0..row*col-1.
        String s = contents.get(index);
        if (TextUtils.isEmpty(s)) {
            return "";
        }

        // Any cell whose text equals the hint is reported as empty, not only cell 0.
        if (s.equals(hintText)) {
            return "";
        }

        return contents.get(index);
    }

    /**
     * 添加一列
     */
    public void addColumn() {
        //控制最大列数
        if (col == 8) {
            // Adding past eight columns shows a short toast and leaves the table unchanged.
            Toast.makeText(getContext(), "最多可以设置8列", Toast.LENGTH_SHORT).show();
            return;
        }
        col++;
        // Runs with the new col to put an empty string at the end of each row. For row = 2 and col
        // going from 2 to 3, [a,b,c,d] gets "" at index 2 (i = 3) and then at index 5 (i = 6),
        // giving [a,b,"",c,d,""].
        for (int i = 1; i < row * col + 1; i++) {
            if (i % col == 0) {
                contents.add(i - 1, "");
            }
        }
        // Here the width is split after taking off two line widths and is not truncated, unlike in
        // initPaints and setChangeSize.
        cellWidth = (width - lineWidth * 2) / col;
        invalidate();
    }

    /**
     * 添加一行
     */
    public void addRow() {
        if (row == 8) {
            Toast.makeText(getContext(), "最多可以设置8行", Toast.LENGTH_SHORT).show();
            return;
        }

        row++;
        // Rows are contiguous in row-major order, so a new last row is just col empty strings
        // added at the end.
        for (int i = 0; i < col; i++) {
            contents.add("");
        }
        cellHeight = (height - lineWidth * 2) / row;
        invalidate();
    }

    /**
     * 缩小线条粗细
     */
    public void decreaseLineWidth() {
        // Only the stroke widths change; the cell sizes are left as they are.
        lineWidth--;
        borderPaint.setStrokeWidth(lineWidth + 2);
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    /**
     * 删除一列
     */
    public void deleteColumn() {
        // A one-column table is left unchanged.
        if (col == 1) {
            return;
        }

        col--;
        // size still counts the old column count, so the loop below works on old indexes.
        int size = contents.size();
        if (row != 1) {
            // 从后往前删除每行的最后一格（按删除前的列数）
            for (int i = size; i > 0; i--) {
                // Walks from the end, so each removal shifts only entries already visited. For row
                // = 2, old col = 3 and size = 6, it removes index 5 and then index 2, the last
                // cell of each row.
                if (i % (col + 1) == 0) {
                    contents.remove(i - 1);
                }
            }
        } else {
            // With a single row, the last cell is the only one to drop.
            contents.remove(size - 1);
        }
        cellWidth = (width - lineWidth * 2) / col;
        invalidate();
    }

    /**
     * 删除一行
     */
    public void deleteRow() {
        if (row == 1) {
            return;
        }

        row--;
        // Drops the last col entries, which form the bottom row in row-major order.
        for (int i = 0; i < col; i++) {
            contents.remove(contents.size() - 1);
        }
        cellHeight = (height - lineWidth * 2) / row;
        invalidate();
    }

    public int getCol() {
        return col;
    }

    public String getContents() {
        StringBuilder sb = new StringBuilder();

        // Empty cells are written as the marker empty_sheet_label, because String.split drops
        // trailing empty strings and the cell count would then be lost. For example, [a,"",b]
        // becomes "a,empty_sheet_label,b".
        if (contents != null && contents.size() > 0) {
            for (String string : contents) {
                if (TextUtils.isEmpty(string)) {
                    sb.append("empty_sheet_label");
                } else {
                    sb.append(string);
                }
                sb.append(",");
            }
            // Removes the comma added after the last cell.
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public Paint getPaintText() {
        return textPaint;
    }

    public int getRow() {
        return row;
    }

    public List<RectF> getSheetRect() {
        return sheetRect;
    }

    /**
     * The style flags are packed into TextStyle fields as 1 or 0: paddingBottom for underline,
     * maxLines for strike-through, paddingLeft for bold and paddingTop for italic skew.
     * lineSpacing carries the text size and gravity carries the alignment. setTextStyle reads them
     * back the same way.
     */
    public TextStyle getTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setPaddingBottom(this.underline ? 1 : 0);
        textStyle.setMaxLines((this.deleteLine) ? 1 : 0);
        textStyle.setPaddingLeft((this.fakeBold) ? 1 : 0);
        textStyle.setLineSpacing(this.textSize);
        textStyle.setPaddingTop((skewX) ? 1 : 0);
        textStyle.setGravity(this.textAlign);
        return  textStyle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The drawing order matters: background, then the selection fill, then the text, then the
        // grid, so the lines and frame sit on top of the highlight and the text.
        super.onDraw(canvas);
        //重绘画布
        resize(height, width);
        if (background != null) {
            canvas.drawBitmap(background , 0  , 0, null);
        }
        //重绘直线
        updateLines();

        //按屏幕比例画框
        moveSheet(0, 0);

        //画选泽框
        drawSelection(canvas, selectedIndex);

        //按屏幕比例画文字
        for (int i = 0; i < col * row; i++) {
            // Needs sheetRect to hold row * col rectangles, which moveSheet(0, 0) has just
            // rebuilt.
            drawCellText(canvas, cellHeight, cellWidth, i);
        }

        //画边框和网格
        drawGrid(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Grows the logical size by the deltas and recomputes the truncated cell sizes, as in
     * initPaints.
     */
    public void setChangeSize(float addW , float addH){
        width = width + addW;
        height = height + addH;

        cellWidth = (int) ((width - lineWidth) / col);
        cellHeight = (int) ((height - lineWidth) / row);
    }

    /**
     * Storing a cell's text also clears the selection highlight.
     */
    public void setContent(int selected, String content) {
        contents.set(selected, content);
        selectedIndex = -1 ;
        invalidate();
    }
    /**
     * Appends the cells; it does not replace them. With hasData true, contents starts empty, so
     * the list ends up holding exactly the parsed cells. Null or empty input is ignored.
     */
    public void setContents(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        String[] strings = str.split(",");
        List<String> list = Arrays.asList(strings);
        List<String>  list2 = new ArrayList<>();
        for(String string : list){
            // The marker is turned back into an empty cell, which reverses getContents.
            if(string.equals("empty_sheet_label")){
                list2.add(string.replace("empty_sheet_label",""));
            }else{
                list2.add(string);
            }
        }
        // Nothing here checks that the number of parsed cells equals row * col.
        contents.addAll(list2);
    }

    /**
     * 设置是否删除线
     */
    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;

        if (textPaint != null) {
            textPaint.setStrikeThruText(deleteLine);
            invalidate();
        }
    }

    /**
     * 设置加粗
     */
    public void setFakeBoldText(boolean fakeBoldText) {
        this.fakeBold = fakeBoldText;

        if (textPaint != null) {
            textPaint.setFakeBoldText(fakeBoldText);
            invalidate();
        }
    }

    public void setIsPrint(boolean isPrint) {
        this.isPrint = isPrint;
    }

    /**
     * 设置大小
     */
    public void setPaintTextSize(float size) {
        textSize = size;

        if (textPaint != null) {
            textPaint.setTextSize(size + 28);
            invalidate();
        }
    }

    public void setTextAlign(int gravity) {
        textAlign = gravity;
    }

    public void setTextSkewX(boolean skewX) {
        this.skewX = skewX;

        if (textPaint != null) {
            if (skewX) {
                textPaint.setTextSkewX(-0.25f);
            } else {
                textPaint.setTextSkewX(0);
            }
            invalidate();
        }
    }

    /**
     * Only the fields change: textPaint keeps its current settings and no redraw is requested. A
     * null style is ignored.
     */
    public void setTextStyle(TextStyle textStyle) {
        if (textStyle != null) {
            this.fakeBold = (textStyle.getPaddingLeft() == 1)? true : false;
            this.deleteLine = (textStyle.getMaxLines() == 1)? true : false;
            this.underline = (textStyle.getPaddingBottom() == 1)? true : false;
            this.textAlign = textStyle.getGravity();
            this.textSize = textStyle.getLineSpacing();
            this.skewX = (textStyle.getPaddingTop() == 1)? true : false;
        }
    }

    /**
     * 设置字体
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;

        if (textPaint != null) {
            textPaint.setTypeface(typeface);
            invalidate();
        }
    }

    /**
     * 设置是否下划线
     */
    public void setUnderlineText(boolean underlineText) {
        this.underline = underlineText;

        if (textPaint != null) {
            textPaint.setUnderlineText(underlineText);
            invalidate();
        }
    }

    /**
     * Grows width and height by the given deltas, but unlike setChangeSize it leaves the cell
     * sizes unchanged.
     */
    public void setWidth(float width , float height) {
        this.width = width + this.width;
        this.height = height + this.height;
    }

    /**
     * 增大线条粗细
     */
    public void increaseLineWidth() {
        lineWidth++;
        borderPaint.setStrokeWidth(lineWidth + 2);
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    /**
     * Draw text inside a cell.
     * <p/>
     * 在格子里画文字
     */
    private void drawCellText(Canvas canvas, float cellHeight, float cellWidth, int i) {
        //按比例画文字，尺寸和位置
        String text = contents.get(i);

        // Empty cells draw nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The text is wrapped to the full cell width, so the 4 px left inset added when drawing is
        // not counted.
        List<String> lines = splitLines(cellWidth, text);

        // line height, including spacing
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // One line takes |top| + bottom, the full glyph extent of the paint.
        float top = Math.abs(fontMetrics.top);
        float ascent = Math.abs(fontMetrics.ascent);
        float descent = fontMetrics.descent;
        float bottom = fontMetrics.bottom;
        int lineCount = lines.size();
        float textHeight = 0;
        float middlePosition = 0.0f;
        float startPosition = 0.0f;

        // Worked example: with three lines, top 30, bottom 10, ascent 28 and descent 8, textHeight
        // is 40, middlePosition is 1 and the block is 120 tall.
        textHeight = top + bottom;
        // middlePosition is a whole number only when the line count is odd, so only then does one
        // line take the centred middle branch.
        middlePosition = (lineCount - 1) / 2.0f;
        startPosition = textHeight * lineCount;


        //画出分割后的每行
        for (int line = 0; line < lineCount; line++) {
            String sub = lines.get(line);
            float width = textPaint.measureText(sub);
            float y = 0 ;
            if (line < middlePosition) {
                y = -(startPosition / 2.0f - textHeight * line - top);
            } else if (line > middlePosition) {
                y = startPosition / 2 - (lineCount - line - 1) * textHeight - bottom;
            } else {
                y = (ascent - descent) / 2;
            }

            // Centred by default; textAlign 0 puts the text flush left and 2 flush right.
            float x = -width / 2.0f + cellWidth / 2.0f;
            switch (textAlign) {
                case 0:
                    x = 0.0f;
                    break;
                case 2:
                    x = (cellWidth - width);
                    break;
            }

            float alignX = 0.0f;
            // For the values 0, 1 and 2 used above, textAlign never equals Gravity.START or
            // Gravity.RIGHT, so alignX ends up equal to x.
            if (textAlign != Gravity.START) {
                alignX = textAlign == Gravity.RIGHT ? cellWidth - width : x;
            }
            // Moves from centre-relative to cell-relative. With cellHeight 200, the example lines
            // land at 70, 110 and 150.
            y += cellHeight / 2.0f;

            // A line is drawn only if its baseline falls between textHeight / 2 and the cell
            // height; lines outside that range are dropped, not clipped.
            if(y > textHeight / 2.0f && y < cellHeight){
                RectF rectF = sheetRect.get(i);
                float left = rectF.left;
                float top2 = rectF.top;
                canvas.drawText(lines.get(line), left + alignX + 4.0f  , top2 + y, textPaint);
            }
        }
    }

    /**
     * Each non-newline piece is broken into as many lines as fitText needs. A newline only starts
     * a new line, so consecutive newlines do not make blank lines.
     */
    private List<String> splitLines(float maxLineWidth, String text) {
        List<String> result = new ArrayList<String>();
        // The lookbehind and lookahead split around each "\n" while keeping it as its own element,
        // e.g. "ab\ncd" becomes ["ab", "\n", "cd"].
        String[] paragraphs = text.split("((?<=\n)|(?=\n))");

        for (int j = 0; j < paragraphs.length; j++) {
            String paragraph = paragraphs[j];

            //空段落跳过
            if (paragraph.length() == 0) {
                continue;
            }

            //如果当前一行为换行
            if (paragraph.equals("\n")) {
                continue;
            }

            String fitPortion = fitText(paragraph, textPaint, maxLineWidth);
            // If even the first character does not fit, it is taken anyway so that the loop always
            // moves forward.
            if (fitPortion.length() == 0) {
                fitPortion = paragraph.substring(0, 1);
            }
            result.add(fitPortion);

            //如果没有完全显示当前文字，拼接下一个显示
            if (paragraphs[j].length() > 0) {
                // This consumes the part that fitted and revisits the same index with the
                // remainder. An empty remainder is skipped by the length check. If a single
                // character is wider than the cell, fitText returns "", so that one character is
                // placed on its own line and consumed anyway.
                paragraphs[j] = paragraphs[j].substring(fitPortion.length());
                j--;
            }
        }

        return result;
    }

    /**
     * Fits as much as possible into a single line.
     *
     * @param text     the original text
     * @param paint    paint used to measure the text
     * @param maxWidth boundary
     * @return line of text which fits into <code>maxWidth</code>
     */
    protected String fitText(String text, Paint paint, float maxWidth) {
        // Takes characters until their summed widths, measured one at a time, pass maxWidth. For
        // example, with maxWidth 100 and 30 px per character, the fourth character brings the
        // remainder to -20, so the first three are returned.
        String fit = "";
        float width = maxWidth;

        for (int h = 0; h < text.length(); h++) {
            String letter = text.substring(h, h + 1);
            width = width - paint.measureText(letter);

            if (width < 0) {
                return fit;
            }

            fit = fit + letter;
        }

        // When everything fits, the whole input is returned.
        return text;
    }

    /**
     * 画选择框
     */
    private void drawSelection(Canvas canvas, int selected) {
        //为-1不画
        if (selected == -1) {
            // -1 is what setContent leaves behind after an edit.
            return;
        }

        //选中的格子画上选中框框
        if (selected < sheetRect.size()) {
            // When printing, the selected cell is only outlined with the border stroke, not
            // filled. An index past the last cell draws nothing.
            canvas.drawRect(sheetRect.get(selected), isPrint ? borderPaint : fillPaint);
        }
    }

    //画格子
    private void drawGrid(Canvas canvas) {
        // The outer frame is drawn at the logical size from (0, 0), whatever the moveSheet offsets
        // are.
        canvas.drawRect(0, 0, 0 + width, 0 + height, borderPaint);

        //画网格线
        for (int i = 0; i < gridLines.size(); i++) {
            PaddingBox paddingBox = gridLines.get(i);
            Path pathTemp = new Path();
            // Moves to (left, right) and draws to (top, bottom); updateLines stores the points in
            // that order.
            pathTemp.moveTo(paddingBox.getLeft(), paddingBox.getRight());
            pathTemp.lineTo(paddingBox.getTop(), paddingBox.getBottom());
            canvas.drawPath(pathTemp, linePaint);
        }
    }

    /**
     * 按偏移量重新计算各格子区域
     */
    public void moveSheet(int offsetX , int offsety) {
        // The offsets add up across calls, so onDraw's moveSheet(0, 0) keeps the current position
        // and only rebuilds the rectangles.
        this.offsetX += offsetX;
        this.offsetY += offsety;
        // Cleared and refilled so the list always has one rectangle per cell for the current grid.
        sheetRect.clear();
        LogUtils.logError("===originChangWidth="+originWidth);
        LogUtils.logError("===originChangHeith="+originHeight);
        int originChangWidth = originWidth + this.offsetX;
        int originChangHeith = originHeight + this.offsetY;

        RectF rectF;
        //画出分割的格子，准备放置文字
        for (int i = 0; i < col * row; i++) {
            rectF = new RectF();
            // Row-major placement, truncated to whole pixels. With col = 3, cellWidth 50,
            // cellHeight 30 and zero offsets, cell 4 is column 1, row 1, so it spans (50, 30) to
            // (100, 60).
            rectF.left = (int) ((i % col) * cellWidth) + originChangWidth;
            rectF.top = (int) ((i / col) * cellHeight) + originChangHeith;
            rectF.right = (int) ((i % col) * cellWidth + cellWidth) + originChangWidth;
            rectF.bottom = (int) ((i / col) * cellHeight + cellHeight) + originChangHeith;
            sheetRect.add(rectF);
        }
    }

    /**
     * Any index is accepted; drawSelection ignores values past the last cell.
     */
    public void setSelected(int selected) {
        this.selectedIndex = selected;
        invalidate();
    }
}
