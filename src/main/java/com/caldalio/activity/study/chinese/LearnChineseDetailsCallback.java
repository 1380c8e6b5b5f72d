/*
 * Fills the poem details screen from the server's detail reply. It parses the JSON into a result
 * that wraps a list of detail entries and keeps the first entry on the activity. From that entry
 * it sets the collect state, the ids used for collecting and uncollecting, and the texts shown in
 * the paired upper and "Below" views. Parse failures and empty lists return quietly after the
 * loading dialog has been hidden.
 */
package com.caldalio.activity.study.chinese;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.R;
import com.caldalio.entity.MqResult;
import com.caldalio.entity.PoetryDetailEntity;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.CollectionUtils;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class LearnChineseDetailsCallback extends ApiCallback {
    final LearnChineseDetailsActivity activity;

    LearnChineseDetailsCallback(LearnChineseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String responseString) {
        activity.hideLoadingDialog();
        ToastUtils.showShort(responseString);
    }

    @Override
    public void onSuccess(String responseString) {
        // If the activity is no longer alive, the reply is dropped before any view is touched, and
        // the loading dialog stays as it is.
        if (!ActivityUtils.isActivityAlive(activity.mContext)) {
            return;
        }
        activity.hideLoadingDialog();
        // The type reference keeps the full generic type MqResult<List<PoetryDetailEntity>>, so
        // the nested list elements parse as detail entities.
        final MqResult<List<PoetryDetailEntity>> mqResult = JsonUtils.parseJsonWithType(responseString, new PoetryDetailTypeReference(this));
        // A null result means the reply could not be parsed, and the screen keeps whatever it
        // showed before.
        if (mqResult == null) {
            return;
        }
        final List<PoetryDetailEntity> poetryDetails = mqResult.getData();
        if (CollectionUtils.isEmpty(poetryDetails))
            return;

        // Only the first entry is used, and any further entries are ignored.
        activity.poetryDetail = poetryDetails.get(0);
        // Not-collected icon when there is no collection id, collected icon otherwise
        activity.ivGroup.setImageResource(TextUtils.isEmpty(activity.poetryDetail.getCollectionPoemsId()) ? R.mipmap.ic_collect_normal : R.mipmap.ic_collect_selected);
        // The flag is taken from the same collection id as the icon above, so the two always agree
        // after a load.
        activity.collected = !TextUtils.isEmpty(activity.poetryDetail.getCollectionPoemsId());
        // The poem id is kept for a later collect request, and the collection id for a later
        // cancel request.
        activity.collectUrl = activity.poetryDetail.getPoemsId();
        activity.cancelCollectUrl = activity.poetryDetail.getCollectionPoemsId();
        activity.tvTitle.setText(activity.poetryDetail.getTitle());
        activity.tvTitleBelow.setText(activity.poetryDetail.getTitle());
        final String century = activity.poetryDetail.getCentury();
        // When a century is present the author line reads century, a hyphen, then author; for
        // example C and A give "C-A". With no century it shows just the author.
        activity.tvAuthor.setText(TextUtils.isEmpty(century) ? activity.poetryDetail.getAuthor() : activity.poetryDetail.getCentury() + "-" + activity.poetryDetail.getAuthor());
        activity.tvAuthorBelow.setText(TextUtils.isEmpty(century) ? activity.poetryDetail.getAuthor() : activity.poetryDetail.getCentury() + "-" + activity.poetryDetail.getAuthor());
        // The content and the annotation come as HTML markup, so Html.fromHtml turns them into
        // styled text for both copies of each view.
        activity.tvContent.setText(Html.fromHtml(activity.poetryDetail.getContson()));
        activity.tvContentBelow.setText(Html.fromHtml(activity.poetryDetail.getContson()));
        activity.tvAnalysisContent.setText(Html.fromHtml(activity.poetryDetail.getAnnotation()));
        activity.tvAnalysisContentBelow.setText(Html.fromHtml(activity.poetryDetail.getAnnotation()));
        activity.text_title.setText("古诗文内容");
        // With no translation only the label is hidden. The translation views are not cleared, so
        // they keep their earlier text.
        if (TextUtils.isEmpty(activity.poetryDetail.getTranslation())) {
            activity.tvTranslationLabel.setVisibility(View.GONE);
        } else {
            activity.tvTranslation.setText(activity.poetryDetail.getTranslation());
            activity.tvTranslationBelow.setText(activity.poetryDetail.getTranslation());
        }
    }
}
