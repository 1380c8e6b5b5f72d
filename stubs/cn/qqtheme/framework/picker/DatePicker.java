// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker), not served by any registry: year,
// month and day columns within a range; the pick goes to the listener as zero-padded strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * The mode is kept but never read, so every picker here shows year, month and day columns. The
     * library's DatePicker drops a column in its year-month and month-day modes.
     */
    private final int mode;
    /**
     * The labels default to empty here, so a column shows bare numbers until setLabel is called.
     * The library's DatePicker defaults them to year, month and day suffixes.
     */
    private String yearLabel = "", monthLabel = "", dayLabel = "";
    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearView, monthView, dayView;

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH) + 1;
        selectedDay = c.get(Calendar.DAY_OF_MONTH);
    }

    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
        this.dayLabel = dayLabel;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(String.format(Locale.US, "%02d", i) + label);
        return list;
    }

    private int monthFrom() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int monthTo() {
        return selectedYear == endYear ? endMonth : 12;
    }

    private int dayFrom() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private int dayTo() {
        Calendar c = Calendar.getInstance();
        c.set(selectedYear, selectedMonth - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return selectedYear == endYear && selectedMonth == endMonth ? Math.min(max, endDay) : max;
    }

    private void clamp() {
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        selectedMonth = Math.max(monthFrom(), Math.min(monthTo(), selectedMonth));
        selectedDay = Math.max(dayFrom(), Math.min(dayTo(), selectedDay));
    }

    private void refreshMonthDay() {
        clamp();
        setItems(monthView, numbers(monthFrom(), monthTo(), monthLabel), selectedMonth - monthFrom());
        setItems(dayView, numbers(dayFrom(), dayTo(), dayLabel), selectedDay - dayFrom());
    }

    @Override
    protected LinearLayout makeCenterView() {
        LinearLayout layout = super.makeCenterView();
        clamp();
        yearView = addColumn(layout, numbers(startYear, endYear, yearLabel), selectedYear - startYear, (p, o, n) -> {
            selectedYear = startYear + n;
            refreshMonthDay();
        });
        monthView = addColumn(layout, numbers(monthFrom(), monthTo(), monthLabel), selectedMonth - monthFrom(), (p, o, n) -> {
            selectedMonth = monthFrom() + n;
            refreshMonthDay();
        });
        dayView = addColumn(layout, numbers(dayFrom(), dayTo(), dayLabel), selectedDay - dayFrom(), (p, o, n) -> selectedDay = dayFrom() + n);
        return layout;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(selectedYear), String.format(Locale.US, "%02d", selectedMonth),
                    String.format(Locale.US, "%02d", selectedDay));
        }
    }
}
