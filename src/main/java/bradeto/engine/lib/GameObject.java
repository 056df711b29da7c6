/*
 * Holds the state of one sprite-based actor: position, animation motion and frame, zoom, a screen
 * rectangle and jump physics, plus the methods that advance its animation, place its bounding box
 * and settle it against a tile map. SetObject resets everything through Init and clears dead.
 * During play a caller advances the frame and may run JumpProc, and PutSprite rebuilds x1..y2 from
 * the Sprite tables and the scroll offset. CheckPos, GetXsize and GetYsize then read that box
 * back. Zoom and SetZoom recompute the centred offsets zx and zy and call PutSprite, so the box
 * tracks the scale.
 */
package bradeto.engine.lib;

public class GameObject {
    public int type = 0;
    public Sprite pattern;
    /**
     * ox and oy keep the position given to SetObject. zx and zy are the extra width and height
     * zoom adds on each side, which PutSprite uses to grow the box about its centre.
     */
    public float x = 0.0f, y = 0.0f, ox = 0.0f, oy = 0.0f, zx = 0.0f, zy = 0.0f, scalex = 1.0f, scaley = 1.0f;
    public int motion = 0;
    public float frame = 0.0f;
    public int frmnum = 0;
    public float angle = 0.0f;
    /**
     * Inclusive screen-space box written only by PutSprite, so it keeps its old values until
     * PutSprite runs again.
     */
    public int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
    public float rx = 0.0f, ry = 0.0f;
    public float trans = 1.0f;
    public boolean scroll = true;
    public boolean flip = false;
    public boolean show = true;
    /**
     * Starts true, and Init sets it back to true; only SetObject clears it.
     */
    public boolean dead = true;
    public boolean fade = true;
    public int effect = 0;
    public int state = 0;

    public float layer = 0.0f;
    public float subfr = 0.0f;
    /**
     * A char used as a small number: JumpProc sets it to 1 when support vanishes and to 0 on
     * landing, and moves y only while it is above 0.
     */
    public char jump = 0;
    /**
     * Vertical speed scaled by 100: each JumpProc call moves y up by power/100 pixels.
     */
    public float power = 0.0f;
    public float horizon = 0.0f, vertical = 0.0f;
    public float speed = 0.0f;
    public int attack = 0;
    public int move = 0;
    public int delay = 0;
    public int damage = 0;
    public int crash = 0;
    public int direct = 0;
    public int current = 0;

    public int mx1 = 0, my1 = 0, mx2 = 0, my2 = 0;
    public int cx1 = 0, cy1 = 0, cx2 = 0, cy2 = 0;
    /**
     * Both start at construction time. Init gives them one shared instant, while SetObject and
     * ResetTimer refresh only timer.
     */
    public long atimer = System.currentTimeMillis();
    public long timer = System.currentTimeMillis();
    public float energy = 100.0f;

    /**
     * Puts every field back to the default it is declared with, including dead=true and a null
     * pattern, so a reused object matches a fresh one apart from the timer instant.
     */
    public void Init() {
        type = 0;
        pattern = null;
        state = 0;
        layer = 0.0f;
        x = 0.0f;
        y = 0.0f;
        ox = 0.0f;
        oy = 0.0f;
        zx = 0.0f;
        zy = 0.0f;
        scalex = 1.0f;
        scaley = 1.0f;
        motion = 0;
        frame = 0.0f;
        frmnum = 0;
        subfr = 0.0f;
        power = 0.0f;
        jump = 0;
        horizon = 0.0f;
        vertical = 0.0f;
        angle = 0.0f;
        speed = 0.0f;
        attack = 0;
        move = 0;
        delay = 0;
        damage = 0;
        crash = 0;
        x1 = 0;
        y1 = 0;
        x2 = 0;
        y2 = 0;
        mx1 = 0;
        my1 = 0;
        mx2 = 0;
        my2 = 0;
        cx1 = 0;
        cy1 = 0;
        cx2 = 0;
        cy2 = 0;
        rx = 0.0f;
        ry = 0.0f;
        direct = 0;
        current = 0;
        effect = 0;
        trans = 1.0f;
        energy = 100.0f;
        scroll = true;
        flip = false;
        show = true;
        dead = true;
        fade = true;
        timer = System.currentTimeMillis();
        atimer = timer;
    }

