/*
 * Fits text into fixed-width receipt columns, counting CJK ideographs and CJK, full-width or
 * general punctuation as two columns and every other char as one. formatPartLineString cuts an
 * overlong string and marks the cut with dots, or pads a short one, with the sign of the limit
 * choosing the padding side. fromatString instead wraps across indented lines, measuring with
 * countLengthByChar and slicing with getLineStrByCharLength. cleanNumber drops a zero fraction
 * from a number's text.
 */
package com.calranor.baicaimerchant.print.templete;

import com.calranor.baicaimerchant.util.StringUtil;

/**
 * 打印String工具类
 **/
public abstract class PrintStringHelper {
	/**
	 * 当行格式化
	 * 
	 * @param str
	 * @param limit
	 * @return
	 */
	public static String formatPartLineString(String str, int limit) {
		// The magnitude of limit is the column width; a negative limit pads on the left, a
		// positive one on the right, and zero never pads.
		int maxLength = limit;

		if (limit < 0) {
			maxLength = -limit;
		}

		StringBuffer sb = new StringBuffer();

		char[] charArray = str.toCharArray();

		int width = 0;

		for (char c : charArray) {
			// Width before this char; removeCharByLenth compares it with maxLength to tell an
			// exactly filled column from one that a double-width char overshot.
			int preLength = width;
			if (isChinese(c)) {
				width = width + 2;
			} else {
				width++;
			}

			// 没有超出
			if (width <= maxLength) {
				sb.append(c);
			} else if (width > maxLength) { // 超出
				// 超出限制是否需要处理
				removeCharByLenth(sb, preLength, maxLength);
				break;
			}
		}

		// The pad target counts chars, so it subtracts the extra column each double-width char
		// takes: "新鲜猪肉" with limit 12 has width 8 in 4 chars, giving target 8.
		if (width < maxLength) {
			if (limit < 0) {
				return StringUtil.leftPad(sb.toString(), maxLength - (width - sb.length()), ' ');
			} else if (limit > 0) {
				return StringUtil.rightPad(sb.toString(), maxLength - (width - sb.length()), ' ');
			}
		}

		return sb.toString();
	}

	/**
	 * Trims the buffer and appends dots so the result fills exactly maxLength columns. At 17,
	 * "123456789012345678" overflows from preLength 17, so three digits go and three dots come,
	 * giving "12345678901234..."; when a double-width char overflows from preLength 16, at least
	 * two columns go and one extra dot is added.
	 */
	private static void removeCharByLenth(StringBuffer sb, int preLength, int maxLength) {
		int c = 0;
		if (preLength == maxLength) {
			// Removing a double-width char ends the loop with c at least 2; with maxLength 2 or
			// less nothing is removed and no dots follow.
			while ((c < 3) && (maxLength > 2)) {
				System.out.println(sb + ":" + preLength + ":" + maxLength);
				if (isChinese(sb.charAt(sb.length() - 1))) {
					sb.deleteCharAt(sb.length() - 1);
					c = c + 2;
					break;
				} else {
					sb.deleteCharAt(sb.length() - 1);
				}
				c++;
			}

		} else {
			while (c < 2) {
				if (isChinese(sb.charAt(sb.length() - 1))) {
					c = c + 2;
				} else {
					c++;
				}
				sb.deleteCharAt(sb.length() - 1);
			}
			sb.append(".");
		}

		for (int index = 0; index < c; index++) {
			sb.append(".");
		}
	}

	/**
	 * 是否是中文汉字、符号
	 * 
	 * @param c
	 *            字符
	 * @return 是否
	 */
	public static boolean isChinese(char c) {

		// Every char in these blocks counts as two columns, including halfwidth forms and general
		// punctuation such as dashes.
		Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);

