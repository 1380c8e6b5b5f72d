/*
 * Lists word notes and shows a delete icon on each row in edit mode. A delete tap opens a
 * confirmation popup handled by DeleteConfirmListener2, which sends the delete request and
 * dismisses popupDialog. Its DeleteCallback then changes notes and refreshes this adapter. In
 * select mode a row tap goes to itemClickListener; otherwise it opens the note's list screen.
 * Logged-out users are sent to login.
 */
package com.caldalio.adapter;

import android.app.Dialog;
import android.content.Context;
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
import com.caldalio.activity.study.english.NewWordNoteListActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.dialog.view.SubjectDelSelectView;
import com.caldalio.entity.NewWordEntity;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.AbsLayout;

import java.util.ArrayList;
import java.util.List;

public class NewWordNoteAdapter extends RecyclerView.Adapter<NewWordNoteAdapter.NoteViewHolder> {

    private Context context;
    /**
     * This list is kept package-private so that DeleteCallback can remove entries from it by
     * position.
     */
    List<NewWordEntity> notes = new ArrayList<>();
    private boolean isEditMode;
    private boolean isSelectMode;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the most recent delete popup, which DeleteConfirmListener2 dismisses after any button.
     */
    Dialog popupDialog;

    public NewWordNoteAdapter(Context context, boolean isSelectMode) {
        this.context = context;
        this.isSelectMode = isSelectMode;
    }

    /**
     * Builds a dialog that the back key can cancel but a touch outside cannot, and stores it in
     * popupDialog. Each call replaces the earlier reference.
     */
    private void showPopup(View popupView) {
        DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(popupView);

        popupDialog = builder.build().create(context);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return notes == null ? 0 : notes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_new_word_note, parent, false);

        return new NoteViewHolder(v, viewType);
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, then
     * rebinds every row. A null argument throws from addAll.
     */
    public void setNotes(ArrayList<NewWordEntity> notes) {
        this.notes.clear();
        this.notes.addAll(notes);

        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        NewWordEntity note = notes.get(position);
        holder.icon.setImageResource(R.mipmap.ic_word_note);
        holder.name.setText(note.getNoteName());
        holder.topic.setText(note.getTopic());

        // The icon is reset to GONE first because holders are recycled. Otherwise a row bound in
        // edit mode would keep its icon after edit mode ends.
        holder.deleteIcon.setVisibility(View.GONE);
        if (isEditMode) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        holder.container.setOnClickListener(v -> {
            // While editing, a row tap does nothing, so the only action is the delete icon.
            if(isEditMode) {
                return;
            }

            if (!UserPrefs.isLoggedIn()) {
                ActivityUtils.startActivity(LoginNewActivity.class);
                return;
            }


            if (isSelectMode) {
                Log.e("选择错题本","");
                // The view argument is null here, so the listener must rely on the position alone.
                itemClickListener.onItemClick(null, position);
            } else {
                Log.e("错题列表","");
                Intent intent = new Intent(context, NewWordNoteListActivity.class);
                // The screen that opens receives the note name under "subject" and its id under
                // "subjectId".
                intent.putExtra("subject", note.getNoteName());
                intent.putExtra("subjectId", note.getId());

                ActivityUtils.startActivity(intent);
            }
        });

        holder.deleteIcon.setOnClickListener(v -> {
            AbsLayout layout = new SubjectDelSelectView(context);
            // The note and position are captured at bind time. The confirm listener later uses
            // that position to remove the row.
            layout.setClickListener(new DeleteConfirmListener2(this, note, position));
            showPopup(layout);
        });
    }

    /**
     * Turning edit mode on or off rebinds every row, so delete icons appear or disappear at once.
     */
    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyDataSetChanged();
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {

        private ImageView deleteIcon;
        private ImageView icon;
        private TextView name;
        private TextView topic;
        private LinearLayout container;

        public NoteViewHolder(View itemView, int viewType) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_subject);
            topic = itemView.findViewById(R.id.tv_topic);
            container = itemView.findViewById(R.id.ll_item);
            deleteIcon = itemView.findViewById(R.id.iv_del);

        }
    }
}