    /**
     * Copies all fields except energy into tar. pattern is copied as a reference, so both objects
     * share one Sprite; CopyFrom does the same in the other direction.
     */
    public void CopyTo(GameObject tar) {
        tar.type = this.type;
        tar.pattern = this.pattern;
        tar.state = this.state;
        tar.layer = this.layer;
        tar.x = this.x;
        tar.y = this.y;
        tar.ox = this.ox;
        tar.oy = this.oy;
        tar.zx = this.zx;
        tar.zy = this.zy;
        tar.scalex = this.scalex;
        tar.scaley = this.scaley;
        tar.motion = this.motion;
        tar.frame = this.frame;
        tar.frmnum = this.frmnum;
        tar.subfr = this.subfr;
        tar.power = this.power;
        tar.jump = this.jump;
        tar.horizon = this.horizon;
        tar.vertical = this.vertical;
        tar.angle = this.angle;
        tar.speed = this.speed;
        tar.attack = this.attack;
        tar.move = this.move;
        tar.delay = this.delay;
        tar.damage = this.damage;
        tar.crash = this.crash;
        tar.x1 = this.x1;
        tar.y1 = this.y1;
        tar.x2 = this.x2;
        tar.y2 = this.y2;
        tar.mx1 = this.mx1;
        tar.my1 = this.my1;
        tar.mx2 = this.mx2;
        tar.my2 = this.my2;
        tar.cx1 = this.cx1;
        tar.cy1 = this.cy1;
        tar.cx2 = this.cx2;
        tar.cy2 = this.cy2;
        tar.rx = this.rx;
        tar.ry = this.ry;
        tar.direct = this.direct;
        tar.current = this.current;
        tar.effect = this.effect;
        tar.trans = this.trans;
        tar.scroll = this.scroll;
        tar.flip = this.flip;
        tar.show = this.show;
        tar.dead = this.dead;
        tar.fade = this.fade;
        tar.timer = this.timer;
        tar.atimer = this.atimer;
    }

    public void CopyFrom(GameObject tar) {
        this.type = tar.type;
        this.pattern = tar.pattern;
        this.state = tar.state;
        this.layer = tar.layer;
        this.x = tar.x;
        this.y = tar.y;
        this.ox = tar.ox;
        this.oy = tar.oy;
        this.zx = tar.zx;
        this.zy = tar.zy;
        this.scalex = tar.scalex;
        this.scaley = tar.scaley;
        this.motion = tar.motion;
        this.frame = tar.frame;
        this.frmnum = tar.frmnum;
        this.subfr = tar.subfr;
        this.power = tar.power;
        this.jump = tar.jump;
        this.horizon = tar.horizon;
        this.vertical = tar.vertical;
        this.angle = tar.angle;
        this.speed = tar.speed;
        this.attack = tar.attack;
        this.move = tar.move;
        this.delay = tar.delay;
        this.damage = tar.damage;
        this.crash = tar.crash;
        this.x1 = tar.x1;
        this.y1 = tar.y1;
        this.x2 = tar.x2;
        this.y2 = tar.y2;
        this.mx1 = tar.mx1;
        this.my1 = tar.my1;
        this.mx2 = tar.mx2;
        this.my2 = tar.my2;
        this.cx1 = tar.cx1;
        this.cy1 = tar.cy1;
        this.cx2 = tar.cx2;
        this.cy2 = tar.cy2;
        this.rx = tar.rx;
        this.ry = tar.ry;
        this.direct = tar.direct;
        this.current = tar.current;
        this.effect = tar.effect;
        this.trans = tar.trans;
        this.scroll = tar.scroll;
        this.flip = tar.flip;
        this.show = tar.show;
        this.dead = tar.dead;
        this.fade = tar.fade;
        this.timer = tar.timer;
        this.atimer = tar.atimer;
    }

    public void ResetTimer() {
        this.timer = System.currentTimeMillis();
    }

    /**
     * Init runs first so nothing from an earlier use survives. Then position is stored both as
     * current (x, y) and origin (ox, oy), and dead is cleared.
     */
    public void SetObject(Sprite s_pat, int s_type, float s_layer, float s_x, float s_y, int s_motion, int s_frame) {
        this.Init();
        this.type = s_type;
        this.pattern = s_pat;
        this.layer = s_layer;
        this.motion = s_motion;
        this.frame = s_frame;
        this.x = s_x;
        this.ox = s_x;
        this.y = s_y;
        this.oy = s_y;
        this.dead = false;
        this.timer = System.currentTimeMillis();
    }

    public void SetClip(int sx1, int sy1, int sx2, int sy2) {
        this.cx1 = sx1;
        this.cy1 = sy1;
        this.cx2 = sx2;
        this.cy2 = sy2;
    }

    /**
     * Needs a non-null pattern and a valid motion. The frame clamps at the last index: with Count
     * 4, frame 3.5 plus 1 gives 4.5, which becomes 3.
     */
    public void AddFrame(float value) {
        this.frame += value;
        if(this.frame >= (this.pattern.Count[this.motion])){
            this.frame = (this.pattern.Count[this.motion])-1;
        }
    }

