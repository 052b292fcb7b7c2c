/*
 * Provides blank checks and padding; padding builds its fill with repeat, which appends nothing
 * for a zero or negative count.
 */
package com.calranor.baicaimerchant.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null 或只含空白时为空
     */
    public static boolean isEmpty(String str) {
        // trim strips every char up to a space, so a string of only tabs or spaces counts as
        // empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 左边用空格补足到 size 个字符
     */
    public static String leftPad(String str, int size) {
        return leftPad(str, size, ' ');
    }

    /**
     * 左边用 padChar 补足到 size 个字符；已够长时原样返回
     */
    public static String leftPad(String str, int size, char padChar) {
        if (str == null) {
            return null;
        }
        // Example: leftPad("42", 5, '0') gives "00042"; with size 1 it gives "42".
        return repeat(padChar, size - str.length()) + str;
    }

    /**
     * 右边用 padChar 补足到 size 个字符；已够长时原样返回
     */
    public static String rightPad(String str, int size, char padChar) {
        if (str == null) {
            return null;
        }
        return str + repeat(padChar, size - str.length());
    }

    private static String repeat(char c, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
