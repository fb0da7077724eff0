package com.quasavio.allpeoplecustomer.model.utils;

/**
 * Input format checks.
 */
public class RegExpUtils {

    /**
     * 银行卡号: 16 to 19 digits whose last digit is the Luhn check digit
     */
    public static boolean isBankCard(String card) {
        // Spaces or dashes fail the match, so pass digits only.
        if (!card.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        // n counts from the rightmost digit, and every second digit is doubled. Example:
        // 4111111111111111 sums 8 + 14 + 8 = 30, so it passes.
        for (int i = card.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = card.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    // Doubling 7 gives 14, and 14 - 9 = 5, the same as adding its two digits.
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
