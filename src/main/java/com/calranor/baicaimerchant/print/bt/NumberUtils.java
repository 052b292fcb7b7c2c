/*
 * Lenient object-to-int conversion, with a default for null, blank or unparseable text.
 */
package com.calranor.baicaimerchant.print.bt;

public class NumberUtils {


	public static final int convert2Int(Object obj, int p_default) {
		if ((obj == null) || "".equals(obj.toString().trim())) {
			return p_default;
		}

		try {
			return Integer.parseInt(obj.toString());
		} catch (Exception e) {
			// 非整数字符串，尝试按小数解析
		}

		try {
			// Decimal text is truncated toward zero, so "3.7" gives 3 and "-3.7" gives -3.
			return Double.valueOf(obj.toString()).intValue();
		} catch (Exception ignore) {
		}

		return p_default;
	}
}
