/*
 * Checks that isMobileNumber accepts eleven digits whose first is 1 and second is 3 to 9, and
 * rejects null.
 */
package com.lannevan.dyspd.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PhoneNumberValidatorTest {

    @Test
    public void mainlandMobileIsElevenDigitsStartingWith1ThenThreeToNine() {
        assertTrue(PhoneNumberValidator.isMobileNumber("13812345678"));
        assertTrue(PhoneNumberValidator.isMobileNumber("19912345678"));
        // A second digit of 2 fails, as does a leading 2.
        assertFalse(PhoneNumberValidator.isMobileNumber("12812345678"));
        assertFalse(PhoneNumberValidator.isMobileNumber("23812345678"));
        // Ten and twelve digits both fail, and so does a number masked with asterisks.
        assertFalse(PhoneNumberValidator.isMobileNumber("1381234567"));
        assertFalse(PhoneNumberValidator.isMobileNumber("138123456789"));
        assertFalse(PhoneNumberValidator.isMobileNumber("138****5678"));
        // Null is rejected rather than throwing.
        assertFalse(PhoneNumberValidator.isMobileNumber(null));
    }
}
