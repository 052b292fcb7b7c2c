/*
 * Validates 18-character ID numbers: the weighted sum of the first 17 digits, modulo 11, selects
 * the expected check character.
 */
package com.calranor.baicaimerchant.util;

/**
 * 18 位身份证号校验
 */
public class IdCardNumberCheck {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 前 17 位为数字，第 18 位等于按 GB 11643 算出的校验码（X 不分大小写）
     */
    public static boolean validateIdCard18(String idCard) {
        if (idCard == null || !idCard.matches("^\\d{17}[0-9Xx]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a remainder of 2 selects 'X'; toUpperCase lets a lowercase x match it.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
