/*
 * Holds the selectable dish units as a list of id and name pairs. UnitHolder shows each unit's
 * name as one row of a selection list.
 */
package com.calranor.baicaimerchant.entity;

import java.util.List;

/**
 * Selectable dish units.
 */
public class UnitEntity {
    /**
     * Null until it is set. The setter stores the given list reference as it is.
     */
    private List<FoodUnitListBean> foodUnitList;

    public List<FoodUnitListBean> getFoodUnitList() {
        return foodUnitList;
    }

    public void setFoodUnitList(List<FoodUnitListBean> foodUnitList) {
        this.foodUnitList = foodUnitList;
    }

    public static class FoodUnitListBean {
        private String id;
        private String unitName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }
}
