/*
 * A screen element that keeps its position, animation frame, zoom and hit box, draws itself
 * through its Sprite pattern and reacts to touches. PutSprite must run, directly or through
 * DrawSprite, Zoom or SetZoom, before CheckPos or CheckButton, since those test the x1..y2 box it
 * computes. The type field picks both the drawing path and the click behaviour, and click holds
 * the button state, with 100 as idle and 102 as held down.
 */
package bradeto.engine.lib;

import javax.microedition.khronos.opengles.GL10;

public class ButtonObject {

	public int type = 0;
	public Sprite pattern;

	/**
	 * ox, oy keep the position given to SetButton; zx, zy are half the extra width and height
	 * added by zoom, which PutSprite uses to widen the box.
	 */
	public float x = 0, y = 0;
	public float ox = 0, oy = 0;
	public float lx = 0, ly = 0;
	public float zx = 0, zy = 0;
	
	public float scalex = 1f, scaley = 1f;
	
	public int motion = 0;
	public float frame = 0.0f;
	public int frmnum = 0;

	public float angle = 0.0f;
	/**
	 * Inclusive hit box in screen pixels, recomputed by PutSprite.
	 */
	public int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
	public float rx = 0.0f, ry = 0.0f;
	public float trans = 1.0f;

	public boolean scroll = false;
	public boolean flip = false;
	public boolean show = true;
	public boolean dead = true;
	public boolean fade = true;

	public int effect = 0;
	public float layer = 0;
	public int click = 100;
	public int move = 0;
	public int delay = 0;

	public int direct = 0;
	public int current = 0;
	public float speed = 0.0f;
	public float gravity = 0.0f;

	public int vibrate = 0;
	/**
	 * Clip rectangle applied to children whose target points to this object.
	 */
	public int mx1 = 0, my1 = 0, mx2 = 0, my2 = 0;
	public long timer = System.currentTimeMillis();
	public float energy = 100;

	public ButtonObject target = null;
	public ButtonObject radio_target = null;

	public int number = 0;

	private ButtonText[] Text = new ButtonText[5];
	/**
	 * Offset from the target's position, taken from the SetButton coordinates.
	 */
	private float mx = 0, my = 0;
	
	class ButtonText{
		String	text = "";
		float x = 0, y = 0, size = 0;
		float red = 1,green = 1,blue = 1;
	}

	/**
	 * Restores the fields to their defaults (number is left as is) and drops all text labels;
	 * SetButton calls it first, so a reused object carries no old state.
	 */
	public void Init() {

		type = 0;
		pattern = null;

		layer = 0;

		x = 0;
		y = 0;
	    ox = 0;
		oy = 0;
		
		mx = 0;
		my = 0;

		lx = 0;
		ly = 0;
		zx = 0;
		zy = 0;

		scalex = 1;
		scaley = 1;

		motion = 0;
		frame = 0;
		frmnum = 0;
		angle = 0;
		move = 0;
		delay = 0;
		click = 100;
		x1 = 0;
		y1 = 0;
		x2 = 0;
		y2 = 0;
		mx1 = 0;
		my1 = 0;
		mx2 = 0;
		my2 = 0;
		rx = 0;
		ry = 0;

		speed = 0;
		gravity = 0;
		vibrate = 0;

		direct = 0;
		current = 0;
		effect = 0;
		trans = 1;
		energy = 100;

		scroll = false;
		flip = false;
		show = true;
		dead = true;
		fade = true;

		timer = System.currentTimeMillis();

		target = null;
		radio_target = null;
		for (int i = 0; i < Text.length; i++) {
			Text[i] = null;
		}
	}

	public void ResetTimer() {
		timer = System.currentTimeMillis();
	}

	public void SetButton(Sprite s_pat, int s_type, int s_layer, float s_x,
			float s_y, int s_motion) {
		Init();
		type = s_type;
		layer = s_layer;
		pattern = s_pat;
		motion = s_motion;
		frame = 0;
		
		x = s_x;
		y = s_y;
		ox = s_x;
		oy = s_y;
		mx = s_x;
		my = s_y;
		
		timer = System.currentTimeMillis();
	}

	public void AddFrame(float value) {
		// Holds on the last frame; with Count 4, frame 3.5 plus 1 becomes 3.
		if( (frame += value) >= pattern.Count[motion] ) {
			frame = pattern.Count[motion] - 1;
		}
	}
	public void AddFrameLoop(float value) {
		if( (frame += value) >= pattern.Count[motion] ) {
			frame = 0;
		}
	}
	
	public void SubFrame(float value) {
		if( (frame -= value) < 0 ) {
			frame = 0;
		}
	}
	
	public void SubFrameLoop(float value) {
		if( (frame -= value) < 0 ) {
			frame = pattern.Count[motion]-1;
		}
	}
	
	public boolean EndFrame() {
		if( frame >= (pattern.Count[motion]-1) ) {
			return true;
		}
		return false;
	}
	
