/*
 * Format and check-digit tests for identity and phone numbers, each built on a regular expression
 * or a Luhn-style digit sum.
 */
package com.valvanix.tech.utils;

import java.util.regex.Pattern;

import udesk.org.jivesoftware.smack.util.StringUtils;

public class ValidationUtils {

    public static boolean isValidIdNumber(String number) {
        if (StringUtils.isEmpty(number)) {
            return false;
        }
        // The last character is the check digit and the rest is the payload. If the payload is not
        // all digits, including when it is empty for a one-character input, the helper gives 'N'
        // and the result is false.
        char yanzhen = computeCheckDigit(number.substring(0, number.length() - 1));
        if (yanzhen == 'N') {
            return false;
        }
        if (number.charAt(number.length() - 1) == yanzhen) {
            return true;
        }
        return false;

    }

    /**
     * Example: for 7992739871, the reversed digits are 1,7,8,9,3,7,2,9,9,7. The even positions are
     * doubled and digit-summed to 2, 7, 6, 4, 9, and the rest are added as they are. The total is
     * 67, 67 % 10 = 7, and 10 - 7 = 3, so '3' is returned.
     */
    public static char computeCheckDigit(String passportNumber) {
        if (passportNumber == null || passportNumber.trim().length() == 0 || !passportNumber.matches("\\d+")) {
            return 'N';
        }
        char[] digits = passportNumber.trim().toCharArray();
        int sum = 0;
        for (int i = digits.length - 1, j = 0, c; i >= 0; i--, j++) {
            c = digits[i] - '0';
            sum += (j % 2 == 0) ? ((c * 2) / 10 + (c * 2) % 10) : c;
        }
        sum %= 10;
        return (sum == 0) ? '0' : (char) (10 - sum + '0');
    }

    public static boolean isIdCardFormat(String idCard) {
        String input = idCard.toUpperCase();
        // Accepts 15 digits, or 17 digits followed by a digit or X. The upper-casing lets a
        // lower-case x pass, and idCard must not be null.
        return input.matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)");
    }

    public static boolean isValidPhone(String phone) {
        // Eleven digits, starting with 1, whose second digit is 1 to 9.
        Pattern p = Pattern.compile("^1[123456789]\\d{9}$");
        return p.matcher(phone).matches();
    }

}
