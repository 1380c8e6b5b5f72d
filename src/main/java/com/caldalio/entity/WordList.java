/*
 * Holds one page of word entries plus the paging numbers that describe it: pageIndex, pageSize,
 * startRow, endRow, totalRows, totalPages and three boolean page flags. Every value is stored
 * exactly as set, and no method derives one value from another. A caller that sets totalRows must
 * therefore also set totalPages and the flags itself. The entries are ListBean objects whose
 * fields match Word one for one, yet the two classes are unrelated types.
 */
package com.caldalio.entity;

import java.util.List;

public class WordList {

    /**
     * Row bounds are not computed from pageIndex and pageSize. With pageIndex 3 and pageSize 20,
     * startRow and endRow still read 0 until setStartRow and setEndRow run.
     */
    private int endRow;
    /**
     * The three page flags default to false. A new instance therefore reports no next page, no
     * previous page, and not the last page.
     */
    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private boolean lastPage;
    private int pageIndex;
    private int pageSize;
    private int startRow;
    /**
     * Independent of totalRows and pageSize. Setting totalRows to 45 with pageSize 20 leaves
     * totalPages at its last set value, not the 3 that ceiling division would give.
     */
    private int totalPages;
    private int totalRows;

    /**
     * Null until setList is called, and getList returns the stored list itself.
     */
    private List<ListBean> list;

    public int getEndRow() {
        return endRow;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setEndRow(int endRow) {
        this.endRow = endRow;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    /**
     * One word entry in the page, with the same sixteen fields and types as Word. Converting
     * between the two types needs a field-by-field copy.
     */
    public static class ListBean {
        /**
         * Object-typed fields return whatever value was stored, unconverted. Readers must cast
         * them and get ClassCastException on a mismatch.
         */
        private Object coverImgUrl;
        /**
         * Long time values, matching Word, so whole numbers in the long range are kept exact.
         */
        private long createTime;
        private Object createUser;
        private int englishLevelId;
        private int id;
        private Object levelName;
        private String mpronunciation;
        private Object remark;
        private String status;
        private String translate;
        private long updateTime;
        private Object updateUser;
        /**
         * An int that only setVersion changes.
         */
        private int version;
        private String word;
        private Object wordCount;
        private String ypronunciation;

        public Object getCoverImgUrl() {
            return coverImgUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public int getEnglishLevelId() {
            return englishLevelId;
        }

        public int getId() {
            return id;
        }

        public Object getLevelName() {
            return levelName;
        }

        public String getMpronunciation() {
            return mpronunciation;
        }

        public Object getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTranslate() {
            return translate;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public int getVersion() {
            return version;
        }

        public String getWord() {
            return word;
        }

        public Object getWordCount() {
            return wordCount;
        }

        public String getYpronunciation() {
            return ypronunciation;
        }

        public void setCoverImgUrl(Object coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setEnglishLevelId(int englishLevelId) {
            this.englishLevelId = englishLevelId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevelName(Object levelName) {
            this.levelName = levelName;
        }

        public void setMpronunciation(String mpronunciation) {
            this.mpronunciation = mpronunciation;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTranslate(String translate) {
            this.translate = translate;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setWordCount(Object wordCount) {
            this.wordCount = wordCount;
        }

        public void setYpronunciation(String ypronunciation) {
            this.ypronunciation = ypronunciation;
        }
    }
}