		if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub == Character.UnicodeBlock.GENERAL_PUNCTUATION) {
			return true;
		}
		return false;
	}

	/**
	 * 是否都是中文
	 * 
	 * @param str
	 * @return
	 */
	public static boolean isAllChinese(String str) {

		char[] charArray = str.toCharArray();

		for (char c : charArray) {
			if (!isChinese(c)) {
				return false;
			}
		}

		// An empty string also returns true.
		return true;
	}

	/**
	 * 按字符统计长度
	 * 
	 * @param str
	 * @return
	 */
	public static int countLengthByChar(String str) {
		int length = 0;
		char[] charArray = str.toCharArray();

		for (char c : charArray) {
			if (isChinese(c)) {
				length = length + 2;
			} else {
				length++;
			}
		}

		return length;

	}

	/**
	 * 按字符长度获取str子字符串
	 * 
	 * @param str
	 * @param fromIndex
	 * @param lengthByChar
	 * @return
	 */
	public static String getLineStrByCharLength(String str, int fromIndex, int lengthByChar) {

		StringBuffer line = new StringBuffer();

		// Cumulative end column of the current char; a char is taken once it ends past fromIndex
		// while budget remains, and the budget is checked before subtracting, so "ab中d" from 1
		// with length 2 yields "b中", three columns wide.
		int perfixIndex = 0;
		char[] charArray = str.toCharArray();

		for (char c : charArray) {

			if (isChinese(c)) {
				perfixIndex = perfixIndex + 2;
			} else {
				perfixIndex++;
			}

			if (perfixIndex > fromIndex && lengthByChar > 0) {
				lengthByChar = lengthByChar - (isChinese(c) ? 2 : 1);
				line.append(c);
			}
		}

		return line.toString();
	}

	/**
	 * 单个字符串格式化
	 * 
	 * @param str
	 * @param limit
	 * @param newLinePadd
	 *            换行时填充值
	 * @return
	 */
	public static String fromatString(String str, int limit, int newLinePadd) {
		StringBuffer result = new StringBuffer();
		int strLengthByChar = countLengthByChar(str);

		int lengthLimit = Math.abs(limit);
		// Wraps only when the text is wider than the limit, newLinePadd is not -1 and the limit is
		// nonzero; otherwise one truncated or padded line results.
		if (strLengthByChar > lengthLimit && newLinePadd != -1 && lengthLimit != 0) {
			int lines = 0;

			// Ceiling division: 20 columns at limit 8 gives 3 lines.
			if (strLengthByChar % lengthLimit > 0) {
				// 需要换行 > 1行
				lines = strLengthByChar / lengthLimit + 1;
			} else {
				lines = strLengthByChar / lengthLimit;
			}

			int tempFromIndex = 0;
			for (int i = 0; i < lines; i++) {
				String line = getLineStrByCharLength(str, tempFromIndex, lengthLimit);
				if (i == 0) {
					result.append(line);
				} else {
					result.append("\n").append(StringUtil.leftPad("", newLinePadd)).append(line);
				}

				// Advances by the columns actually taken, since a line may overshoot the limit by
				// one when it ends in a double-width char.
				tempFromIndex = tempFromIndex + countLengthByChar(line);
			}

		} else {

			result.append(formatPartLineString(str, limit));
		}
		return result.toString();
	}

	/**
	 * 去掉小数点后多余的0
	 * 
	 * @param inputNumber
	 * @return
	 */
	public static String cleanNumber(Object inputNumber) {

		// Only whole values are rewritten: "12.0" becomes "12" while "3.50" is returned unchanged;
		// non-numeric text throws NumberFormatException.
		inputNumber = new Double(inputNumber.toString()).doubleValue() % 1 == 0 ? new Double(inputNumber.toString()).intValue() : inputNumber;
		return inputNumber.toString();
	}

	/**
	 * Prints sample results at widths 17 and 12 to standard output.
	 */
	public static void main(String[] args) {

		System.out.println(formatPartLineString("新鲜猪肉", 17));
		System.out.println(formatPartLineString("30分种足底", 17));
		System.out.println(formatPartLineString("99元安利正品洗发水", 17));
		System.out.println(formatPartLineString("38元韩国离子烫", 17));
		System.out.println(formatPartLineString("199元全身马杀鸡", 17));

		System.out.println(formatPartLineString("12345678901234567", 17));
		System.out.println(formatPartLineString("12345678901234中7", 17));
		System.out.println(formatPartLineString("123456789012347中", 17));

		System.out.println(formatPartLineString("1234567901234567", 17));
		System.out.println(formatPartLineString("1234567890124中7", 17));
		System.out.println(formatPartLineString("12345678901247中", 17));

		System.out.println(formatPartLineString("西红柿炒鸡蛋鸡蛋蛋", 17));

		System.out.println(formatPartLineString("12345678901234567", 17));
		System.out.println(formatPartLineString("123456789012345678", 17));
		System.out.println(formatPartLineString("1234567890123456789", 17));

		System.out.println(formatPartLineString("西红12柿34炒鸡蛋鸡蛋蛋", 17));
		System.out.println(formatPartLineString("西红柿3炒鸡蛋鸡蛋蛋", 17));

		System.out.println(formatPartLineString("西红柿333333333333333333333333", 17));

		System.out.println(formatPartLineString("12345678901234西红柿", 17));

		System.out.println(formatPartLineString("新鲜猪肉         ", 12));

	}

}