    /**
     * Wraps to 0 without carrying the fraction: with Count 4, frame 3.5 plus 1 becomes 0, not 0.5.
     */
    public void AddFrameLoop(float value) {
        this.frame += value;
        if(this.frame >= (this.pattern.Count[this.motion])){
            this.frame = 0;
        }
    }

    public void SubFrame(float value) {
        this.frame -= value;
        if(this.frame < 0){
            this.frame = 0;
        }
    }

    /**
     * Going below 0 wraps to the last index Count-1, again dropping the fraction.
     */
    public void SubFrameLoop(float value) {
        this.frame -= value;
        if(this.frame < 0){
            this.frame = this.pattern.Count[this.motion] - 1;
        }
    }

    /**
     * True once frame reaches the last index: with Count 4, a frame of 2.5 gives false and 3.0
     * gives true.
     */
    public boolean EndFrame(){
        if (this.frame >= (this.pattern.Count[this.motion]-1)){
            return true;
        }
        return false;
    }

    /**
     * Checks motion against TotalMot and the animation index against TotalAni before reading any
     * table; if a check fails, x1..y2 stay unchanged. The truncated frame plus Start[motion]
     * indexes the per-animation tables (Num, Sx, Sy), and num indexes the per-image sizes.
     */
    public void PutSprite(GameInfo info) {
        if (pattern != null && motion >= 0 && motion < pattern.TotalMot) {
            int aframe = pattern.Start[motion] + (int) frame;
            if (aframe >= 0 && aframe < pattern.TotalAni) {
                int num = pattern.Num[aframe];
                if (num >= 0) {
                    frmnum = aframe;
                    int sx = (int)info.ScrollX;
                    int sy = (int)info.ScrollY;
                    // With scroll off, the camera offset is left out, so the box stays fixed on
                    // screen.
                    if (scroll == false) {
                        sx = sy = 0;
                    }
                    float ax,ay;
                    // Flipping mirrors the image about x. With Xsize 20, Sx 4 and x 100, the left
                    // edge is 76 instead of 104.
                    if (!flip) {
                        ax = x + pattern.Sx[aframe];
                        ay = y + pattern.Sy[aframe];
                    } else{
                        ax = x - (pattern.Xsize[num]+pattern.Sx[aframe]);
                        ay = y + pattern.Sy[aframe];
                    }
                    // zx is removed on the left and added on the right. With width 20, zx 5, ax
                    // 100 and no scroll, the box is 95..124, which is 30 pixels, or 1.5 times 20.
                    x1 = (int) (ax - zx + sx);
                    y1 = (int) (ay - zy + sy);
                    x2 = (int) (zx + ax + sx + pattern.Xsize[num] - 1);
                    y2 = (int) (zy + ay + sy + pattern.Ysize[num] - 1);
                }
            }
        }
    }

    /**
     * Passes this object to the Sprite's PutAni, so pattern must be set.
     */
    public void DrawSprite(GameInfo info) {
        pattern.PutAni(info, this);
    }

    /**
     * mx is the tile column under x, and the locals x1 and x2 (which hide the fields) are the
     * columns half a tile to the left and right. power may only fall while the result stays above
     * -(TileY-1)*100. With TileY 32, one call can therefore move y down by less than 31 pixels, so
     * a fall cannot step past a whole tile row.
     */
    public void JumpProc(float gravity, GameInfo info) {
        int mx = (int) (x / info.TileData.TileX);
        int x1 = (int) ((x - (info.TileData.TileX >> 1)) / info.TileData.TileX);
        int x2 = (int) ((x + (info.TileData.TileX >> 1)) / info.TileData.TileX);
        if (jump > 0) {
            y -= (power / 100.0f);
            if ((power - gravity) > -((info.TileData.TileY - 1) * 100)) {
                power -= gravity;
            }
        }
        // my is the row containing y. data is that cell's attribute and temp is the attribute of
        // the cell above; cells off the map read as 100.
        int my = (int) (y / info.TileData.TileY);
        int data = info.TileData.GetAttr(mx, my);
        int temp = info.TileData.GetAttr(mx, my - 1);
        // On attribute 0 the column half a tile behind the facing is also tested. If both are 0
        // and the object is not already jumping, a fall starts from power 0.
        if (data == 0) {
            if (!flip) {
                mx = x1;
            } else {
                mx = x2;
            }
            if (info.TileData.GetAttr(mx, my) == 0 && jump == 0) {
                jump = 1;
                power = 0.0f;
            }
        } else if (data == 2) {
            int val = (((temp == data) ? 0 : 1) + my) * info.TileData.TileY - ((int) x % info.TileData.TileX);
            if (jump >= 0) {
                if (y >= val && power <= 0.0f) {
                    y = val;
                    jump = 0;
                    power = 0.0f;
                }
            } else {
                y = val;
            }
        } else if (data == 3) {
            int val = my * info.TileData.TileY + ((int) x % info.TileData.TileX);
            if (jump >= 0) {
                if (y >= val && power <= 0.0f) {
                    y = val;
                    jump = 0;
                    power = 0.0f;
                }
            } else {
                y = val;
            }
        } else if (data == 1 || info.TileData.GetAttr(x1, my) == 1 || info.TileData.GetAttr(x2, my) == 1) {
            y = my * info.TileData.TileY;
            power = 0.0f;
            jump = 0;
        }
        // Keeps x between one tile from the left edge and one tile before MaxX, and y at least one
        // tile from the top; y has no lower bound here.
        if (x < info.TileData.TileX) {
            x = info.TileData.TileX;
        }
        if (y < info.TileData.TileY) {
            y = info.TileData.TileY;
        }
        if (x > info.TileData.MaxX - info.TileData.TileX) {
            x = info.TileData.MaxX - info.TileData.TileX;
        }
    }

