/*
 * Order arithmetic for receipts: freight as total height times a unit price, truncation to two
 * decimals, and the summed quantity of an order's foods.
 */
package com.calranor.baicaimerchant.print.bt;

import com.calranor.baicaimerchant.entity.OrderVO;

import java.util.List;

public class VegetableUtil {

	/**
	 * 默认单价
	 */
	public static double DEFAULT_SINGLE_PRICE = 0.2;

	/**
	 * 计算运费
	 * 
	 * 运费公式：总高度*单价
	 * 
	 * @param transLine
	 * @return
	 */
	public static double calcFreight(OrderVO transLine) {
		return cleanNum(calcTotalHeight(transLine) * DEFAULT_SINGLE_PRICE);
	}

	/**
	 * 
	 * 返回两位小数
	 * 
	 * @param d
	 * @return
	 */
	public static double cleanNum(double d) {
		// Truncates toward zero instead of rounding: 1.239 becomes 123 hundredths, so 1.23.
		return ((int) (d * 100)) / 100d;
	}

	public static int getTotalCount(OrderVO order) {
		int count = 0;
		// A null foods list throws NullPointerException in the loop below.
		List<OrderVO.FoodsEntity> foods = order.getFoods();

		for (OrderVO.FoodsEntity foodsEntity : foods) {
			count += foodsEntity.getQuantity();
		}

		return count;
	}

	/**
	 * 计算蔬菜总厚度
	 * 
	 * @param transLine
	 * @return
	 */
	public static double calcTotalHeight(OrderVO transLine) {
		return 0;
	}
}
