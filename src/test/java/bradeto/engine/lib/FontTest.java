/*
 * Checks that Font turns each character of a string into one textured quad and that its glyph
 * sheet holds real glyphs. CatchTexture keeps the bitmap Font sends to GL. Inked counts the opaque
 * pixels in one glyph's cell of that bitmap. GLStub records each draw's texture coordinates, so
 * the sheet and the draws can be checked against each other.
 */
package bradeto.engine.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLUtils;

import bradeto.engine.SavingPrivateFly.GLStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Font's glyphs, caught as they go to GL; the cells are 32 px, 16 to a row, from ' '.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FontTest.CatchTexture.class)
public class FontTest {
	/**
	 * Robolectric routes GLUtils.texImage2D here. The bitmap is copied so its pixels can still be
	 * read after the upload returns.
	 */
	@Implements(GLUtils.class)
	public static class CatchTexture {
		/**
		 * Static and overwritten by each upload, so it holds the last sheet sent to GL.
		 */
		static Bitmap image;

		@Implementation
		protected static void texImage2D(int target, int level, Bitmap bitmap, int border) {
			image = bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	static int Inked(char c) {
		// Maps a character to its cell. 'T' is 84, so cell 52, column 4, row 3, which starts at
		// pixel 128,96.
		int cell = c - ' ', inked = 0;
		for (int y = 0; y < 32; y++)
			for (int x = 0; x < 32; x++)
				if (Color.alpha(CatchTexture.image.getPixel(cell % 16 * 32 + x, cell / 16 * 32 + y)) > 128)
					inked++;
		return inked;
	}

	@Test
	public void TextIsDrawnFromRealGlyphsOneQuadACharacter() {
		GLStub stub = new GLStub();
		Font font = new Font();
		font.BeginFont();
		font.DrawFont(stub.gl, 10, 10, 20, "Top Score : 7\u00e9");
		font.EndFont();
		// "Top Score : 7é" is 14 characters, spaces and é included, and each one draws a quad.
		assertEquals(14, stub.draws.size());
		assertTrue(Inked('T') > 20);
		assertTrue(Inked('7') > 20);
		assertEquals(0, Inked(' '));
		// Both 'o's, at 1 and 6, share texture coordinates, while T's u1 differs from o's.
		assertArrayEquals(stub.draws.get(1), stub.draws.get(6), 0);
		assertTrue(stub.draws.get(0)[1] != stub.draws.get(1)[1]);

		ButtonObject button = new ButtonObject();
		font.DrawFontOnButton(stub.gl, new GameInfo(), button, 0, 0, 1, 0, 0, 20, "GO?");
		assertEquals(17, stub.draws.size());
		// The é of the first string (draw 13) and the '?' of "GO?" (draw 16) take the same part of
		// the sheet.
		assertArrayEquals(stub.draws.get(13), stub.draws.get(16), 0);
	}
}
