// Stand-in (stubs/): the device that hosts the game, and the README's run; see the class comment.
package bradeto.engine.SavingPrivateFly;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the device that hosts the game: Robolectric plays Android, and this class plays
 * the rest of the host, the media player's knowledge of the raw sounds, the GL thread (with the
 * GLStub renderer) and the player's finger. main is the README's run: it plays for -Dseconds
 * of real time at about 60 frames a second, with -Dtouches such as "3.5:down:240,350
 * 3.6:up:240,350" (second:down|move|up:x,y in game coordinates), and prints a line at each
 * change of screen and one each second.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {
	static final String[] SCREENS = { "logo", "menu", "play" };
	public final GLStub stub = new GLStub();
	public GLView view;
	public GameMain game;
	public GLSurfaceView.Renderer renderer;

	/**
	 * Registers the raw sounds with the media player, starts the Activity as Android does, and
	 * plays the GL thread's first calls.
	 */
	public static GameHost Start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		for (Field f : R.raw.class.getFields())
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ context.getPackageName() + "/" + f.getInt(null)),
					new ShadowMediaPlayer.MediaInfo(200, 0));
		GameHost host = new GameHost();
		SavingPrivateFlyActivity activity = Robolectric
				.buildActivity(SavingPrivateFlyActivity.class).setup().get();
		host.view = (GLView) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0);
		host.game = host.view.game;
		Field renderer = GLSurfaceView.class.getDeclaredField("mRenderer");
		renderer.setAccessible(true);
		host.renderer = (GLSurfaceView.Renderer) renderer.get(host.view);
		host.renderer.onSurfaceCreated(host.stub.gl, null);
		host.renderer.onSurfaceChanged(host.stub.gl, (int) host.game.gInfo.ScreenXsize,
				(int) host.game.gInfo.ScreenYsize);
		return host;
	}

	/**
	 * One frame of the GL thread; stub.draws then holds its textured draws.
	 */
	public void Frame() {
		stub.draws.clear();
		// onDrawFrame runs on the calling thread, unlike GLSurfaceView, which calls it from its
		// own GL thread.
		renderer.onDrawFrame(stub.gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A MotionEvent at x, y in game coordinates, sent to the view in the display's pixels.
	 */
	public void Touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x / game.gInfo.ScalePx,
				y / game.gInfo.ScalePy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The GameType screen id: logo, menu or play.
	 */
	public int Screen() throws Exception {
		Field mode = GameMain.class.getDeclaredField("GameMode");
		mode.setAccessible(true);
		return mode.getInt(game);
	}

	@Test
	public void Run() throws Exception {
		GameHost host = Start();
		ShadowSoundPool sounds = shadowOf(host.game.gInfo.SndPool);
		ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication()
				.getSystemService(Context.VIBRATOR_SERVICE));
		String[] touches = System.getProperty("touches", "").trim().split("\\s+");
		long length = (long) (Double.parseDouble(System.getProperty("seconds", "10")) * 1000);
		long start = System.currentTimeMillis(), line = start;
		int next = 0, screen = -1, vibrations = 0;
		for (long now = start; now - start < length; now = System.currentTimeMillis()) {
			for (; next < touches.length && touches[next].contains(":"); next++) {
				String[] touch = touches[next].split("[:,]");
				if (Double.parseDouble(touch[0]) * 1000 > now - start)
					break;
				int action = touch[1].equals("down") ? MotionEvent.ACTION_DOWN
						: touch[1].equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
				host.Touch(action, Float.parseFloat(touch[2]), Float.parseFloat(touch[3]));
			}
			host.Frame();
			if (vibrator.getMilliseconds() > 0) {
				vibrations++;
				ShadowVibrator.reset();
			}
			if (host.Screen() != screen || now - line >= 1000) {
				screen = host.Screen();
				line = now;
				StringBuilder played = new StringBuilder();
				for (Field f : R.raw.class.getFields()) {
					int count = sounds.getResourcePlaybacks(f.getInt(null)).size();
					if (count > 0)
						played.append(" ").append(f.getName()).append(" x").append(count);
				}
				sounds.clearPlayed();
				System.out.printf("%5.1fs %s  level %d  score %d  top score %d  sounds:%s  vibrations %d  draws %d%n",
						(now - start) / 1000.0, SCREENS[screen], host.game.Level, host.game.Score,
						host.game.최고점수, played.length() > 0 ? played : " none", vibrations,
						host.stub.draws.size());
				vibrations = 0;
			}
			Thread.sleep(Math.max(0, 16 - (System.currentTimeMillis() - now)));
		}
	}

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameHost.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
