/*
 * Models a response envelope: an int code, a message and a DataEntity payload, which in turn holds
 * learning counters, a list of word records and a list of learning-number entries. The nested
 * types are non-static inner classes, so each DataEntity belongs to a DailyWordEntity and each
 * word or learning-number record to a DataEntity; creating one directly needs an enclosing
 * instance, as in outer.new DataEntity(). All members are bare getters and setters with no
 * validation.
 */
package com.caldalio.entity;

import java.util.List;

public class DailyWordEntity {

    /**
     * An int here, whereas ResultSubscriber compares MqResult codes as strings such as "1000"; the
     * two envelopes use different code types.
     */
    private int code;
    private DataEntity data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Non-static inner class: every instance keeps a hidden reference to its enclosing
     * DailyWordEntity, so anything that instantiates it by reflection must supply that outer
     * object.
     */
    public class DataEntity {

        private int currentLearningNum;
        private int remainingDay;
        /**
         * Either list is null until set; the getters return the stored list itself, not a copy.
         */
        private List<WordListEntity> wordList;
        private List<LearningNumListEntity> learningNumList;

        public int getCurrentLearningNum() {
            return currentLearningNum;
        }

        public int getRemainingDay() {
            return remainingDay;
        }

        public List<WordListEntity> getWordList() {
            return wordList;
        }

        public List<LearningNumListEntity> getLearningNumList() {
            return learningNumList;
        }

        public void setCurrentLearningNum(int currentLearningNum) {
            this.currentLearningNum = currentLearningNum;
        }

        public void setRemainingDay(int remainingDay) {
            this.remainingDay = remainingDay;
        }

        public void setWordList(List<WordListEntity> wordList) {
            this.wordList = wordList;
        }

        public void setLearningNumList(List<LearningNumListEntity> learningNumList) {
            this.learningNumList = learningNumList;
        }

        /**
         * One word record with audit fields (create and update time and user, version), the word
         * and its translation, two pronunciation strings, ids and several status flags.
         */
        public class WordListEntity {

            private int id;
            /**
             * createTime is a long while updateTime is a String, so the two cannot be compared
             * without converting one of them.
             */
            private long createTime;
            private String createUser;
            private String updateTime;
            private String updateUser;
            private int version;
            private String word;
            private String translate;
            private String mPronunciation;
            private String yPronunciation;
            private int wordId;
            private int learningNum;
            /**
             * isCollection is an int flag while status and checked are booleans, so each must be
             * set with its own type.
             */
            private int isCollection;
            private int userId;
            private boolean status;
            private int englishLevelId;
            /**
             * Defaults to false and changes only through setChecked.
             */
            private boolean checked;

            public int getId() {
                return id;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreateUser() {
                return createUser;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateUser() {
                return updateUser;
            }

            public int getVersion() {
                return version;
            }

            public String getWord() {
                return word;
            }

            public String getTranslate() {
                return translate;
            }

            /**
             * getmPronunciation and getyPronunciation return the same fields as getMPronunciation
             * and getYPronunciation further down.
             */
            public String getmPronunciation() {
                return mPronunciation;
            }

            public String getyPronunciation() {
                return yPronunciation;
            }

            public int getWordId() {
                return wordId;
            }

            public int getLearningNum() {
                return learningNum;
            }

            public int getIsCollection() {
                return isCollection;
            }

            public int getUserId() {
                return userId;
            }

            public boolean isStatus() {
                return status;
            }

            public int getEnglishLevelId() {
                return englishLevelId;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUser(String updateUser) {
                this.updateUser = updateUser;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setTranslate(String translate) {
                this.translate = translate;
            }

            public void setmPronunciation(String mPronunciation) {
                this.mPronunciation = mPronunciation;
            }

            public void setyPronunciation(String yPronunciation) {
                this.yPronunciation = yPronunciation;
            }

            public void setWordId(int wordId) {
                this.wordId = wordId;
            }

            public void setLearningNum(int learningNum) {
                this.learningNum = learningNum;
            }

            public void setIsCollection(int isCollection) {
                this.isCollection = isCollection;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public void setEnglishLevelId(int englishLevelId) {
                this.englishLevelId = englishLevelId;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
            /**
             * Second accessor pair for the same two pronunciation fields; a value written through
             * setMPronunciation is read back by getmPronunciation and the other way round, so
             * either spelling works.
             */
            public String getMPronunciation() {
                return this.mPronunciation;
            }

            public String getYPronunciation() {
                return this.yPronunciation;
            }

            public void setMPronunciation(String mPronunciation) {
                this.mPronunciation = mPronunciation;
            }

            public void setYPronunciation(String yPronunciation) {
                this.yPronunciation = yPronunciation;
            }

            /**
             * remark is declared after its accessors, which Java allows; it stays null until
             * setRemark is called.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            private String remark;
        }

        /**
         * Wraps a single learning count; as an inner class of DataEntity, creating one needs an
         * enclosing DataEntity.
         */
        public class LearningNumListEntity {

            private int learningNum;

            public int getLearningNum() {
                return learningNum;
            }

            public void setLearningNum(int learningNum) {
                this.learningNum = learningNum;
            }
        }
    }
}
