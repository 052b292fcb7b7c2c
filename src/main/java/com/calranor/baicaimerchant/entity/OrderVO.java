/*
 * Describes one order through customer, merchant, timing, status and price fields, plus two item
 * lists. foods holds typed FoodsEntity lines, each pairing a price, freight, quantity and remark
 * with a nested FoodInfo for the dish. foodList holds elements of unknown type. Two boolean flags
 * sit beside the data with their own accessor names. Every class here is Serializable, so an order
 * serializes together with its lines and dish details.
 */
package com.calranor.baicaimerchant.entity;

import java.io.Serializable;
import java.util.List;

public class OrderVO implements Serializable {

	/**
	 * Most order fields are Strings passed through unchanged. Only customerNum, freightPrice,
	 * totalPrice and the two flags are primitives.
	 */
	private String bizType;
	private String createTime;
	private String customerAddress;
	private String customerName;
	/**
	 * Defaults to 0 when unset, which reads like a real count of zero.
	 */
	private int customerNum;
	private String customerSex;
	private String customerTelephone;
	private String diningTime;
	/**
	 * Freight and total are doubles while price is a String, so combining them needs parsing
	 * first.
	 */
	private double freightPrice;
	private String haveOrderFood;
	private String id;
	private String merchantAddress;
	private String merchantName;
	private String merchantTelephone;
	private String orderFoodId;
	private String orderNo;
	/**
	 * payStatus and payStatusStr are separate fields, as are status and statusStr and
	 * tableCondition and tableConditionStr. Setting one never updates its partner.
	 */
	private String payStatus;
	private String payStatusStr;
	private String price;
	private String remark;
	private String retMessage;
	private String smsNotity;
	private String status;
	private String statusStr;
	private String tableCondition;
	private String tableConditionStr;
	private String tableName;
	private double totalPrice;
	/**
	 * The element type is unknown here. Serializing the order succeeds only if this list and every
	 * element in it are Serializable.
	 */
	private List<?> foodList;
	/**
	 * Null until set, so callers iterating it must check.
	 */
	private List<FoodsEntity> foods;
	private String deliveryTime;
	private boolean isMostChoose;
	private String  timeInterval ;//到店时长

	/**
	 * isChecked() is paired with setIsChecked(). JavaBeans naming reads the getter as property
	 * checked and the setter as property isChecked, so tools that pair accessors by name may not
	 * see one read/write property.
	 */
	public boolean isChecked() {
		return isChecked;
	}

	private boolean isChecked;