	public void PutSprite(GameInfo info) {

		// Leaves x1..y2 unchanged when the motion or frame is out of range or the frame has a
		// negative image index.
		if( pattern == null || motion < 0 || motion >= pattern.TotalMot )
			return;

		int aframe = pattern.Start[motion] + (int) frame;

		if (aframe < 0 || aframe >= pattern.TotalAni)
			return;

		int num = pattern.Num[aframe];

		if( num < 0 )
			return;
		
		frmnum = aframe;

		float ax, ay;
		int sx = (int)info.ScrollX;
		int sy = (int)info.ScrollY;

		if( !scroll ) {
			sx = sy = 0;
		}

		if (!flip) {
			ax = x + pattern.Sx[aframe];
			ay = y + pattern.Sy[aframe];
		} else {
			ax = x - (pattern.Xsize[num] + pattern.Sx[aframe]);
			ay = y + pattern.Sy[aframe];
		}

		// Example: x 100, Sx 0, width 32, no zoom or scroll gives x1 100 and x2 131.
		x1 = (int) ((ax - zx) + sx);
		y1 = (int) ((ay - zy) + sy);
		x2 = (int) ((ax + zx) + sx + pattern.Xsize[num] - 1);
		y2 = (int) ((ay + zy) + sy + pattern.Ysize[num] - 1);
	}

	public void DrawSprite(GL10 gl, GameInfo info, Font font) {

		if (type == 5) {

			PutSprite(info);
			// Type 5 clips the drawing by the emptied share of its box width: energy 75 on a
			// 40-pixel box gives 10.
			float size = ((x2 - x1 + 1) * (1.0f - energy / 100.0f));
			if (show)
				pattern.PutAniRealClip(info, (int) x, (int) y, motion,
						(int) frame, 0, 0, (int) size, 0);

		} else if (type == 10 || type == 11) {
			return;
		} else {

			if (target != null) {
				// target은 target 보다 x하나 기준으로 처리한다.
				x = target.x + mx;
				y = target.y + my;

				PutSprite(info);
				// A child wholly outside its target's mx1..my2 rectangle is skipped; otherwise the
				// overhang on each side is passed as a clip amount.
				if (x2 < target.mx1 || y2 < target.my1 || x1 > target.mx2
						|| y1 > target.my2) {
					return;
				} else {
					if (show)
						pattern.PutAniRealClip(info, (int) x, (int) y, motion,
								(int) frame, scalex, scaley, angle, trans,
								effect, fade, Math.max(0, target.mx1 - x1),
								Math.max(0, target.my1 - y1), Math.max(0, x2
										- target.mx2), Math.max(0, y2
										- target.my2));
				}

			} else {

				PutSprite(info);
				if (show)
					pattern.PutAni(info, (int) x, (int) y, motion,
							(int) frame, scalex, scaley, angle, trans,
							effect, fade, scroll);
			}
		}

		if (font != null && show) {
			for (int i = 0; i < Text.length; i++) {

				if (Text[i] == null)
					continue;
				if (Text[i].text.length() > 0) {

					if (scroll) {

						// Labels are drawn only when the box overlaps the screen; the return also
						// ends the loop for any later labels.
						if (x2 - info.ScrollX < 0 || y2 - info.ScrollY < 0
								|| x1 - info.ScrollX >= info.ScreenX
								|| y1 - info.ScrollY >= info.ScreenY)
							return;

						font.DrawFontOnButton(gl, info, this, Text[i].x
								- info.ScrollX, Text[i].y - info.ScrollY,
								Text[i].red, Text[i].green, Text[i].blue,
								Text[i].size, Text[i].text);
					} else {

						if (x2 < 0 || y2 < 0 || x1 >= info.ScreenX
								|| y1 >= info.ScreenY)
							return;

						font.DrawFontOnButton(gl, info, this, Text[i].x,
								Text[i].y, Text[i].red, Text[i].green,
								Text[i].blue, Text[i].size, Text[i].text);
					}
				}
			}
		}
	}

	public boolean CheckPos(int px, int py) {
		if (px >= x1 && py >= y1 && px <= x2 && py <= y2)
			return true;

		return false;
	}

	/**
	 * Returns the image index for a frame of a motion, or the negative raw index when Start plus
	 * frame is below zero.
	 */
	public int GetFrame(int motion, int frame) {
		int num = pattern.Start[motion] + frame;
		if (num >= 0)
			num = pattern.Num[num];
		return num;
	}

	public void Zoom(GameInfo info, float xratio, float yratio) {

		scalex += xratio;
		scaley += yratio;

		if (scalex < 0)
			scalex = 0;
		if (scaley < 0)
			scaley = 0;

		int num = GetFrame(motion, (int) frame);

		if (num < 0 || num >= pattern.Total)
			return;

		float sx = pattern.Xsize[num];
		float sy = pattern.Ysize[num];

		// zx is half the width gained: a 40-pixel image at scale 1.5 gives (60 - 40) / 2 = 10 per
		// side; at scale 0 zx keeps its old value.
		if (scalex > 0)
			zx = ((sx * scalex) - sx) / 2;
		if (scaley > 0)
			zy = ((sy * scaley) - sy) / 2;

		PutSprite(info);
	}

