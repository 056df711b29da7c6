/*
 * Exercises GameObject's screen box, frame stepping, zoom, angles and movement, and
 * GameInfo.CrashCheck. All objects are built from one shared Sprite, loaded before each test. Make
 * places an object and calls PutSprite once so that its box is filled in. Later changes to frame,
 * flip, zoom or scroll only show in the box after another PutSprite.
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
 * GameObject's boxes, frames and angles, and CrashCheck, on fly.spr: motion 1 is a 90x90
 * mosquito of two frames, motion 3 a 20x40 bullet, motion 8 the swatter's 16 frames.
 */
@RunWith(RobolectricTestRunner.class)
public class ObjectTest {
	private final GameInfo info = new GameInfo();
	private final Sprite fly = new Sprite();

	@Before
	public void Load() {
		fly.LoadSprite(new GLStub().gl, RuntimeEnvironment.getApplication(), "fly.spr");
	}

	GameObject Make(int motion, float x, float y) {
		GameObject o = new GameObject();
		o.SetObject(fly, 0, 0, x, y, motion, 0);
		o.PutSprite(info);
		return o;
	}

	static void AssertBox(GameObject o, int x1, int y1, int x2, int y2) {
		// The corners are compared as one string so that a failure shows the whole box at once.
		assertEquals(x1 + "," + y1 + " " + x2 + "," + y2, o.x1 + "," + o.y1 + " " + o.x2 + "," + o.y2);
	}

	@Test
	public void BoxFollowsFrameFlipZoomAndScroll() {
		GameObject o = Make(1, 100, 200);
		// The 90x90 frame sits 45 px left of and above 100,200. x2 and y2 are the last pixel
		// inside: 55 + 89 = 144.
		AssertBox(o, 55, 155, 144, 244);
		o.frame = 1;
		o.flip = true;
		o.PutSprite(info);
		// Flipping to frame 1 leaves the box unchanged, and frmnum moves one past the motion's
		// first frame.
		AssertBox(o, 55, 155, 144, 244);
		assertEquals(fly.Start[1] + 1, o.frmnum);
		o.SetZoom(info, 0.5f, 0.5f);
		assertEquals(45, o.GetXsize());
		assertEquals(45, o.GetYsize());
		// Zoom adds to the current scale: 0.5 + 0.5 = 1.0 gives 90 wide, and 0.5 + 1.0 = 1.5 gives
		// 135 tall.
		o.Zoom(info, 0.5f, 1.0f);
		assertEquals(90, o.GetXsize());
		assertEquals(135, o.GetYsize());
		o.Zoom(info, -2.0f, 0.0f);
		// 1.0 - 2.0 would go negative, so scalex stops at 0, and GetXsize then reports the
		// unzoomed 90.
		assertEquals(0.0f, o.scalex, 0);
		assertEquals(90, o.GetXsize());
		info.ScrollX = 10;
		o.PutSprite(info);
		// With scroll on, ScrollX 10 moves x1 from 55 to 65. With scroll off, x1 ignores ScrollX.
		assertEquals(65, o.x1);
		o.scroll = false;
		o.PutSprite(info);
		assertEquals(55, o.x1);
		// CheckPos counts the box's left edge as inside.
		assertTrue(o.CheckPos(55, 200));
		assertFalse(o.CheckPos(54, 200));
	}

	@Test
	public void FramesClampOrWrapAtTheMotionsEnds() {
		GameObject o = Make(8, 0, 0);
		o.AddFrame(20);
		// AddFrame stops at the last of the 16 frames, and EndFrame reports it. AddFrameLoop steps
		// past it back to 0, SubFrame stops at 0, and SubFrameLoop wraps to 15.
		assertEquals(15, o.frame, 0);
		assertTrue(o.EndFrame());
		o.AddFrameLoop(1);
		assertEquals(0, o.frame, 0);
		assertFalse(o.EndFrame());
		o.SubFrame(1);
		assertEquals(0, o.frame, 0);
		o.SubFrameLoop(1);
		assertEquals(15, o.frame, 0);
		assertEquals(fly.Num[fly.Start[8] + 15], o.GetFrame(8, 15));
		o.motion = fly.TotalMot - 1;
		o.frame = fly.Count[o.motion];
		o.PutSprite(info);
		assertEquals(fly.Start[8], o.frmnum);
	}

	@Test
	public void CrashCheckTakesCurrentPlacesEdgesAndMargins() {
		GameObject a = Make(3, 100, 100);
		GameObject b = Make(3, 130, 100);
		// CrashCheck reads x and y as they are now, not the box from the last PutSprite, so moving
		// b changes the answer without another PutSprite. Centres 30 apart on 20 px wide bullets
		// leave a gap that a margin of 10 does not close and 11 does.
		assertFalse(info.CrashCheck(a, b, 0, 0));
		assertFalse(info.CrashCheck(a, b, 10, 0));
		assertTrue(info.CrashCheck(a, b, 11, 0));
		b.x = 115;
		assertTrue(info.CrashCheck(a, b, 0, 0));
		// At 15 apart the boxes overlap, and a margin of -5 shrinks them until they no longer
		// meet.
		assertFalse(info.CrashCheck(a, b, -5, 0));
		b.x = 100;
		b.y = 145;
		// Vertically, 45 apart on 40 px tall bullets, it takes a margin of 6 to touch. Swapping a
		// and b gives the same answer for 5.
		assertFalse(info.CrashCheck(a, b, 0, 5));
		assertTrue(info.CrashCheck(a, b, 0, 6));
		assertFalse(info.CrashCheck(b, a, 0, 5));
	}

	@Test
	public void AnglesTurnClockwiseFromUp() {
		GameObject o = Make(3, 100, 100);
		ButtonObject b = new ButtonObject();
		b.x = 100;
		b.y = 100;
		float[][] targets = { { 100, 50 }, { 150, 100 }, { 100, 150 }, { 50, 100 } };
		for (int i = 0; i < 4; i++) {
			// Screen y grows downward, so straight up is 0 and angles grow clockwise: right is 90,
			// down 180 and left 270.
			assertEquals(i * 90, o.GetAngle(targets[i][0], targets[i][1]), 1e-9);
			assertEquals(i * 90, b.GetAngle(targets[i][0], targets[i][1]), 1e-9);
		}
		o.MovebyAngle(info, 90, 10);
		// 450 is a full turn past 90, so b moves the same 10 px right.
		b.MovebyAngle(info, 450, 10);
		assertEquals(110, o.x, 1e-4);
		assertEquals(110, b.x, 1e-4);
		o.MovebyAngle(info, -90, 10);
		// -90 undoes the step to the right, and 0 moves up, which leaves o at 100,90.
		o.MovebyAngle(info, 0, 10);
		b.MovebyAngle(info, 180, 10);
		assertEquals(100, o.x, 1e-4);
		assertEquals(90, o.y, 1e-4);
		assertEquals(110, b.y, 1e-4);
	}
}
