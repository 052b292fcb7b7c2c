/*
 * Serializable holder for one message. It stores the sender's id, name and avatar, the receiver,
 * the content and a message id. It also stores a post id, two integer type codes and a creation
 * time held as a long. Each field has a plain getter and setter with no checks.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;

public class PushMessage implements Serializable {

    /**
     * Held as a long, unlike the String times in the other entities, and nothing here fixes its
     * unit.
     */
    private long createTime;
    private String msgId;
    private String postId;
    /**
     * postType and pushContentType are int codes that default to 0 when unset, and no values are
     * defined or checked here.
     */
    private int postType;
    private int pushContentType;
    private String receiveUser;
    private String sendAvatar;
    private String sendContent;
    /**
     * The sender's identity is split across id, name and avatar, so setting one leaves the others
     * untouched.
     */
    private String sendUserId;
    private String sendUsername;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(String receiveUser) {
        this.receiveUser = receiveUser;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Accepts any long, including 0 or negative values.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSendUsername() {
        return sendUsername;
    }

    public void setSendUsername(String sendUsername) {
        this.sendUsername = sendUsername;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getPushContentType() {
        return pushContentType;
    }

    public void setPushContentType(int pushContentType) {
        this.pushContentType = pushContentType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }
    
    
}
