/*
 * Serializable holder of one int, postType, which reads 0 until setPostType changes it.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;

public class TransactionListEntity implements Serializable{
    private int postType = 0;

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }
}
