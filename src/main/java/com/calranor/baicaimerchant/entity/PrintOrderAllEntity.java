/*
 * Holds one page of PrintOrderAllBean rows with paging counters and summary totals, on top of
 * BaseNetEntity's members.
 */
package com.calranor.baicaimerchant.entity;

import com.calranor.baicaimerchant.base.BaseNetEntity;

import java.util.List;

public class PrintOrderAllEntity extends BaseNetEntity {

    /**
     * total and page are ints and read 0 when unset, while the summary totals are Strings and read
     * null.
     */
    private int total;
    private int page;
    private String totalPrice;
    private String totalFerght;//总包配送费
    
    public String getTotalFerght() {
		return totalFerght;
	}

	public void setTotalFerght(String totalFerght) {
		this.totalFerght = totalFerght;
	}

	public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
    
    /**
     * Kept as a String count, so callers parse it before doing arithmetic.
     */
    private String totalQuantity;//总份数
    public String getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(String totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

	/**
	 * Null until set, and the list reference is stored as passed, not copied.
	 */
	private List<PrintOrderAllBean> rows;

    public List<PrintOrderAllBean> getRows() {
        return rows;
    }

    public void setRows(List<PrintOrderAllBean> rows) {
        this.rows = rows;
    }


}
