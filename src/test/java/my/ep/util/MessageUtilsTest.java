/*
 * Checks MessageUtils.getMessage in three cases. A known code fills its argument into the English
 * bundle text. An unknown key comes back unchanged. With 0x7 passed as the bundle argument, the
 * result is null.
 */
package my.ep.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.Test;

import my.ep.exception.ExceptionCode;

public class MessageUtilsTest {

	@Test
	public void formatsBundleMessageAndFallsBackToKeyOrNull() {
		assertEquals("User alice has no open session; please sign in again.",
				MessageUtils.getMessage(String.valueOf(ExceptionCode.SESSION_TIMEOUT_EXCEPTION), new Object[] { "alice" },
						MessageUtils.BUNDLE_COMMON_MESSAGES, Locale.ENGLISH));
		assertEquals("no.such.key", MessageUtils.getMessage("no.such.key", null, MessageUtils.BUNDLE_COMMON_MESSAGES, Locale.ENGLISH));
		assertNull(MessageUtils.getMessage("10000", null, 0x7, Locale.ENGLISH));
	}
}
