/*
 * Converts loosely typed values to numbers or text through their toString(). Null, blank or
 * unparseable input returns the caller's default instead of throwing.
 */
package com.calranor.baicaimerchant.util;

public class DataFormat
{
	// 转换成数字
	public static final int convertToInt(Object value, int defaultValue)
	{
		if (value == null || "".equals(value.toString().trim()))
			return defaultValue;
		try
		{
			return Integer.valueOf(value.toString());
		} catch (Exception e)
		{
			try
			{
				// Fallback for decimal or padded text. "3.7" fails Integer.valueOf and truncates
				// to 3, and " 5" parses to 5 because Double.valueOf ignores surrounding
				// whitespace. "3000000000" clamps to Integer.MAX_VALUE.
				return Double.valueOf(value.toString()).intValue();

			} catch (Exception e1)
			{
				return defaultValue;
			}
		}
	}
	
	// 转换成double
	public static final double convertToDouble(Object value, double defaultValue)
	{
		if (value == null || "".equals(value.toString().trim()))
			return defaultValue;
		try
		{
			return Double.valueOf(value.toString());
		} catch (Exception e)
		{
			return defaultValue;
		}
	}
	
	//转换成float
	public static final float convertToFloat(Object value, float defaultValue)
	{
		if (value == null || "".equals(value.toString().trim()))
			return defaultValue;
		try
		{
			return Float.valueOf(value.toString());
		} catch (Exception e)
		{
			return defaultValue;
		}
	}
	
	// 转换成字符
	public static final String convertToString(Object value, String defaultValue)
	{
		if (value == null || "".equals(value.toString().trim()))
			return defaultValue;
		try
		{
			// Returns the text untrimmed; only the blank check trims.
			return value.toString();
		} catch (Exception e)
		{
			return defaultValue;
		}
	}

	// 处理重量
	public static final String handleWeight(Object value, String defaultValue)
	{
		if (value == null || "".equals(value.toString().trim()))
			return defaultValue;
		try
		{
			// Whole numbers lose their decimal part, so "2.0" becomes "2" while "2.5" is returned
			// as given. Unparseable text keeps the default, and "1e10" stays as given because the
			// int cast clamps and no longer matches.
			if ((int)Double.parseDouble(value.toString()) == Double.parseDouble(value.toString())){
				defaultValue = (int)Double.parseDouble(value.toString()) + "";
			}else {
				defaultValue = value.toString();
			}
		} catch (Exception e)
		{
		}
		return defaultValue;
	}

}
