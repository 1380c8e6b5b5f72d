/*
 * Lists subject entries in a RecyclerView whose position 0 is a header (a banner plus a
 * three-column grid of tool shortcuts) and whose later positions are subject cards. setSubjects
 * replaces the data and refreshes, and setDeleteMode shows or hides the delete icon on every card.
 * Card taps are routed by state: in delete mode they are ignored, a logged-out user goes to login,
 * the "增加" entry opens a SubjectView dialog, and other subjects either report their position to
 * the OnSubjectTypeListener in choose mode or open ErrorListActivity. Grid taps map each tool
 * label to a type code from 2 to 7 on the same callback.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.activity.home.error.ErrorListActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.constant.Constants;
import com.caldalio.dialog.view.SubjectDelSelectView;
import com.caldalio.dialog.view.SubjectView;
import com.caldalio.entity.IndexBanner;
import com.caldalio.entity.home.ErrorSubject;
import com.caldalio.listener.OnSubjectTypeListener;
import com.caldalio.dialog.DialogHelper;
import com.caldalio.utils.UserPrefs;
import com.caldalio.views.AbsLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ErrorSubjectAdapter2 extends RecyclerView.Adapter<ErrorSubjectAdapter2.ErrorSubjectViewHolder> {
    /**
     * Package-private so the dialog and network callbacks in this package can change it directly.
     * Index 0 is read when the header binds, so the list needs an entry there even though the
     * header shows none of its fields.
     */
    List<ErrorSubject> subjects = new ArrayList<>();
    private boolean deleteMode;
    /**
     * Images for the header banner; starts empty and nothing in this class adds to it.
     */
    private List<IndexBanner> banners = new ArrayList<>();
    /**
     * Parallel to gridTextIds: the icon at index i appears with the label at the same index in the
     * header grid, six entries each.
     */
    private Integer[] gridIconIds = new Integer[]{R.mipmap.icon_takephoto, R.mipmap.icon_photograph,
    R.mipmap.icon_fromto, R.mipmap.icon_marked, R.mipmap.icon_cut, R.mipmap.icon_selection};

    private Integer[] gridTextIds = new Integer[]{R.string.jk,R.string.vk,R.string.mark,
            R.string.bg, R.string.sj, R.string.pa};

    Context context;
    OnSubjectTypeListener callback;
    boolean checkable;
    private boolean chooseMode;

    public ErrorSubjectAdapter2(Context context, boolean chooseErrorSubject) {
        this.context = context;
        this.chooseMode = chooseErrorSubject;
    }

    @Override
    public int getItemCount() {
        return  subjects == null ? 0 : subjects.size();
    }

    /**
     * Holds the dialog most recently built by showDialog; each call replaces it.
     */
    Dialog dialog;
    /**
     * Builds a dialog around the given view that can be cancelled with back but not by touching
     * outside it, and keeps the created dialog in the dialog field.
     */
    private void showDialog(View view) {
        DialogHelper.Builder builder = new DialogHelper.Builder();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(false);
        builder.setContentView(view);
        dialog = builder.build().create(context);
    }

    @Override
    public ErrorSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewTypeOf gives 0 only for position 0, so the banner layout is inflated just for the
        // header row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error_subject_item_banner, parent, false);
            // BannerViewHolder extends ErrorSubjectViewHolder, so it fits the adapter's holder
            // type while wiring its own header buttons.
            BannerViewHolder viewHolder = new BannerViewHolder(view,viewType);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_error_subject_item, parent, false);
            return new ErrorSubjectViewHolder(view, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeOf(position);
    }

    public void setCallback(OnSubjectTypeListener callback) {
        this.callback = callback;
    }

    /**
     * Copies the elements into the existing list instead of keeping the caller's list, then
     * redraws every row.
     */
    public void setSubjects(ArrayList<ErrorSubject> data) {
        subjects.clear();
        subjects.addAll(data);
        notifyDataSetChanged();
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ErrorSubjectViewHolder holder, final int position) {
        // Read before the header check, which is why position 0 must also hold a subject object.
        final ErrorSubject subject = subjects.get(position);
        if (position == 0){
            // The banner and the grid get new adapters on every bind of position 0.
            BannerImageAdapter mBannerAdapter = new BannerImageAdapter(context,banners,1,false);
            holder.banner.setAdapter(mBannerAdapter);
            holder.banner.setIndicator(new CircleIndicator(context));
            holder.banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
            holder.banner.setIndicatorNormalColorRes(R.color.white_color);
            // The banner advances automatically every 3000 ms.
            holder.banner.setLoopTime(3000L);
            holder.banner.start();

            GridLayoutManager manager = new GridLayoutManager(context,3);
            holder.gridView.setLayoutManager(manager);
            ColorAdapter adapter = new ColorAdapter(context,gridIconIds,gridTextIds);
            holder.gridView.setAdapter(adapter);
            // The grid reports the tapped cell's label, which is compared with each string
            // resource to pick a type code; for example, the label of R.string.mark sends 4 and
            // R.string.pa sends 7. A label that matches none of the six sends nothing.
            adapter.setOnColorSelectListener((title, content) ->
            {
                if (title.equals(context.getString(R.string.jk))){
                    callback.onDataCallBack(content,2);
                }
                if (title.equals(context.getString(R.string.vk))){
                    callback.onDataCallBack(content,3);
                }
                if (title.equals(context.getString(R.string.mark))){
                    callback.onDataCallBack(content,4);
                }
                if (title.equals(context.getString(R.string.bg))){
                    callback.onDataCallBack(content,5);
                }
                if (title.equals(context.getString(R.string.sj))){
                    callback.onDataCallBack(content,6);
                }
                if (title.equals(context.getString(R.string.pa))){
                    callback.onDataCallBack(content,7);
                }
            });
        }else{
            // The "增加" entry is drawn with the add icon instead of being looked up by icon index.
            if (subject.getName().equals("增加")) {
                holder.iconView.setImageResource(R.mipmap.add);
            } else {
                int index = subject.getIconIndex();
                // An icon index past the end of SUBJECT_ICONS falls back to entry 0; for example,
                // with 10 icons, index 12 shows icon 0.
                if (index <= (Constants.SUBJECT_ICONS.length - 1)) {
                    holder.iconView.setImageResource(Constants.SUBJECT_ICONS[index]);
                } else {
                    holder.iconView.setImageResource(Constants.SUBJECT_ICONS[0]);
                }
            }
            holder.nameView.setText(subject.getName());
            holder.topicView.setText(subject.getTopic());
            // Reset to GONE first because holders are recycled; only delete mode makes the icon
            // visible again.
            holder.deleteView.setVisibility(View.GONE);
            if (deleteMode) {
                holder.deleteView.setVisibility(View.VISIBLE);
            }
            holder.container.setOnClickListener(v -> {
                // In delete mode, card taps do nothing, leaving the delete icon as the only
                // action.
                if (deleteMode) {
                    return;
                }
                if (!UserPrefs.isLoggedIn()){
                    ActivityUtils.startActivity(LoginNewActivity.class);
                }else {
                    if (subject.getName().equals("增加")) {
                        AbsLayout absLayout = new SubjectView(context);
                        // The dialog's result goes to a SubjectSubmitListener bound to this
                        // adapter.
                        absLayout.setDataCallBackListener(new SubjectSubmitListener(ErrorSubjectAdapter2.this));
                        showDialog(absLayout);
                    } else {
                        if (chooseMode) {
                            Log.e("选择错题本","");
                            // position indexes subjects directly with the header entry included,
                            // so the first subject card reports 1.
                            callback.onDataCallBack(null, position);
                        } else {
                            Log.e("错题列表","");
                            Intent intent =new Intent(context, ErrorListActivity.class);
                            // The list screen gets both the subject name and its id, as the extras
                            // "subject" and "subjectId".
                            intent.putExtra("subject",subject.getName());
                            intent.putExtra("subjectId", subject.getId());
                            ActivityUtils.startActivity(intent);
                        }
                    }
                }
            });
            holder.deleteView.setOnClickListener(v -> {
                AbsLayout absLayout2 = new SubjectDelSelectView(context);
                // The delete dialog's listener gets the subject and its bound position, so it can
                // act on that entry.
                absLayout2.setClickListener(new SubjectDeleteDialogListener(ErrorSubjectAdapter2.this,subject,position));
                showDialog(absLayout2);
            });
        }
    }

    /**
     * Two view types: 0 for the header at position 0 and 1 for every subject card.
     */
    private int viewTypeOf(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * One holder class serves both layouts; lookups of ids missing from the inflated layout leave
     * that field null, so card fields are used only for type 1 rows and the banner and grid only
     * for position 0.
     */
    public static class ErrorSubjectViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView topicView;
        private LinearLayout container;
        private ImageView deleteView;
        public Banner banner;
        private RecyclerView gridView;
        public ImageView editButton;
        public ImageView moreButton;
        public TextView labelView;

        public ErrorSubjectViewHolder(View itemView, int viewType) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            topicView = itemView.findViewById(R.id.tv_topic);
            container = itemView.findViewById(R.id.ll_container);
            deleteView = itemView.findViewById(R.id.iv_delete);
            banner = itemView.findViewById(R.id.banner);
            gridView = (RecyclerView) itemView.findViewById(R.id.gridView);
            editButton = itemView.findViewById(R.id.iv_edit);
            labelView = itemView.findViewById(R.id.tv_label);
            moreButton = itemView.findViewById(R.id.iv_more);

        }
    }

    /**
     * Looks up the same ids again into its own fields, which hide the parent's, and attaches a
     * separate click listener to each of five header controls.
     */
    public static class BannerViewHolder extends ErrorSubjectViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView topicView;
        private LinearLayout container;
        private ImageView deleteView;
        public Banner banner;
        private RecyclerView gridView;
        private ImageView button1;
        private ImageView button2;
        public ImageView button3;
        public ImageView button4;
        public TextView button5;

        public BannerViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            iconView = itemView.findViewById(R.id.iv_icon);
            nameView = itemView.findViewById(R.id.tv_name);
            topicView = itemView.findViewById(R.id.tv_topic);
            container = itemView.findViewById(R.id.ll_container);
            deleteView = itemView.findViewById(R.id.iv_delete);
            banner = itemView.findViewById(R.id.banner);
            gridView = itemView.findViewById(R.id.gridView);
            button1 = itemView.findViewById(R.id.btn_1);
            button2 = itemView.findViewById(R.id.btn_2);
            button3 = itemView.findViewById(R.id.iv_edit);
            button4 = itemView.findViewById(R.id.iv_more);
            button5 = itemView.findViewById(R.id.tv_label);

            button1.setOnClickListener(new ModeZeroClickListener(this));
            button2.setOnClickListener(new ModeOneClickListener(this));
            button3.setOnClickListener(new ModeTwoClickListener(this));
            button4.setOnClickListener(new ModeThreeClickListener(this));
            button5.setOnClickListener(new ModeFourClickListener(this));
        }
    }
}
