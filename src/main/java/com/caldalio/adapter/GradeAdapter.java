/*
 * RecyclerView adapter for a list of Grade entries, each shown with its calculation label and
 * example in a grade_item_view row. Tapping a row opens ArithmeticDetailActivity with that entry's
 * label. The adapter keeps a reference to the given list, so changes to it show only after the
 * caller notifies the adapter.
 */
package com.caldalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalio.R;
import com.caldalio.activity.study.math.ArithmeticDetailActivity;
import com.caldalio.entity.Grade;

import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {

    private Context context;
    private List<Grade> grades;

    public GradeAdapter(Context context, List<Grade> grades) {
        this.context = context;
        this.grades = grades;
    }

    @Override
    public void onBindViewHolder(GradeViewHolder gradeViewHolder, int i) {
        final Grade grade = grades.get(i);
        gradeViewHolder.label.setText(grade.getCalculationLabel());
        gradeViewHolder.example.setText(grade.getCalculationExample());
        // The lambda captures this row's Grade, so a recycled row opens the entry it was last
        // bound to.
        gradeViewHolder.itemView.setOnClickListener(v -> {
            ArithmeticDetailActivity.start(context, grade.getCalculationLabel());
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it must not be null.
        return grades.size();
    }

    @Override
    public GradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.grade_item_view, viewGroup, false);
        return new GradeViewHolder(inflate);
    }

    public class GradeViewHolder extends RecyclerView.ViewHolder {

        private TextView label;
        private TextView example;
        private ImageView icon;

        public GradeViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            example = itemView.findViewById(R.id.example);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
