/*
 * Holds a member's name, nickname, fsmeeting user and pass strings, id, token and a boolean flag,
 * all through hand-written accessors. Equality and hashing use only nickname, id and userToken, so
 * two members that differ only in name, the fsmeeting fields or bo count as the same in sets and
 * maps.
 */
package com.garrenex.zhxl.entity;

import java.util.Objects;

public class Member {
    private String name;
    private String nickname;
    private String fsmeetingPass;
    private String fsmeetingUser;
    private String id;
    private String userToken;
    private boolean bo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isBo below reads the same field, so bean tools may see either name.
     */
    public boolean getBo() {
        return bo;
    }

    public void setBo(boolean bo) {
        this.bo = bo;
    }

    @Override
    public String toString() {
        // The label name shows nickname, not the name field; name, the fsmeeting fields and the
        // token are left out.
        return " [name=" + nickname + ", bo=" + bo + ", id=" + id + "]";
    }

    /**
     * Leaves name null; call setName afterwards if it is needed.
     */
    public Member(String nickname, String fsmeetingPass, String fsmeetingUser, String id, String userToken, boolean bo) {
        this.nickname = nickname;
        this.fsmeetingPass = fsmeetingPass;
        this.fsmeetingUser = fsmeetingUser;
        this.id = id;
        this.userToken = userToken;
        this.bo = bo;
    }

    /**
     * Leaves every String null and bo false.
     */
    public Member() {

    }

    public boolean isBo() {
        return bo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFsmeetingPass() {
        return fsmeetingPass;
    }

    public void setFsmeetingPass(String fsmeetingPass) {
        this.fsmeetingPass = fsmeetingPass;
    }

    public String getFsmeetingUser() {
        return fsmeetingUser;
    }

    public void setFsmeetingUser(String fsmeetingUser) {
        this.fsmeetingUser = fsmeetingUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Member member = (Member) o;
        // These fields are mutable, so changing nickname, id or userToken while a member sits in a
        // HashSet or HashMap key changes its hash, and the entry can no longer be found.
        return Objects.equals(nickname, member.nickname) &&
                Objects.equals(id, member.id) &&
                Objects.equals(userToken, member.userToken);
    }

    @Override
    public int hashCode() {

        return Objects.hash(nickname, id, userToken);
    }
}
