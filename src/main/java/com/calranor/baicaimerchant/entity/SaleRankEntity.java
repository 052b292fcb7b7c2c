/*
 * Models the same sales-ranking reply as SaleMountEntity but without the four per-period totals: a
 * message string and a SalesRankingsBean with all-time, week, month and yesterday lists of
 * ItemBean entries. Each entry stores name, saleUnit and pic_path as strings named after the
 * sample JSON keys, so renaming a field would stop it matching those keys if the bean is filled by
 * key name. The nested types are separate classes from SaleMountEntity's, so an object of one
 * cannot be assigned to the other even though their fields match.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable here depends on every reachable object also being serializable, which is why both
 * nested beans implement the interface as well.
 */
public class SaleRankEntity implements Serializable{

    /**
     * rtnMsg : 获取排行成功！
     * salesRankings : {"allLs":[{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"}],"weekLs":[{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}],"monthLs":[{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}],"yestLs":[{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"}]}
     */

    private String rtnMsg;
    /**
     * Stays null until set; calls reaching its lists need a null check first.
     */
    private SalesRankingsBean salesRankings;

    public String getRtnMsg() {
        return rtnMsg;
    }

    public void setRtnMsg(String rtnMsg) {
        this.rtnMsg = rtnMsg;
    }

    public SalesRankingsBean getSalesRankings() {
        return salesRankings;
    }

    public void setSalesRankings(SalesRankingsBean salesRankings) {
        this.salesRankings = salesRankings;
    }

    public static class SalesRankingsBean implements Serializable {
        /**
         * allLs : [{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"}]
         * weekLs : [{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}]
         * monthLs : [{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}]
         * yestLs : [{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"}]
         */

        private List<ItemBean> allLs;
        /**
         * Nothing here turns a null list into an empty one, so callers must handle both.
         */
        private List<ItemBean> weekLs;
        private List<ItemBean> monthLs;
        private List<ItemBean> yestLs;

        public List<ItemBean> getAllLs() {
            return allLs;
        }

        public void setAllLs(List<ItemBean> allLs) {
            this.allLs = allLs;
        }

        /**
         * Hands back the stored list itself, not a copy, so edits through it change this bean.
         */
        public List<ItemBean> getWeekLs() {
            return weekLs;
        }

        public void setWeekLs(List<ItemBean> weekLs) {
            this.weekLs = weekLs;
        }

        public List<ItemBean> getMonthLs() {
            return monthLs;
        }

        public void setMonthLs(List<ItemBean> monthLs) {
            this.monthLs = monthLs;
        }

        public List<ItemBean> getYestLs() {
            return yestLs;
        }

        public void setYestLs(List<ItemBean> yestLs) {
            this.yestLs = yestLs;
        }

        /**
         * In the sample, yesterday's list has five entries with saleUnit "3" while the other lists
         * have four; the list lengths are not fixed by the class.
         */
        public static class ItemBean implements Serializable {
            /**
             * name : 清新时蔬
             * saleUnit : 6
             * pic_path : chili.jpg
             */

            private String name;
            /**
             * Numeric in meaning but stored as text; parse before comparing, since "10" sorts
             * before "9" as a string.
             */
            private String saleUnit;
            private String pic_path;

            public String getSaleUnit() {
                return saleUnit;
            }

            public void setSaleUnit(String saleUnit) {
                this.saleUnit = saleUnit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPic_path() {
                return pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }
        }
    }
}
