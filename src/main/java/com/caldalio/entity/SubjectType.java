/*
 * Holds two lists, one of GradeSubjectListBean entries and one of GradeSubjectTypeListBean
 * entries. The second bean repeats the grade, subject, status, version and time fields of the
 * first, drops displayName, and adds gradeSubjectId and typeName. Both lists are null until their
 * setters run. No method here reads across the lists or checks their contents.
 */
package com.caldalio.entity;

import java.util.List;

public class SubjectType {

    /**
     * The getter returns the stored list itself, so a caller that edits it changes this object's
     * data.
     */
    private List<GradeSubjectListBean> gradeSubjectList;
    private List<GradeSubjectTypeListBean> gradeSubjectTypeList;

    public List<GradeSubjectListBean> getGradeSubjectList() {
        return gradeSubjectList;
    }

    public List<GradeSubjectTypeListBean> getGradeSubjectTypeList() {
        return gradeSubjectTypeList;
    }

    public void setGradeSubjectList(List<GradeSubjectListBean> gradeSubjectList) {
        this.gradeSubjectList = gradeSubjectList;
    }

    public void setGradeSubjectTypeList(List<GradeSubjectTypeListBean> gradeSubjectTypeList) {
        this.gradeSubjectTypeList = gradeSubjectTypeList;
    }

    /**
     * One grade-subject row. It holds int ids for itself, its grade and its subject, their names,
     * a displayName, a status string, an int version and two time values typed double.
     */
    public static class GradeSubjectListBean {

        /**
         * Typed double rather than long. A whole number as large as 1600000000000 is still held
         * exactly, because a double holds every integer up to 2^53, but String.valueOf prints it
         * as 1.6E12.
         */
        private double createTime;
        private String displayName;
        private int gradeId;
        private String gradeName;
        private int id;
        /**
         * Free text, and no set of allowed values is checked here.
         */
        private String status;
        private int subjectId;
        private String subjectName;
        private double updateTime;
        /**
         * Only setVersion changes this value; no code here increments it.
         */
        private int version;

        public double getCreateTime() {
            return createTime;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public double getUpdateTime() {
            return updateTime;
        }

        public int getVersion() {
            return version;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setUpdateTime(double updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * One type row under a grade and subject. It has the same id, grade, subject, status, version
     * and time fields as GradeSubjectListBean, adds gradeSubjectId and typeName, and has no
     * displayName.
     */
    public static class GradeSubjectTypeListBean {

        private double createTime;
        private int gradeId;
        private String gradeName;
        /**
         * An int field that nothing in this class resolves against either list.
         */
        private int gradeSubjectId;
        private int id;
        private String status;
        private int subjectId;
        private String subjectName;
        private String typeName;
        private double updateTime;
        private int version;

        /**
         * The same double typing as in GradeSubjectListBean, so the same exponent formatting
         * appears when the value is printed.
         */
        public double getCreateTime() {
            return createTime;
        }

        public int getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public int getGradeSubjectId() {
            return gradeSubjectId;
        }

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTypeName() {
            return typeName;
        }

        public double getUpdateTime() {
            return updateTime;
        }

        public int getVersion() {
            return version;
        }

        public void setCreateTime(double createTime) {
            this.createTime = createTime;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public void setGradeSubjectId(int gradeSubjectId) {
            this.gradeSubjectId = gradeSubjectId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateTime(double updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
