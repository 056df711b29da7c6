package bradeto.engine.lib;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * A set of images in one texture, and the motions that animate them. The .spr asset is all
 * little-endian:
 * <pre>
 * int Total, int TotalMot, int TotalAni      images, motions, animation frames
 * Total times:    short x, y, Xsize, Ysize    the image's place in the PNG
 * TotalMot times: short Count                 frames of the motion; Start is the running sum
 * TotalAni times: short Num, Sx, Sy           image (-1 an empty frame), and its top-left
 *                                             corner's offset from the object's position
 * string (ParseUtil.GetString)                the PNG's asset name
 * </pre>
 */
public class Sprite {
    public int Total = 0, TotalMot = 0, TotalAni = 0;
    public int[] Count, Start;
    public int[] Num, Sx, Sy;
    public int[] Xsize, Ysize;
    private int[] ImgX, ImgY;
    private Texture Tex = new Texture();
    private GL10 gl;

    /**
     * A later load replaces the earlier sprite.
     */
    public void LoadSprite(GL10 gc, Context context, String name) {
        try {
            this.gl = gc;
            ParseUtil Parse = new ParseUtil();
            byte[] data = ReadAsset(context, name);

            int idx = 0;
            // The header is three 4-byte ints, so the image records start at offset 12.
            Total = Parse.GetInteger(data, idx);
            TotalMot = Parse.GetInteger(data, idx + 4);
            TotalAni = Parse.GetInteger(data, idx + 8);
            idx += 12;
            ImgX = new int[Total];
            ImgY = new int[Total];
            Xsize = new int[Total];
            Ysize = new int[Total];
            for (int i = 0; i < Total; i++) {
                ImgX[i] = Parse.GetShort(data, idx);
                ImgY[i] = Parse.GetShort(data, idx + 2);
                Xsize[i] = Parse.GetShort(data, idx + 4);
                Ysize[i] = Parse.GetShort(data, idx + 6);
                idx += 8;
            }
            Count = new int[TotalMot];
            Start = new int[TotalMot];
            // For example, counts 3, 2, 4 give starts 0, 3, 5; frame f of motion m is entry
            // Start[m] + f of Num, Sx and Sy.
            for (int i = 0, start = 0; i < TotalMot; i++) {
                Count[i] = Parse.GetShort(data, idx);
                Start[i] = start;
                start += Count[i];
                idx += 2;
            }
            Num = new int[TotalAni];
            Sx = new int[TotalAni];
            Sy = new int[TotalAni];
            for (int i = 0; i < TotalAni; i++) {
                Num[i] = Parse.GetShort(data, idx);
                Sx[i] = Parse.GetShort(data, idx + 2);
                Sy[i] = Parse.GetShort(data, idx + 4);
                idx += 6;
            }
            // The asset name follows the last frame record, so the order of the three loops above
            // must match the file.
            byte[] image = ReadAsset(context, Parse.GetString(data, idx));
            Tex.LoadTexture(gl, BitmapFactory.decodeByteArray(image, 0, image.length));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static byte[] ReadAsset(Context context, String name) throws IOException {
        InputStream file = context.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // The loop ends when read returns -1 at the end of the asset.
        for (int len; (len = file.read(buf)) > 0; ) {
            out.write(buf, 0, len);
        }
        file.close();
        return out.toByteArray();
    }

    /**
     * Leaves the object's box from PutSprite, and draws it if it is shown.
     */
    public void PutAni(GameInfo info, GameObject obj) {
        // The box is updated even for a hidden object, so collision checks always see its current
        // position.
        obj.PutSprite(info);
        if (obj.show) {
            Draw(info, obj.x, obj.y, obj.motion, (int) obj.frame, obj.scalex, obj.scaley, obj.angle,
                    obj.trans, obj.effect, obj.fade, obj.scroll, obj.flip, 0, 0, 0, 0);
        }
    }

    public void PutAni(GameInfo info, int x, int y, int motion, int frame, float scalex, float scaley) {
        Draw(info, x, y, motion, frame, scalex, scaley, 0.0f, 1.0f, 0, true, false, false, 0, 0, 0, 0);
    }

    public void PutAni(GameInfo info, int x, int y, int motion, int frame, float scalex, float scaley,
            float angle, float trans, int effect, boolean fade, boolean scroll) {
        Draw(info, x, y, motion, frame, scalex, scaley, angle, trans, effect, fade, scroll, false, 0, 0, 0, 0);
    }

    /**
     * The last four values cut that many pixels of the drawn image off its left, top, right and
     * bottom.
     */
    public void PutAniRealClip(GameInfo info, int x, int y, int motion, int frame, int l, int t, int r, int b) {
        Draw(info, x, y, motion, frame, 1.0f, 1.0f, 0.0f, 1.0f, 0, true, false, false, l, t, r, b);
    }

    public void PutAniRealClip(GameInfo info, int x, int y, int motion, int frame, float scalex,
            float scaley, float angle, float trans, int effect, boolean fade, int l, int t, int r, int b) {
        Draw(info, x, y, motion, frame, scalex, scaley, angle, trans, effect, fade, false, false, l, t, r, b);
    }

    /**
     * Draws image 0 whole, with its top-left corner at x, y.
     */
    public void PutImage(GameInfo info, float x, float y) {
        // All four channels take Fade because the texture's colours are premultiplied by alpha.
        gl.glColor4f(info.Fade, info.Fade, info.Fade, info.Fade);
        Tex.DrawTexture(gl, x, y, ImgX[0], ImgY[0], Xsize[0], Ysize[0], 0.0f, 0.0f, 0.0f, 1.0f, 1.0f);
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }

    /**
     * Zoom and angle act about the image's centre, as the box of PutSprite grows about it. Effect
     * 1 adds the image's light to what is behind it.
     */
    private void Draw(GameInfo info, float x, float y, int motion, int frame, float scalex, float scaley,
            float angle, float trans, int effect, boolean fade, boolean scroll, boolean flip,
            int l, int t, int r, int b) {
        // A bad motion or frame, or a zero scale, draws nothing; a zero scale would also divide by
        // zero in the cuts below.
        if (motion < 0 || motion >= TotalMot || frame < 0 || frame >= Count[motion]
                || scalex == 0.0f || scaley == 0.0f) {
            return;
        }
        int aframe = Start[motion] + frame;
        int num = Num[aframe];
        // -1 marks an empty frame.
        if (num < 0) {
            return;
        }
        int w = Xsize[num], h = Ysize[num];
        // Mirroring reflects the offset about x. For example, with x 100, Sx 5 and w 40, the image
        // spans 105..145 unflipped and 55..95 flipped.
        float ax = flip ? x - (w + Sx[aframe]) : x + Sx[aframe];
        float ay = y + Sy[aframe];
        if (scroll) {
            ax += info.ScrollX;
            ay += info.ScrollY;
        }
        // The cuts are in drawn pixels; a mirrored image loses its left side from its right.
        if (flip) {
            int k = l;
            l = r;
            r = k;
        }
        // Cuts convert to image pixels: a cut of 10 at scalex 2 removes 5 image pixels.
        int cl = (int) (l / scalex), cr = (int) (r / scalex);
        int ct = (int) (t / scaley), cb = (int) (b / scaley);

        float alpha = trans * (fade ? info.Fade : 1.0f);
        gl.glColor4f(alpha, alpha, alpha, alpha);
        // Effect 1 draws with additive blending; the premultiplied-alpha blend is set back right
        // after, so later draws are not additive.
        if (effect == 1) {
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
        }
        // The pivot passed is w/2 - cl, so it stays at the centre of the whole image (ax + w/2)
        // however much is cut.
        Tex.DrawTexture(gl, ax + cl, ay + ct, ImgX[num] + cl, ImgY[num] + ct, w - cl - cr, h - ct - cb,
                angle, w / 2.0f - cl, h / 2.0f - ct, flip ? -scalex : scalex, scaley);
        if (effect == 1) {
            gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        }
        // The colour is reset to white so later draws are not tinted by this alpha.
        gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
}
