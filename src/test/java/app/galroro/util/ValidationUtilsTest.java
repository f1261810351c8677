/*
 * Runs the two static checks of ValidationUtils under Robolectric with a plain Application, with
 * one accepted and several refused inputs each: a username that is too short, holds a space or
 * ends like a domain, and an email that is empty or lacks a domain after the at sign.
 */
package app.galroro.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-up form's rules for a username and an email address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

    @Test
    public void usernameTakesLettersDigitsAndSeparatorsButNoDomainSuffix() {
        assertTrue(ValidationUtils.isValidUsername("deal_hunter.42"));
        // Only the trailing ".com" sets this apart from the accepted name above, since that one
        // also holds a dot.
        assertFalse(ValidationUtils.isValidUsername("dealhunter.com"));
        assertFalse(ValidationUtils.isValidUsername("d"));
        assertFalse(ValidationUtils.isValidUsername("deal hunter"));
    }

    @Test
    public void emailMustBeNonEmptyAndWellFormed() {
        assertTrue(ValidationUtils.isValidEmail("user@example.org"));
        assertFalse(ValidationUtils.isValidEmail(""));
        assertFalse(ValidationUtils.isValidEmail("user@"));
    }
}
