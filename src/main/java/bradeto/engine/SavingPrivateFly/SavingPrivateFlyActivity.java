/*
 * Builds the GameInfo that the whole game shares, sized from the display, then gives it to
 * GameMain and shows a GLView over that game whose renderer is a SurfaceClass. The Activity's
 * pause and resume are passed on to the view.
 */
package bradeto.engine.SavingPrivateFly;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import bradeto.engine.lib.GameInfo;

/**
 * Starts the game: the display's size maps the game's 480x800 onto the surface, and GLView's
 * renderer runs it.
 */
public class SavingPrivateFlyActivity extends Activity {

	private GLView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		GameInfo info = new GameInfo();
		info.ScreenXsize = dm.widthPixels;
		info.ScreenYsize = dm.heightPixels;
		// On a 1080-pixel-wide display ScalePx is 480/1080 ≈ 0.444, so a touch at pixel 540
		// becomes game x 240.
		info.ScalePx = info.ScreenX / info.ScreenXsize;
		info.ScalePy = info.ScreenY / info.ScreenYsize;

		GameMain game = new GameMain(this, info);
		view = new GLView(this, game);
		view.setRenderer(new SurfaceClass(game));
		setContentView(view);
	}

	@Override
	protected void onPause() {
		super.onPause();
		view.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		view.onResume();
	}
}
