/*
 * Wraps one page of order notifications as a list of MessageDataBean, null until set.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Order notifications, paged.
 */
public class MessageEntity {
    private List<MessageDataBean> data;

    public List<MessageDataBean> getData() {
        return data;
    }

    public void setData(List<MessageDataBean> data) {
        this.data = data;
    }
}
