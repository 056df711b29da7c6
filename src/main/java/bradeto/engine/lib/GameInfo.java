package bradeto.engine.lib;

import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * The state that every part of the game shares. The game works in its own 480x800 coordinates
 * (ScreenX by ScreenY); the surface is ScreenXsize by ScreenYsize pixels, and a touch in pixels
 * times ScalePx/ScalePy gives game coordinates.
 */
public class GameInfo {
    public float ScreenX = 480.0f, ScreenY = 800.0f;
    public float ScreenXsize = 480.0f, ScreenYsize = 800.0f;
    public float ScalePx = 1.0f, ScalePy = 1.0f;
    public float BackR = 0.0f, BackG = 0.0f, BackB = 0.0f;
    public float ScrollX = 0.0f, ScrollY = 0.0f;
    /**
     * 0 to 1; what is drawn with fade on has its colour multiplied by it.
     */
    public float Fade = 1.0f;
    /**
     * Set while one type 1 or 2 button is held, so no other one takes the press.
     */
    public boolean ClickButton = false;
    public Tile TileData;
    /**
     * Sine and cosine in tenths of a degree: entry 900 is 90 degrees.
     */
    public float[] SinTBL2 = new float[3600];
    public float[] CosTBL2 = new float[3600];
    public SoundPool SndPool;

    public GameInfo() {
        // Index is degrees times 10, so 45.5 degrees is entry 455. An index outside 0 to 3599
        // throws.
        for (int i = 0; i < 3600; i++) {
            SinTBL2[i] = (float) Math.sin(Math.toRadians(i / 10.0));
            CosTBL2[i] = (float) Math.cos(Math.toRadians(i / 10.0));
        }
        SndPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    }

    /**
     * Plays a sound that SndPool.load returned, once, at full volume.
     */
    public void PlaySound(int id) {
        SndPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f);
    }

    /**
     * Whether a and b touch, each at its current position. a's box is widened by mx on the left
     * and right and by my at the top and bottom; a negative value narrows it. Edges count, as in
     * CheckPos.
     */
    public boolean CrashCheck(GameObject a, GameObject b, int mx, int my) {
        // Both boxes are refreshed from the current positions first, so a moved object is never
        // tested at its old place.
        a.PutSprite(this);
        b.PutSprite(this);
        // For example, with mx 2, a gap of 2 pixels between the side edges still counts as a
        // touch.
        return a.x1 - mx <= b.x2 && a.x2 + mx >= b.x1 && a.y1 - my <= b.y2 && a.y2 + my >= b.y1;
    }
}
