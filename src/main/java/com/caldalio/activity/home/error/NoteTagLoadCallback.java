/*
 * Fills the tag choices of SelectErrorNoteNewActivity from a server reply. The JSON is parsed into
 * a list result, and the first entry's notes are appended to subjectList. That entry's tag groups
 * are then sorted into four tag lists by group id, and each of the five adapters is handed its
 * list. The lists are appended to and never cleared here, so a second reply adds to what they
 * already hold. A failed request does nothing and leaves the adapters untouched.
 */
package com.caldalio.activity.home.error;

import com.caldalio.entity.MqListResult;
import com.caldalio.entity.home.ErrorSubjectAndTagList;
import com.caldalio.network.ApiCallback;
import com.caldalio.utils.JsonUtils;

import java.util.List;

class NoteTagLoadCallback extends ApiCallback {
    final SelectErrorNoteNewActivity activity;
        NoteTagLoadCallback(SelectErrorNoteNewActivity activity){
            this.activity=activity;
        }

        @Override
        public void onError(String error) {
        }

        @Override
        public void onSuccess(String data) {
            // The NoteTagTypeReference carries the full generic type, so the parser builds typed
            // MqListResult<ErrorSubjectAndTagList> objects rather than untyped JSON objects.
            MqListResult<ErrorSubjectAndTagList> listResult = JsonUtils.parseJsonWithType(data, new NoteTagTypeReference(this));
            if (listResult != null && listResult.getData() != null && !listResult.getData().isEmpty()) {
                List<ErrorSubjectAndTagList> errorSubjectAndTagLists = listResult.getData();
                // Only element 0 is read; an empty data list adds nothing.
                for (ErrorSubjectAndTagList.NoteListEntity i : errorSubjectAndTagLists.get(0).getNoteList()){
                    activity.subjectList.add(i);
                }
                // Group id 1 feeds masteryList, 2 sourceList, 3 reasonList and 4 typeList. For
                // example, a group with id 3 sends its tags to reasonList, while an id outside 1
                // to 4 matches no case and its tags are dropped.
                for (ErrorSubjectAndTagList.GroupAndTagListEntity i : errorSubjectAndTagLists.get(0).getGroupAndTagList()) {
                    // group id decides which tag list receives the tags
                    switch (i.getId()) {
                        case 1:
                            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity j : i.getTagList()) {
                                activity.masteryList.add(j);
                            }
                            break;
                        case 2:
                            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity j : i.getTagList()) {
                                activity.sourceList.add(j);
                            }
                            break;
                        case 3:
                            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity j : i.getTagList()) {
                                activity.reasonList.add(j);
                            }
                            break;
                        case 4:
                            for (ErrorSubjectAndTagList.GroupAndTagListEntity.TagListEntity j : i.getTagList()) {
                                activity.typeList.add(j);
                            }
                            break;
                    }
                }
            }
            // The adapters are refreshed even when parsing gives null or an empty list, so they
            // then show whatever the lists already held.
            activity.subjectAdapter.setTags(activity.subjectList);
            activity.masteryAdapter.setTags(activity.masteryList);
            activity.sourceAdapter.setTags(activity.sourceList);
            activity.reasonAdapter.setTags(activity.reasonList);
            activity.typeAdapter.setTags(activity.typeList);
        }
    }
