/*
 * Checks the static checks of ValidationUtils on fixed samples: card numbers by their last digit,
 * identity numbers by length and by where an X may stand, and phone numbers by length and leading
 * digits.
 */
package com.valvanix.tech.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The form checks of the real-name and bank-card screens before anything is sent. */
public class ValidationUtilsTest {

    @Test
    public void bankCardNeedsItsCheckDigit() {
        // These two numbers differ only in the last digit. Under the Luhn rule, 8 gives a digit
        // sum of 80, a multiple of ten, while 7 gives 79.
        assertTrue(ValidationUtils.isValidIdNumber("6222021234567890128"));
        assertFalse(ValidationUtils.isValidIdNumber("6222021234567890127"));
        // Doubling every second digit from the right of 7992739871 and summing the digits gives
        // 67, and 3 is what brings that to 70.
        assertEquals('3', ValidationUtils.computeCheckDigit("7992739871"));
        // nothing to check, or not digits
        assertFalse(ValidationUtils.isValidIdNumber(""));
        assertFalse(ValidationUtils.isValidIdNumber("5"));
        // Grouping spaces are refused, so the digits must be given without separators.
        assertFalse(ValidationUtils.isValidIdNumber("6222 0212 3456 7890 128"));
    }

    @Test
    public void idNumberHas15Or18Characters() {
        assertTrue(ValidationUtils.isIdCardFormat("110101900307001"));
        // An X is accepted only as the last of 18 characters, in either case; 16 characters, or an
        // X anywhere else, fail.
        assertTrue(ValidationUtils.isIdCardFormat("11010119900307001X"));
        assertTrue(ValidationUtils.isIdCardFormat("11010119900307001x"));
        assertFalse(ValidationUtils.isIdCardFormat("1101011990030700"));
        assertFalse(ValidationUtils.isIdCardFormat("1101011990030700X1"));
        assertFalse(ValidationUtils.isIdCardFormat("X10101199003070011"));
    }

    @Test
    public void phoneIsElevenDigitsFrom11() {
        assertTrue(ValidationUtils.isValidPhone("13800000020"));
        assertTrue(ValidationUtils.isValidPhone("11900000020"));
        // A second digit of 0 is refused although 1 passes; ten digits or a leading 2 fail as
        // well.
        assertFalse(ValidationUtils.isValidPhone("10800000020"));
        assertFalse(ValidationUtils.isValidPhone("1380000002"));
        assertFalse(ValidationUtils.isValidPhone("23800000020"));
    }
}
