/*
 * Models a sales-ranking reply as plain serializable beans: a message string and a
 * SalesRankingsBean carrying four ranked item lists, one each for all time, the week, the month
 * and yesterday, plus a sale-unit total string for each of those periods. Every list element is an
 * ItemBean holding a name, a sale-unit count and a picture path. Field names mirror the keys of
 * the sample JSON in the comments, pic_path underscore included, so they must stay matched if the
 * beans are filled by key name. No member validates, parses or derives anything; each getter
 * returns exactly what its setter last stored, or null.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the whole reply can be written as one object graph; that only works
 * because both nested bean types are Serializable too.
 */
public class SaleMountEntity implements Serializable{

    /**
     * rtnMsg : 获取排行成功！
     * salesRankings : {"allLs":[{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"}],"allSaleUnitTotal":"24","weekLs":[{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}],"monthLs":[{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}],"yestLs":[{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"}],"weekSaleUnitTotal":"6","monthSaleUnitTotal":"6","yestSaleUnitTotal":"15"}
     */

    private String rtnMsg;
    /**
     * Null until setSalesRankings is called; callers reading the lists should check it first.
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

    /**
     * Static nested class, so it can be created without an outer SaleMountEntity instance.
     */
    public static class SalesRankingsBean implements Serializable {
        /**
         * allLs : [{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"6","pic_path":"chili.jpg"}]
         * allSaleUnitTotal : 24
         * weekLs : [{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}]
         * monthLs : [{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"1","pic_path":"chili.jpg"}]
         * yestLs : [{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"},{"name":"清新时蔬","saleUnit":"3","pic_path":"chili.jpg"}]
         * weekSaleUnitTotal : 6
         * monthSaleUnitTotal : 6
         * yestSaleUnitTotal : 15
         */

        private String allSaleUnitTotal;
        /**
         * The totals are stored as given and never recomputed from the lists: in the sample the
         * yesterday list has five items of 3 and a total of 15, but the week list has four items
         * of 1 and a total of 6, so a total need not equal its list's sum.
         */
        private String weekSaleUnitTotal;
        private String monthSaleUnitTotal;
        private String yestSaleUnitTotal;
        /**
         * Each list keeps the order it was set with; nothing here sorts by saleUnit, so any
         * ranking order comes from the data itself.
         */
        private List<ItemBean> allLs;
        private List<ItemBean> weekLs;
        private List<ItemBean> monthLs;
        private List<ItemBean> yestLs;

        public String getMonthSaleUnitTotal() {
            return monthSaleUnitTotal;
        }

        public void setMonthSaleUnitTotal(String monthSaleUnitTotal) {
            this.monthSaleUnitTotal = monthSaleUnitTotal;
        }

        public String getAllSaleUnitTotal() {
            return allSaleUnitTotal;
        }

        public void setAllSaleUnitTotal(String allSaleUnitTotal) {
            this.allSaleUnitTotal = allSaleUnitTotal;
        }

        public String getYestSaleUnitTotal() {
            return yestSaleUnitTotal;
        }

        public void setYestSaleUnitTotal(String yestSaleUnitTotal) {
            this.yestSaleUnitTotal = yestSaleUnitTotal;
        }

        public String getWeekSaleUnitTotal() {
            return weekSaleUnitTotal;
        }

        public void setWeekSaleUnitTotal(String weekSaleUnitTotal) {
            this.weekSaleUnitTotal = weekSaleUnitTotal;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every other holder of this bean.
         */
        public List<ItemBean> getAllLs() {
            return allLs;
        }

        public void setAllLs(List<ItemBean> allLs) {
            this.allLs = allLs;
        }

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

        public static class ItemBean implements Serializable {
            /**
             * name : 清新时蔬
             * saleUnit : 6
             * pic_path : chili.jpg
             */

            private String name;
            /**
             * Kept as a string, as in the JSON sample; a caller needing a number must parse it,
             * for example "6" to 6, and handle a null or non-numeric value itself.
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
