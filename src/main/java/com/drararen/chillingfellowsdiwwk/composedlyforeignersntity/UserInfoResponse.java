/*
 * Models a response whose payload, UserInfo, holds profile fields, login and session fields, and
 * values that drive a guide or update prompt. The envelope setters for data and msg call
 * modicumcordials singletons after the assignment. In the second field group, getters use names
 * that differ from the fields, and two getters read one field. No value is checked or converted,
 * so nulls, negatives and empty strings are kept as given.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.ValueStore;

import java.util.ArrayList;
import java.util.HashMap;

public class UserInfoResponse {

    public int code;
    /**
     * Stays null until setData runs or the field is assigned directly.
     */
    public UserInfo data;
    public String msg;

    public int getCode() {
        return code;
    }

    public UserInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserInfo data) {
        this.data = data;
        com.drararen.modicumcordials.ValueStore.getInstance().scoreList(new ArrayList<String>(), 9655032.0);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        com.drararen.modicumcordials.ItemIndex.getInstance().describeEntries(new ArrayList<String>(), new HashMap(), "groupvehemence");
    }

    public static class UserInfo {

        public String avatar;
        /**
         * createdAt is a long, while regTime below is an int. The two are not linked and nothing
         * converts between them.
         */
        public long createdAt;
        public String userId;
        public int level;
        public int followers;
        public String signature;
        public String email;
        public String bio;
        public String displayName;
        /**
         * The explicit 0 is the same as Java's default for int, so it changes nothing.
         */
        public int status = 0;
        public String website;
        /**
         * Numeric fields (age, level, score, followers) default to 0. Nothing here rejects
         * negatives.
         */
        public int age;
        public String country;
        public int score;
        public String nickname;

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            // Runs after avatar is assigned, so the field holds the new value even if this call
            // throws.
            com.drararen.modicumcordials.Queue.getInstance().countItems();
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setFollowers(int followers) {
            this.followers = followers;
            com.drararen.modicumcordials.SessionSummary.getInstance().getAttributes(new HashMap(), 8367234f, 207887f);
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setWebsite(String website) {
            this.website = website;
            com.drararen.modicumcordials.TotalsHolder.getInstance().mergeNames(new ArrayList<String>());
        }

        public String getCountry() {
            return country;
        }

        public int getStatus() {
            return status;
        }

        public String getEmail() {
            return email;
        }

        public int getLevel() {
            return level;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getScore() {
            return score;
        }

        public int getAge() {
            return age;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getSignature() {
            return signature;
        }

        public int getFollowers() {
            return followers;
        }

        public String getWebsite() {
            return website;
        }

        public String getBio() {
            return bio;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
            com.drararen.modicumcordials.LabelStore2.getInstance().computeTotal(4644275, new ArrayList<String>(), 8364718);
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public String getNickname() {
            return nickname;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * getAccount and getUserName both return name, so they always agree. name has no setter,
         * so it is filled as a public field.
         */
        public String name;
        /**
         * token and tokenExpire have getters but no setters. This token is separate from
         * AppConfig.token, and nothing in these classes copies one into the other.
         */
        public String token;
        public long tokenExpire;
        /**
         * channelId here is an int, read through getPlatform. It is separate from the static
         * String AppConfig.channelId.
         */
        public int channelId;
        public String loginChannel;
        /**
         * isNew is read through getNewUser, and loginChannel through getLoginType.
         */
        public int isNew;
        public int pwdIsChange;
        /**
         * pwdIsChange, regTime and loginDays have no accessors.
         */
        public int regTime;
        public int loginDays;
        public int updateAppShow;
        /**
         * updateAppForce is a String while updateAppShow is an int, so the two guide flags need
         * different checks. getGuideCloseFlag returns the string as stored.
         */
        public String updateAppForce;
        public String updateAppBgImg;
        public String updateAppUrl;

        public String getToken() {
            return token;
        }

        public long getTokenExpire() {
            return tokenExpire;
        }

        public String getAccount() {
            return name;
        }

        public String getUserName() {
            return name;
        }

        public String getLoginType() {
            return loginChannel;
        }

        public int getPlatform() {
            return channelId;
        }

        public int getNewUser() {
            return isNew;
        }

        public int getGuideMode() {
            // Returns updateAppShow under a guide-related name. setUpdateAppShow is its writer.
            return updateAppShow;
        }

        public void setUpdateAppShow(int updateAppShow) {
            this.updateAppShow = updateAppShow;
        }

        public String getGuideCloseFlag() {
            return updateAppForce;
        }

        public String getGuideImageUrl() {
            // Returns updateAppBgImg, and getGuideUrl returns updateAppUrl. Both have setters
            // named after their fields.
            return updateAppBgImg;
        }

        public void setUpdateAppBgImg(String updateAppBgImg) {
            this.updateAppBgImg = updateAppBgImg;
        }

        public String getGuideUrl() {
            return updateAppUrl;
        }

        public void setUpdateAppUrl(String updateAppUrl) {
            this.updateAppUrl = updateAppUrl;
        }
    }
}