    /**
     * Inclusive test against the box from the last PutSprite.
     */
    public boolean CheckPos(int px, int py) {
        if (px >= x1 && py >= y1 && px <= x2 && py <= y2) {
            return true;
        }
        return false;
    }

    /**
     * Turns a motion and frame into an image number through Start and then Num. A negative sum is
     * returned unchanged; the caller must keep the sum below the length of Num.
     */
    public int GetFrame(int motion, int frame) {
        int num = this.pattern.Start[motion] + frame;
        if (num >= 0) {
            num = this.pattern.Num[num];
        }
        return num;
    }

    /**
     * Adds the ratios to the scales and floors them at 0. zx=(scale*size-size)/2 then grows the
     * box equally on both sides: Xsize 40 at scale 1.5 gives zx 10. At scale exactly 0, zx keeps
     * its earlier value.
     */
    public void Zoom(GameInfo info, float xratio, float yratio) {
        scalex += xratio;
        scaley += yratio;
        if (scalex < 0.0f) scalex = 0.0f;
        if (scaley < 0.0f) scaley = 0.0f;
        int num = GetFrame(motion, (int) frame);
        if (num >= 0 && num < pattern.Total) {
            float sx = pattern.Xsize[num];
            float sy = pattern.Ysize[num];
            if (scalex > 0.0f) {
                zx = (scalex * sx - sx) / 2.0f;
            }
            if (scaley > 0.0f) {
                zy = (scaley * sy - sy) / 2.0f;
            }
            PutSprite(info);
        }
    }

    /**
     * Like Zoom, but it sets the scale outright. The x and y parameters hide the position fields,
     * so the position is not changed.
     */
    public void SetZoom(GameInfo info, float x, float y) {
        scalex = x;
        scaley = y;
        if (scalex < 0.0f) scalex = 0.0f;
        if (scaley < 0.0f) scaley = 0.0f;
        int num = GetFrame(motion, (int) frame);
        if (num >= 0 && num < pattern.Total) {
            float sx = pattern.Xsize[num];
            float sy = pattern.Ysize[num];
            if (scalex > 0.0f) {
                zx = (scalex * sx - sx) / 2.0f;
            }
            if (scaley > 0.0f) {
                zy = (scaley * sy - sy) / 2.0f;
            }
            PutSprite(info);
        }
    }

    /**
     * Both sizes come from the inclusive box, so they include zoom and are only as current as the
     * last PutSprite.
     */
    public int GetXsize() {
        return x2 - x1 + 1;
    }

    public int GetYsize() {
        return y2 - y1 + 1;
    }

    /**
     * Adding 90 makes 0 point up (negative y) and angles grow clockwise, normalised into 0..360. A
     * target straight above gives -90+90=0, to the right 90, below 180, to the left 180+90=270.
     */
    public double GetAngle(float targetx, float targety){
        float distX = targetx - x;
        float distY = targety - y;
        double angle = Math.atan2(distY, distX)*180/Math.PI + 90;
        if(angle < 0){
            angle += 360;
        }
        return angle;
    }

    /**
     * One wrap corrects an angle within one turn outside 0..360: -30 becomes 330. The tables are
     * read at angle*10, index 3300 in that case, so they need one entry per tenth of a degree.
     */
    public void MovebyAngle(GameInfo info, float angle, float distance){
        if(angle < 0) angle += 360;
        if(angle >= 360) angle -= 360;
        this.x += (info.SinTBL2[(int)(angle*10)] * distance);
        this.y -= (info.CosTBL2[(int)(angle*10)] * distance);
    }
}