	public void SetZoom(GameInfo info, float x, float y) {

		scalex = x;
		scaley = y;

		if (scalex < 0)
			scalex = 0;
		if (scaley < 0)
			scaley = 0;

		int num = GetFrame(motion, (int) frame);

		if (num < 0 || num >= pattern.Total)
			return;

		float sx = pattern.Xsize[num];
		float sy = pattern.Ysize[num];

		if (scalex > 0)
			zx = ((sx * scalex) - sx) / 2;
		if (scaley > 0)
			zy = ((sy * scaley) - sy) / 2;

		PutSprite(info);
	}

	/**
	 * Heading to a point in degrees within 0 to below 360, 0 pointing up (negative y) and growing
	 * clockwise; a point straight right gives atan2 0, so 90.
	 */
	public double GetAngle(float targetx, float targety) {

		float distX;
		float distY;
		double targetAngle;

		distX = targetx - x;
		distY = targety - y;

		// 두 점간의 각도를 구한다.
		targetAngle = Math.atan2(distY, distX);
		targetAngle = (targetAngle * 180) / Math.PI;

		// 반시계방향으로 90˚회전된 좌표계에서 시계방향으로 틀어진 각을
		// 구하기위한 작업
		targetAngle += 90;

		if (targetAngle < 0)
			targetAngle += 360;

		return targetAngle;

	}

	/**
	 * Tables are indexed in tenths of a degree, so 12.34 becomes index 123; only one turn is
	 * corrected, so callers keep angles from -360 up to below 720.
	 */
	public void MovebyAngle(GameInfo info, float angle, float distance) {

		if (angle < 0)
			angle += 360;
		if (angle >= 360)
			angle -= 360;

		x += info.SinTBL2[(int) (angle * 10)] * distance;
		y -= info.CosTBL2[(int) (angle * 10)] * distance;
	}

	/**
	 * Updates click state from one touch sample; types 1 and 2 take a press only while
	 * info.ClickButton is clear and then set it, so one such button at a time owns the press.
	 */
	public void CheckButton(GameInfo info, boolean push, float px, float py) {
		
		// Type 2 shows frame 1 on press when the motion has more than one frame, and on release
		// returns to frame 0 with click 101.
		if (type == 2) {
			if (click == 100 && push) {
				if (!info.ClickButton && px >= x1 && py >= y1 && px <= x2
						&& py <= y2) {
					info.ClickButton = true;
					click = 102;
					if (pattern.Count[motion] > 1) {
						frame = 1;
					}
				}
			} else if (click == 102 && !push) {
				frame = 0;
				click = 101;
				info.ClickButton = false;
			}
		} else if (type == 1) {
			// Type 1 toggles: each press and release flips between frame 1 with click 103 and
			// frame 0 with click 100.
			if (push) {
				if (!info.ClickButton && px >= x1 && py >= y1 && px <= x2
						&& py <= y2) {
					click = 102;
					info.ClickButton = true;
				}
			} else if (click == 102) {
				frame = frame != 0 ? 0 : 1;
				if (frame == 1)
					click = 103;
				else
					click = 100;
				info.ClickButton = false;
			}
		} else if (type == 3) {
			// Type 3 is momentary and ignores the shared ClickButton flag.
			if (push) {
				if (px >= x1 && py >= y1 && px <= x2 && py <= y2) {
					click = 102;
					if (pattern.Count[motion] > 1) {
						frame = 1;
					}
				}
			} else if (click == 102) {
				click = 100;
				frame = 0;
			}
		} else if (type == 4) {
			// Type 4 is a radio button: a press inside selects it and clears radio_target's frame,
			// so radio_target must be set beforehand.
			if (push) {
				if (px >= x1 && py >= y1 && px <= x2 && py <= y2) {
					click = 101;
					radio_target.frame = 0;
					frame = 1;
				}
			}
		}
	}

	public void CheckLayerButton(GameInfo info, int s_layer, boolean push,
			float px, float py) {

		if (layer != s_layer)
			return;

		CheckButton(info, push, px, py);
	}

	public void ResetButton() {
		click = 100;
		frame = 0;
		trans = 1;
		delay = 0;
	}

	public void SetLinkTo(ButtonObject tar) {
	}

	public int GetOffset() {
		return 0;
	}

	public void SetText(int index, float x, float y, float r, float g, float b,
			float size, String text) {
		// Out-of-range indexes are ignored; a slot is created on first use and overwritten after
		// that.
		if (index < 0 || index >= Text.length)
			return;

		if (Text[index] == null) {
			Text[index] = new ButtonText();
		}

		Text[index].x = x;
		Text[index].y = y;
		Text[index].size = size;
		Text[index].text = text;
		Text[index].red = r;
		Text[index].green = g;
		Text[index].blue = b;

	}
}
