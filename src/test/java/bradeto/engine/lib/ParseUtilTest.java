/*
 * Checks ParseUtil's little-endian reads and writes of numbers, and of strings stored with a
 * two-byte length ahead of them.
 */
package bradeto.engine.lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ParseUtilTest {
	private final ParseUtil parse = new ParseUtil();

	@Test
	public void NumbersAreLittleEndianBothWays() {
		// 1 + 2 * 256 = 513.
		assertEquals(513, parse.GetInteger(new byte[] { 1, 2, 0, 0 }, 0));
		byte[] data = new byte[8];
		assertEquals(4, parse.SetInteger(-70000, data, 1));
		assertEquals(-70000, parse.GetInteger(data, 1));
		assertEquals(2, parse.SetShort((short) -3, data, 5));
		assertEquals(-3, parse.GetShort(data, 5));
		assertEquals((byte) 0xfd, data[5]);
		assertEquals(1, parse.SetChar((byte) 7, data, 0));
		// SetChar wrote only data[0]. data[1] still holds the low byte of -70000 (0xFFFEEE90),
		// hence 0x90.
		assertEquals(7 | (0x90 << 8), parse.GetInteger(data, 0) & 0xffff);
	}

	@Test
	public void StringsCarryTheirLengthAhead() {
		byte[] data = new byte[40];
		int len = parse.SetString("fly.png", data, 3);
		// Two length bytes plus seven characters.
		assertEquals(9, len);
		assertEquals(7, parse.GetShort(data, 3));
		assertEquals("fly.png", parse.GetString(data, 3));
		byte[] buffer = parse.GetData(data, 3);
		// GetData returns a 1024-byte buffer that is zero past the text.
		assertEquals(1024, buffer.length);
		assertEquals('f', buffer[0]);
		assertEquals(0, buffer[7]);
		String tall = "fly".repeat(12000);
		data = new byte[36002];
		parse.SetString(tall, data, 0);
		// 36000 characters is past 32767, so the length must read back as unsigned.
		assertEquals(tall, parse.GetString(data, 0));
	}
}
