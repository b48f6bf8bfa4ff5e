/*
 * Checks that tokenImage has one entry for each token kind up to NOISE, the highest, and that
 * images hold the quoted token text, with <EOF> as the exception.
 */
package mlp;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PomParserConstantsTest {
	@Test
	void looksUpTokenImages() {
		assertEquals(PomParserConstants.NOISE + 1, PomParserConstants.tokenImage.length);
		assertEquals("<EOF>", PomParserConstants.tokenImage[PomParserConstants.EOF]);
		assertEquals("\"+\"", PomParserConstants.tokenImage[PomParserConstants.PLUS]);
		assertEquals("\"\\\\sqrt\"", PomParserConstants.tokenImage[PomParserConstants.SQRT]);
	}
}
