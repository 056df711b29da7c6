/*
 * Tests ButtonObject on a real sprite with GL calls recorded by GLStub. Each button is placed at
 * 240, 350 and its box is set before any press. Presses and releases are fed to CheckButton
 * directly. The tests then check click codes, frames and the shared ClickButton lock, and they
 * count the draws for bars, texts and clipping.
 */
package bradeto.engine.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bradeto.engine.SavingPrivateFly.GLStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ButtonObject's five types, its texts and its clip against a target, on Intro.spr: motion 1 is
 * a 220x90 START of two frames, normal and pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class ButtonObjectTest {
	private final GameInfo info = new GameInfo();
	private final GLStub stub = new GLStub();
	private final Sprite intro = new Sprite();

	@Before
	public void Load() {
		intro.LoadSprite(stub.gl, RuntimeEnvironment.getApplication(), "Intro.spr");
	}

	/**
	 * PutSprite fills the box at once, so CheckButton can hit-test without a draw first.
	 */
	ButtonObject Make(int type) {
		ButtonObject b = new ButtonObject();
		b.SetButton(intro, type, 0, 240, 350, 1);
		b.PutSprite(info);
		return b;
	}

	/**
	 * Release coordinates are not used, so 0, 0 is enough.
	 */
	void Click(ButtonObject b) {
		b.CheckButton(info, true, 240, 350);
		b.CheckButton(info, false, 0, 0);
	}

	/**
	 * A press at 100 is outside the box and gives 100. Inside it gives 102, frame 1 and the lock,
	 * and the lock keeps the second button at 100. The release gives 101, frame 0 and frees the
	 * lock.
	 */
	@Test
	public void PushHoldsTheSharedPressUntilReleased() {
		ButtonObject push = Make(2), other = Make(2);
		push.CheckButton(info, true, 100, 350);
		assertEquals(100, push.click);
		push.CheckButton(info, true, 240, 350);
		assertEquals(102, push.click);
		assertEquals(1, push.frame, 0);
		assertTrue(info.ClickButton);
		other.CheckButton(info, true, 240, 350);
		assertEquals(100, other.click);
		push.CheckButton(info, false, 0, 0);
		assertEquals(101, push.click);
		assertEquals(0, push.frame, 0);
		assertFalse(info.ClickButton);
	}

	/**
	 * Type 1 alternates 103/frame 1 and 100/frame 0 per click. Type 3 presses without taking the
	 * lock. Type 4 gives 101 and resets its radio_target's frame.
	 */
	@Test
	public void ToggleFlipsPressKeepsNoLockAndRadioClearsItsPartner() {
		ButtonObject toggle = Make(1);
		Click(toggle);
		assertEquals(103, toggle.click);
		assertEquals(1, toggle.frame, 0);
		Click(toggle);
		assertEquals(100, toggle.click);
		assertEquals(0, toggle.frame, 0);

		ButtonObject press = Make(3);
		press.CheckButton(info, true, 240, 350);
		assertEquals(102, press.click);
		assertEquals(1, press.frame, 0);
		assertFalse(info.ClickButton);
		press.CheckButton(info, false, 0, 0);
		assertEquals(100, press.click);

		ButtonObject radio = Make(4), partner = Make(4);
		radio.radio_target = partner;
		partner.frame = 1;
		radio.CheckButton(info, true, 240, 350);
		assertEquals(101, radio.click);
		assertEquals(1, radio.frame, 0);
		assertEquals(0, partner.frame, 0);
	}

	/**
	 * Energy 75 draws 75% of 220 = 165 wide. Type 10 and text slot 5 draw nothing. A target edge
	 * at x 239 halves the button, and one at x 100 hides both the button and its text.
	 */
	@Test
	public void EnergyBarHiddenTypesTextsAndTargetClip() {
		Font font = new Font();
		ButtonObject bar = Make(5);
		bar.DrawSprite(stub.gl, info, null);
		float[] draw = stub.draws.get(0);
		float whole = draw[3] - draw[1];
		bar.energy = 75;
		bar.DrawSprite(stub.gl, info, null);
		draw = stub.draws.get(1);
		assertEquals(whole * 165 / 220, draw[3] - draw[1], 1e-6);
		Make(10).DrawSprite(stub.gl, info, font);
		assertEquals(2, stub.draws.size());
		ButtonObject past = Make(2);
		past.motion = intro.TotalMot - 1;
		past.frame = intro.Count[past.motion];
		past.PutSprite(info);
		assertEquals(bar.x1, past.x1);

		ButtonObject b = Make(2);
		b.SetText(0, 200, 340, 1, 1, 0, 20, "GO");
		b.SetText(5, 200, 340, 1, 1, 0, 20, "lost");
		b.DrawSprite(stub.gl, info, font);
		assertEquals(2 + 1 + 2, stub.draws.size());

		ButtonObject target = new ButtonObject();
		target.mx2 = 239;
		target.my2 = 800;
		b.target = target;
		b.DrawSprite(stub.gl, info, font);
		draw = stub.draws.get(5);
		assertEquals(whole / 2, draw[3] - draw[1], 1e-6);
		target.mx2 = 100;
		b.DrawSprite(stub.gl, info, font);
		assertEquals(5 + 1 + 2, stub.draws.size());
	}
}
