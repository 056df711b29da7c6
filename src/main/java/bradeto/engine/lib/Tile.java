/*
 * Loads a tiled map from an asset into five layers of tile numbers plus one attribute byte per
 * cell, and draws a layer by copying tiles out of one texture atlas. LoadTile should run before
 * LoadMap, because LoadMap derives MaxX and MaxY from TileX and TileY, and drawing uses gl and
 * Tex. Cells are addressed as Offset[y]+x; GetAttr and SetAttr share the attribute grid that
 * GameObject.JumpProc reads.
 */
package bradeto.engine.lib;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Tile {
    private GL10 gl;
    public Texture Tex = new Texture();
    public int[] Offset;
    public short [][]Data;
    public byte[]Attr;
    /**
     * TileX and TileY stay at 32 until LoadTile replaces them.
     */
    public int TileX, TileY, MapSize, Xsize, Ysize, MaxX, MaxY, AttrSize;

    public Tile() {
        this.TileX = 32;
        this.TileY = 32;
        this.MapSize = 0;
        this.Xsize = 0;
        this.Ysize = 0;
        this.MaxX = 0;
        this.MaxY = 0;
        this.AttrSize = 0;
    }

    public void LoadTile(GL10 gc, Context context, int num, int xsize, int ysize) {
        this.gl = gc;
        this.Tex.LoadTexture(this.gl, context, num);
        this.TileX = xsize;
        this.TileY = ysize;
    }

    /**
     * The file holds two little-endian ints (Xsize, Ysize), then five row-major layers of
     * Xsize*Ysize little-endian shorts, then Xsize*Ysize attribute bytes. A 10 by 8 map is
     * 8+800+80=888 bytes. Each layer array is sized at twice the cell count, but only the first
     * half is filled. On IOException the trace is printed and the fields keep whatever was set so
     * far.
     */
    public void LoadMap(Context context, String name){
        try {
            ParseUtil Parse = new ParseUtil();
            InputStream file = context.getAssets().open(name);
            byte[] data = new byte[file.available()];
            file.read(data);
            file.close();

            int idx = 0;
            this.Xsize = Parse.GetInteger(data, idx);
            idx += 4;
            this.Ysize = Parse.GetInteger(data, idx);
            idx += 4;
            this.MaxX = this.Xsize * this.TileX;
            this.MaxY = this.Ysize * this.TileY;
            this.Offset = new int[this.Ysize];
            for (int i = 0; i < this.Ysize; i++) {
                this.Offset[i] = this.Xsize * i;
            }

            int size = this.Xsize * this.Ysize * 2;
            Data = new short[5][];
            for (int i = 0; i < 5; i++) {
                this.Data[i] = new short[size];
                int k = 0;
                while (k < (this.Xsize * this.Ysize)) {
                    Data[i][k] = Parse.GetShort(data, idx);
                    k++;
                    idx += 2;
                }
            }

            size = this.Xsize * this.Ysize;
            this.Attr = new byte[size];
            int i = 0;
            while(i < size){
                this.Attr[i] = data[idx++];
                i++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Atlas tiles are counted row-major. With imgWidth 256 and TileX 32 there are 8 per row, so
     * index 10 is column 2, row 1, and the source is (64,32). A tile is skipped when its top-left
     * lies at or past ScreenX or ScreenY.
     */
    public void PutTile(GameInfo info, int x, int y, int index) {
        int width = this.Tex.imgWidth / this.TileX;
        int xx = (index % width);
        int yy = (index / width);
        int tx = xx * this.TileX;
        int ty = yy * this.TileY;
        if (x >= info.ScreenX || y >= info.ScreenY) {
            return;
        }
        this.Tex.DrawTexture(gl, x, y, tx, ty, this.TileX, this.TileY, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f);
    }

    public int GetAttr(int x, int y){
        if (x < 0 || y < 0 || x >= this.Xsize || y >= this.Ysize){
            // Cells outside the map read as 100. Inside, the value comes from Attr as 0-255.
            return 100;
        }
        return Attr[Offset[y]+x] & 0xFF;
    }

    public void SetAttr(int x, int y, byte data){
        if (x >= 0 && y >= 0 && x < this.Xsize && y < this.Ysize){
            // Writes Attr, the one GetAttr reads. Out-of-range cells are ignored.
            Attr[Offset[y]+x] = data;
        }
    }

    /**
     * xx and yy are the tiles needed to cover the screen, rounded up, and the loops run one
     * further to cover the partly scrolled edge. With ScrollX 70 and TileX 32, drawing starts at
     * column 2 shifted by dx=-6. A stored 0 draws nothing, and a value v draws atlas tile v-1.
     */
    public void DrawMap(int num, GameInfo info) {
        int xx = (int)(info.ScreenX / this.TileX);
        int yy = (int)(info.ScreenY / this.TileY);
        if (info.ScreenX % this.TileX != 0) xx++;
        if (info.ScreenY % this.TileY != 0) yy++;
        int mx = (int)info.ScrollX / this.TileX;
        int my = (int)info.ScrollY / this.TileY;
        int dx = -((int)info.ScrollX % this.TileX);
        int dy = -((int)info.ScrollY % this.TileY);
        int k = 0;
        for (int y = my; y <= (my + yy); y++) {
            // Rows and columns past the map are skipped without advancing k or i.
            if (y >= Ysize) continue;
            int i = 0;
            for (int x = mx; x <= (mx + xx); x++) {
                if (x >= Xsize) continue;
                short data = Data[num][Offset[y]+x];
                if (data > 0) {
                    PutTile(info, dx + i * this.TileX, dy + k * this.TileY, data - 1);
                }
                i++;
            }
            k++;
        }
    }
}
