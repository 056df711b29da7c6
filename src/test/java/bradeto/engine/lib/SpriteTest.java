/*
 * Loads fly.spr and checks the motion and frame tables it fills, then draws it in each form Sprite
 * offers. Span measures how wide a part of the texture the last draw took, which shows clipping.
 * The number of recorded draws shows which calls drew nothing.
 */
package bradeto.engine.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import bradeto.engine.SavingPrivateFly.GLStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sprite's tables and each way of drawing it, on fly.spr (motion 1: a 90x90 mosquito).
 */
@RunWith(RobolectricTestRunner.class)
public class SpriteTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final GameInfo info = new GameInfo();
	private final GLStub stub = new GLStub();
	private final Sprite sprite = new Sprite();

	/**
	 * The width of the last draw's part of the texture, in texture units.
	 */
	float Span() {
		float[] draw = stub.draws.get(stub.draws.size() - 1);
		return draw[3] - draw[1];
	}

	@Test
	public void LoadReadsTheTablesAndALaterLoadReplacesThem() {
		sprite.LoadSprite(stub.gl, context, "fly.spr");
		assertEquals(21, sprite.Total);
		assertEquals(21, sprite.TotalMot);
		assertEquals(40, sprite.TotalAni);
		// Motion 1's frames begin at entry 2 of the frame tables, and its first frame is offset 45
		// px to the left.
		assertEquals(2, sprite.Start[1]);
		assertEquals(12, sprite.Start[8]);
		assertEquals(16, sprite.Count[8]);
		assertEquals(1, sprite.Num[sprite.Start[1]]);
		assertEquals(-45, sprite.Sx[sprite.Start[1]]);
		assertEquals(90, sprite.Xsize[1]);
		// A second load replaces the tables rather than adding to them. Each load takes a new
		// texture name, hence 2.
		sprite.LoadSprite(stub.gl, context, "fly4.spr");
		assertEquals(7, sprite.TotalMot);
		assertEquals(10, sprite.Count[0]);
		assertEquals(2, stub.names);
	}

	@Test
	public void EachFormDrawsItsPartOnceAndClipsWhatItIsTold() {
		sprite.LoadSprite(stub.gl, context, "fly.spr");
		GameObject o = new GameObject();
		o.SetObject(sprite, 0, 0, 100, 100, 1, 0);
		sprite.PutAni(info, o);
		assertEquals(1, stub.draws.size());
		float whole = Span();
		assertEquals(55, o.x1);
		// While hidden, the object is not drawn, but PutAni still moves its box with x: 200 - 45 =
		// 155.
		o.show = false;
		o.x = 200;
		sprite.PutAni(info, o);
		assertEquals(1, stub.draws.size());
		assertEquals(155, o.x1);

		sprite.PutAni(info, 100, 100, 1, 0, 0.5f, 0.5f);
		sprite.PutAni(info, 100, 100, 1, 1, 1, 1, 45, 0.5f, 1, false, true);
		// Rotation, zoom and flip leave the texture span equal to the first draw's.
		assertEquals(whole, Span(), 1e-6);
		sprite.PutAni(info, 100, 100, 99, 0, 1, 1);
		sprite.PutAni(info, 100, 100, 1, 2, 1, 1);
		// Motion 99 and frame 2 lie outside the tables (motion 1 has only frames 0 and 1), so
		// neither one draws.
		assertEquals(3, stub.draws.size());

		sprite.PutAniRealClip(info, 100, 100, 1, 0, 0, 0, 45, 0);
		// Clipping 45 of the 90 columns halves the span.
		assertEquals(whole / 2, Span(), 1e-6);
		sprite.PutAniRealClip(info, 100, 100, 1, 0, 0.5f, 0.5f, 0, 1, 0, true, 9, 0, 9, 0);
		assertEquals(whole * 54 / 90, Span(), 1e-6);
		sprite.PutAniRealClip(info, 100, 100, 1, 0, 0, 0, 90, 0);
		// Clipping all 90 columns draws nothing, so the count stays at 5.
		assertEquals(5, stub.draws.size());

		Sprite back = new Sprite();
		back.LoadSprite(stub.gl, context, "Back1.spr");
		back.PutImage(info, 0, -400);
		float[] draw = stub.draws.get(5);
		// Placed at y -400, the background still takes the whole texture, from 0,0 to 1,1.
		assertTrue(draw[1] == 0 && draw[2] == 0 && draw[3] == 1 && draw[4] == 1);
	}
}
