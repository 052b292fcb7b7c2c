/*
 * Holds the login or registration reply, whose single user object carries the merchant account and
 * store profile, all as strings.
 */
package com.calranor.baicaimerchant.entity;

/**
 * Login / registration reply with the merchant user.
 */
public class LoginInfoEntity {
    /**
     * Null until set, so check it before reading any field.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Merchant user and store profile. An empty margin means the store is not open.
     */
    public static class UserBean {
        /**
         * UserBean is also the type of MainInfoEntity.DataBean.user, so adding or renaming a field
         * here changes the mapping of both replies.
         */
        private String loginName;
        /**
         * Held as plain text with the user; nothing in this class validates or expires it.
         */
        private String authCode;
        private String userId;
        /**
         * Account kind as a string code, compared as text.
         */
        private String userType;
        private String telephone;
        private String email;
        /**
         * Status code kept as text; compare it with equals, not ==.
         */
        private String status;
        private String name;
        /**
         * Test both null and "" when deciding whether the store is open, since a missing key
         * leaves it null.
         */
        private String margin;
        private String remark;
        private String picPath;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMargin() {
            return margin;
        }

        public void setMargin(String margin) {
            this.margin = margin;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPicPath() {
            return picPath;
        }

        public void setPicPath(String picPath) {
            this.picPath = picPath;
        }
    }
}