	public boolean isMostChoose() {
		return isMostChoose;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * This has the same naming split as isChecked: isMostChoose() pairs with setIsMostChoose
	 * rather than setMostChoose.
	 */
	public void setIsMostChoose(boolean isMostChoose) {
		this.isMostChoose = isMostChoose;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerNum(int customerNum) {
		this.customerNum = customerNum;
	}

	public void setCustomerSex(String customerSex) {
		this.customerSex = customerSex;
	}

	public void setCustomerTelephone(String customerTelephone) {
		this.customerTelephone = customerTelephone;
	}

	public void setDiningTime(String diningTime) {
		this.diningTime = diningTime;
	}

	/**
	 * Stored as given, with no rounding or sign check.
	 */
	public void setFreightPrice(double freightPrice) {
		this.freightPrice = freightPrice;
	}

	public void setHaveOrderFood(String haveOrderFood) {
		this.haveOrderFood = haveOrderFood;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMerchantAddress(String merchantAddress) {
		this.merchantAddress = merchantAddress;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setMerchantTelephone(String merchantTelephone) {
		this.merchantTelephone = merchantTelephone;
	}

	public void setOrderFoodId(String orderFoodId) {
		this.orderFoodId = orderFoodId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayStatusStr(String payStatusStr) {
		this.payStatusStr = payStatusStr;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setRetMessage(String retMessage) {
		this.retMessage = retMessage;
	}

	public void setSmsNotity(String smsNotity) {
		this.smsNotity = smsNotity;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setTableCondition(String tableCondition) {
		this.tableCondition = tableCondition;
	}

	public void setTableConditionStr(String tableConditionStr) {
		this.tableConditionStr = tableConditionStr;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	/**
	 * Keeps the reference passed in, so later changes to that list show through getFoodList.
	 */
	public void setFoodList(List<?> foodList) {
		this.foodList = foodList;
	}

	/**
	 * Like setFoodList, it stores the caller's list itself rather than a copy.
	 */
	public void setFoods(List<FoodsEntity> foods) {
		this.foods = foods;
	}

	public String getBizType() {
		return bizType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Returns 0 for an order whose count was never set.
	 */
	public int getCustomerNum() {
		return customerNum;
	}

	public String getCustomerSex() {
		return customerSex;
	}

	public String getCustomerTelephone() {
		return customerTelephone;
	}

	public String getDiningTime() {
		return diningTime;
	}

	public double getFreightPrice() {
		return freightPrice;
	}

	public String getHaveOrderFood() {
		return haveOrderFood;
	}

	public String getId() {
		return id;
	}

	public String getMerchantAddress() {
		return merchantAddress;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getMerchantTelephone() {
		return merchantTelephone;
	}

	public String getOrderFoodId() {
		return orderFoodId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayStatusStr() {
		return payStatusStr;
	}

	/**
	 * Returns the String as stored, so callers parse it before comparing it with getTotalPrice.
	 */
	public String getPrice() {
		return price;
	}

	public String getRemark() {
		return remark;
	}

	public String getRetMessage() {
		return retMessage;
	}

	public String getSmsNotity() {
		return smsNotity;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public String getTableCondition() {
		return tableCondition;
	}

	public String getTableConditionStr() {
		return tableConditionStr;
	}

	public String getTableName() {
		return tableName;
	}

	/**
	 * Returns 0.0 if never set.
	 */
	public double getTotalPrice() {
		return totalPrice;
	}

	public List<?> getFoodList() {
		return foodList;
	}

	public List<FoodsEntity> getFoods() {
		return foods;
	}

	/**
	 * Static nested, so items can be built without an OrderVO. It is Serializable so items travel
	 * with the order's foods list.
	 */
	public static class FoodsEntity implements Serializable {
		private FoodInfo food;
		/**
		 * Nothing here multiplies these prices by quantity or adds them to the order's totalPrice,
		 * so callers do that themselves.
		 */
		private double foodPrice;
		private double freightPrice;
		private String id;
		/**
		 * Defaults to 0 when unset.
		 */
		private int quantity;
		private String remark;

		/**
		 * The FoodInfo reference is stored directly, so later edits to it affect this line.
		 */
		public void setFood(FoodInfo food) {
			this.food = food;
		}

		public void setFoodPrice(double foodPrice) {
			this.foodPrice = foodPrice;
		}

		public void setFreightPrice(double freightPrice) {
			this.freightPrice = freightPrice;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setQuantity(int quantity) {
			this.quantity = quantity;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * Null when no dish was set, so check it before reading its fields.
		 */
		public FoodInfo getFood() {
			return food;
		}

		public double getFoodPrice() {
			return foodPrice;
		}

		public double getFreightPrice() {
			return freightPrice;
		}

		public String getId() {
			return id;
		}

		public int getQuantity() {
			return quantity;
		}

		public String getRemark() {
			return remark;
		}

		/**
		 * Nested one level further, again static and Serializable so a line serializes with its
		 * dish.
		 */
		public static class FoodInfo implements Serializable {
			private String dayOfWeek;
			private String id;
			private String introduction;
			private String name;
			private String picPath;
			/**
			 * price is a double while promPrice, reward and showOrder are ints, so a fractional
			 * promotion price can't be held.
			 */
			private double price;
			private int promPrice;
			private int reward;
			/**
			 * No ordering by this value is applied here.
			 */
			private int showOrder;
			private String special;
			/**
			 * A String status like the order-level one, and no values are checked.
			 */
			private String status;
			private String supportPackage;
			private String supportReward;
			/**
			 * The underscore name is kept as is, and its accessors are getSupport_takeaway and
			 * setSupport_takeaway.
			 */
			private String support_takeaway;

			public void setDayOfWeek(String dayOfWeek) {
				this.dayOfWeek = dayOfWeek;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setIntroduction(String introduction) {
				this.introduction = introduction;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setPicPath(String picPath) {
				this.picPath = picPath;
			}

			public void setPrice(double price) {
				this.price = price;
			}

			public void setPromPrice(int promPrice) {
				this.promPrice = promPrice;
			}

			public void setReward(int reward) {
				this.reward = reward;
			}

			public void setShowOrder(int showOrder) {
				this.showOrder = showOrder;
			}

			public void setSpecial(String special) {
				this.special = special;
			}

			public void setStatus(String status) {
				this.status = status;
			}

			public void setSupportPackage(String supportPackage) {
				this.supportPackage = supportPackage;
			}

			public void setSupportReward(String supportReward) {
				this.supportReward = supportReward;
			}

			public void setSupport_takeaway(String support_takeaway) {
				this.support_takeaway = support_takeaway;
			}

			public String getDayOfWeek() {
				return dayOfWeek;
			}

			public String getId() {
				return id;
			}

			public String getIntroduction() {
				return introduction;
			}

			public String getName() {
				return name;
			}

			public String getPicPath() {
				return picPath;
			}

			public double getPrice() {
				return price;
			}

			public int getPromPrice() {
				return promPrice;
			}

			public int getReward() {
				return reward;
			}

			public int getShowOrder() {
				return showOrder;
			}

			public String getSpecial() {
				return special;
			}

			public String getStatus() {
				return status;
			}

			public String getSupportPackage() {
				return supportPackage;
			}

			public String getSupportReward() {
				return supportReward;
			}

			public String getSupport_takeaway() {
				return support_takeaway;
			}
		}
	}

}
