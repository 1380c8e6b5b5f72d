/*
 * Describes one role group: a code name plus the RoleListBean roles in it. Each role carries two
 * identifiers, a name, descriptive text and a check flag, all with getters and setters.
 */
package com.caldalio.entity;

import java.util.List;

/**
 * A role group with its selectable roles.
 */
public class UserRole {

    private String roleCodeName;
    private List<RoleListBean> roleList;

    public String getRoleCodeName() {
        return roleCodeName;
    }

    public void setRoleCodeName(String roleCodeName) {
        this.roleCodeName = roleCodeName;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    public static class RoleListBean {

        private String id;
        /**
         * Kept apart from id; the class stores both and does not relate them.
         */
        private String roleId;
        private String roleName;
        private String roleContent;
        /**
         * Selection state kept on the bean. It is false unless set, and nothing here limits how
         * many roles in a group are checked.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleContent() {
            return roleContent;
        }

        public void setRoleContent(String roleContent) {
            this.roleContent = roleContent;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
