package bradeto.engine.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One image in GL memory, drawn a part at a time as a textured quad. Android's bitmaps carry
 * premultiplied alpha, which the renderer's blending expects.
 */
public class Texture {
    public int imgWidth = 0, imgHeight = 0;
    private int[] name = new int[1];
    private FloatBuffer vertex = NewBuffer();
    private FloatBuffer coord = NewBuffer();

    private static FloatBuffer NewBuffer() {
        // 8 floats of 4 bytes: x, y for four corners. Direct native-order buffers are what the GL
        // pointer calls read.
        return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Loads a drawable resource at its own pixel size, not scaled for the display's density.
     */
    public void LoadTexture(GL10 gl, Context context, int num) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inScaled = false;
        LoadTexture(gl, BitmapFactory.decodeResource(context.getResources(), num, opt));
    }

    /**
     * A later load replaces the earlier image.
     */
    public void LoadTexture(GL10 gl, Bitmap bmp) {
        // The old name is deleted first, so a reload does not leave the earlier image in GL
        // memory.
        if (name[0] != 0) {
            gl.glDeleteTextures(1, name, 0);
        }
        gl.glGenTextures(1, name, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
        imgWidth = bmp.getWidth();
        imgHeight = bmp.getHeight();
        // The bitmap is recycled here, so a caller must not use it after passing it in.
        bmp.recycle();
    }

    /**
     * Draws the w by h part at tx, ty of the image with its top-left corner at x, y, scaled by
     * scalex and scaley (a negative one mirrors it) and turned angle degrees clockwise, both about
     * the point cx, cy inside the part. The colour is the one the caller set with glColor4f.
     */
    public void DrawTexture(GL10 gl, float x, float y, int tx, int ty, int w, int h, float angle,
            float cx, float cy, float scalex, float scaley) {
        // A name of 0 means nothing is loaded yet.
        if (name[0] == 0 || w <= 0 || h <= 0) {
            return;
        }
        // Texture coordinates run from 0 to 1. For example, tx 64 in a 512-wide image gives u
        // 0.125.
        float u1 = (float) tx / imgWidth, v1 = (float) ty / imgHeight;
        float u2 = (float) (tx + w) / imgWidth, v2 = (float) (ty + h) / imgHeight;
        // Corners relative to the pivot, in strip order: top-left, top-right, bottom-left,
        // bottom-right.
        vertex.put(0, -cx).put(1, -cy).put(2, w - cx).put(3, -cy).put(4, -cx).put(5, h - cy).put(6, w - cx).put(7, h - cy);
        coord.put(0, u1).put(1, v1).put(2, u2).put(3, v1).put(4, u1).put(5, v2).put(6, u2).put(7, v2);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, name[0]);
        gl.glPushMatrix();
        // GL applies these to the vertices in reverse order: scale, then turn, both about the
        // pivot, then move the pivot to x + cx, y + cy.
        gl.glTranslatef(x + cx, y + cy, 0.0f);
        gl.glRotatef(angle, 0.0f, 0.0f, 1.0f);
        gl.glScalef(scalex, scaley, 1.0f);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertex);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coord);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
    }
}
