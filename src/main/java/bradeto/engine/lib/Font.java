package bradeto.engine.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text drawn from the glyphs of the default typeface, rendered once for each GL into a texture of
 * CELL by CELL cells, one a printable ASCII character; any other character shows as '?'. Each
 * character is one textured quad, size game units high.
 */
public class Font {
    /**
     * The 95 printable glyphs in 16 columns fill 6 rows of 32 pixels (192), which fits in the
     * 512x256 bitmap Load makes.
     */
    private static final int FIRST = 32, LAST = 126, CELL = 32, COLS = 16;
    private Texture Tex = new Texture();
    private float[] Width = new float[LAST - FIRST + 1];
    private GL10 gl;

    public void BeginFont() {
        // The glyphs are made at the first draw, when the GL is known.
    }

    /**
     * Leaves the colour white for what is drawn next.
     */
    public void EndFont() {
        if (gl != null) {
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Draws in white with the text's top-left corner at x, y.
     */
    public void DrawFont(GL10 gl, float x, float y, float size, String text) {
        Draw(gl, x, y, 1.0f, 1.0f, 1.0f, 1.0f, size, text);
    }

    /**
     * Draws in r, g, b at x, y, as clear as the button: its trans, times the fade when it fades.
     */
    public void DrawFontOnButton(GL10 gl, GameInfo info, ButtonObject button, float x, float y,
            float r, float g, float b, float size, String text) {
        float a = button.trans * (button.fade ? info.Fade : 1.0f);
        // Colour is multiplied by alpha too, to match the premultiplied textures the blending
        // expects.
        Draw(gl, x, y, r * a, g * a, b * a, a, size, text);
    }

    private void Draw(GL10 gc, float x, float y, float r, float g, float b, float a, float size, String text) {
        // A different GL, such as a recreated surface, has none of the old textures, so the glyphs
        // are made again for it.
        if (gl != gc) {
            Load(gc);
        }
        float scale = size / CELL;
        gl.glColor4f(r, g, b, a);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // For example, 'A' (65) is index 33, the cell in column 1 of row 2.
            int idx = (c < FIRST || c > LAST ? '?' : c) - FIRST;
            Tex.DrawTexture(gl, x, y, (idx % COLS) * CELL, (idx / COLS) * CELL, CELL, CELL,
                    0.0f, 0.0f, 0.0f, scale, scale);
            // Each character advances by its own measured width, so the text is proportional
            // rather than one cell per character.
            x += Width[idx] * scale;
        }
    }

    private void Load(GL10 gc) {
        Bitmap bmp = Bitmap.createBitmap(COLS * CELL, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(CELL * 0.8f);
        for (int i = 0; i < Width.length; i++) {
            String glyph = String.valueOf((char) (FIRST + i));
            // Ascent is negative, so the baseline sits that far below the cell's top and the
            // glyph's top reaches the cell's top.
            canvas.drawText(glyph, (i % COLS) * CELL, (i / COLS) * CELL - paint.ascent(), paint);
            Width[i] = paint.measureText(glyph);
        }
        gl = gc;
        Tex.LoadTexture(gl, bmp);
    }
}
