/*
 * Lists ErrorSubject entries, with each row's layout chosen by the subject's own view type. Type 0
 * inflates item_subject and is never bound, while any other type shows an icon, name, topic and
 * delete badge. Row clicks branch on edit mode, login state and whether the row is the add tile:
 * they open a creation popup, report the position to itemListener, or start ErrorListActivity with
 * the subject's name and id. setEditing drops or appends the add tile at the end of subjects, so
 * setSubjects must have supplied a list first.
 */
package com.caldalio.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.home.error.ErrorListActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.constant.Constants;
import com.caldalio.dialog.view.SubjectDelSelectView;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.AbsLayout;

import java.util.ArrayList;

public class ErrorSubjectAdapter3 extends RecyclerView.Adapter<ErrorSubjectAdapter3.SubjectViewHolder> {
  /**
   * Holds the dialog built by the most recent showPopup; DeleteConfirmListener dismisses it.
   */
  Dialog popupDialog;
  boolean enabled;
  ArrayList<ErrorSubject> subjects;
  private Activity activity;
  /**
   * While true, the delete badge is visible and container clicks do nothing.
   */
  private boolean editing;
  /**
   * Fixed at construction; decides whether tapping a subject reports it to itemListener or opens
   * its error list.
   */
  private boolean selectMode;
  private OnItemClickListener itemListener;

  public ErrorSubjectAdapter3(Activity activity, boolean selectMode) {
    this.activity = activity;
    this.selectMode = selectMode;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so getViewTypeAt is never reached with null subjects.
    return subjects == null ? 0 : subjects.size();
  }

  @Override
  public int getItemViewType(int position) {
    return getViewTypeAt(position);
  }

  /**
   * Every popup goes through here and replaces popupDialog, so only the latest dialog stays
   * reachable for dismissal.
   */
  private void showPopup(View view) {
    DialogHelper.Builder builder = new DialogHelper.Builder();
    builder.setCancelable(true);
    builder.setCanceledOnTouchOutside(false);
    builder.setContentView(view);
    popupDialog = builder.build().create(activity);
  }

  @Override
  public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;
    if (viewType == 0) {
      itemView = LayoutInflater.from(activity).inflate(R.layout.item_subject, parent, false);
    } else {
      itemView = LayoutInflater.from(activity).inflate(R.layout.item_error_subject, parent, false);
    }
    return new SubjectViewHolder(itemView, viewType);
  }

  public void setOnItemClickListener(OnItemClickListener itemListener) {
    this.itemListener = itemListener;
  }

  public void setSubjects(ArrayList<ErrorSubject> subjects) {
    this.subjects = subjects;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(SubjectViewHolder holder, int position) {
    final ErrorSubject subject = subjects.get(position);
    // Type 0 rows have no views looked up in their holder, so all binding is skipped for them.
    if (subject.getViewType() != 0) {

      // The add tile is recognised by name rather than view type, because setEditing gives it type
      // 1 like any other subject.
      if (subject.getName().equals("增加")) {
        holder.iconView.setImageResource(R.drawable.subject_add);
      } else {
        int iconIndex = subject.getIconIndex();
        // Indices past the end of SUBJECT_ICONS fall back to the first icon. For example, with 8
        // icons an index of 8 or more shows icon 0.
        if (iconIndex > Constants.SUBJECT_ICONS.length - 1) {
          holder.iconView.setImageResource(Constants.SUBJECT_ICONS[0]);
        } else {
          holder.iconView.setImageResource(Constants.SUBJECT_ICONS[iconIndex]);
        }

      }
      holder.nameView.setText(subject.getName());
      holder.topicView.setText(subject.getTopic());

      // The badge is reset to GONE first because recycled holders may still show it from an
      // earlier bind.
      holder.deleteView.setVisibility(View.GONE);
      if (editing) {
        holder.deleteView.setVisibility(View.VISIBLE);
      }

      // The click lambda captures this bind's subject and position.
      holder.container.setOnClickListener(view -> {
        if (editing) return;
        // A user who is not logged in is sent to the login screen whatever the row.
        if (!UserPrefs.isLoggedIn()) {
          ActivityUtils.startActivity(LoginNewActivity.class);
          return;
        }

        if (subject.getName().equals("增加")) {
          AbsLayout associatedLayout = new SubjectView(activity);
          associatedLayout.setDataCallBackListener(new SubjectDialogCallback(this));
          showPopup(associatedLayout);
        } else {
          if (selectMode) {
            Log.e("选择错题本", "");
            // The listener receives a null view; callers get only the position.
            itemListener.onItemClick(null, position);
          } else {
            Log.e("错题列表", "");
            Intent intent = new Intent(activity, ErrorListActivity.class);
            intent.putExtra("subject", subject.getName());
            intent.putExtra("subjectId", subject.getId());
            ActivityUtils.startActivity(intent);
          }
        }
      });

      holder.deleteView.setOnClickListener(view -> {
        AbsLayout associatedLayout = new SubjectDelSelectView(activity);
        // The confirm listener keeps the subject and position captured at bind time.
        associatedLayout.setClickListener(new DeleteConfirmListener(this, subject, position));
        showPopup(associatedLayout);
      });
    }
  }

  public static class SubjectViewHolder extends RecyclerView.ViewHolder {
    private TextView nameView;
    private TextView topicView;
    private ImageView iconView;
    private ImageView deleteView;
    private LinearLayout container;

    public SubjectViewHolder(View view, int viewType) {
      super(view);
      // Only non-zero types have these views, matching the skip in onBindViewHolder.
      if (viewType != 0) {
        iconView = view.findViewById(R.id.subject_icon);
        nameView = view.findViewById(R.id.tv_subject);
        topicView = view.findViewById(R.id.subject_topic);
        container = view.findViewById(R.id.ll_container);
        deleteView = view.findViewById(R.id.iv_delete);
      }
    }
  }

  private int getViewTypeAt(int position) {
    return subjects == null ? 0 : subjects.get(position).getViewType();
  }

  /**
   * Entering edit mode removes the last entry, which is assumed to be the add tile appended when
   * edit mode ends. Each call toggles the list by exactly one entry, so repeated calls with the
   * same value remove or add more than one tile.
   */
  public void setEditing(boolean editing) {
    this.editing = editing;
    if (editing) {
      subjects.remove(subjects.size()-1);
    } else {
      ErrorSubject add = new ErrorSubject();
      add.setViewType(1);
      add.setName("增加");
      add.setTopic("错题本");
      // This icon index is never used for display, since the add tile is matched by name in
      // onBindViewHolder.
      add.setIconIndex(R.drawable.subject_add);
      subjects.add(add);
    }
    notifyDataSetChanged();
  }
}
