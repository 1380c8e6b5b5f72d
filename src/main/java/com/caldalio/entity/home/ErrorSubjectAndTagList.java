/*
 * Carries two lists from one answer. The notebooks are NoteListEntity id-name pairs, and the tag
 * groups are GroupAndTagListEntity, each with an id and its own list of TagListEntity id-name
 * tags. The three nested classes are plain holders, and nothing links a tag group to a notebook.
 */
package com.caldalio.entity.home;

import java.util.List;

/**
 * The notebooks and the tag groups of the wrong-question notes.
 */
public class ErrorSubjectAndTagList {

    private List<NoteListEntity> noteList;
    /**
     * Tags sit two levels down, so a tag is reached through groupAndTagList, then that group's
     * tagList.
     */
    private List<GroupAndTagListEntity> groupAndTagList;

    public List<NoteListEntity> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<NoteListEntity> noteList) {
        this.noteList = noteList;
    }

    public List<GroupAndTagListEntity> getGroupAndTagList() {
        return groupAndTagList;
    }

    public void setGroupAndTagList(List<GroupAndTagListEntity> groupAndTagList) {
        this.groupAndTagList = groupAndTagList;
    }

    public static class NoteListEntity {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class GroupAndTagListEntity {

        private int id;
        /**
         * Null until set, so a group can have an id and no tags.
         */
        private List<TagListEntity> tagList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<TagListEntity> getTagList() {
            return tagList;
        }

        public void setTagList(List<TagListEntity> tagList) {
            this.tagList = tagList;
        }

        public static class TagListEntity {

            private int id;
            /**
             * No check stops two tags from sharing an id or a name.
             */
            private String tagName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
