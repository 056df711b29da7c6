/*
 * Drives the whole game through GameHost under Robolectric. Each test starts it and reaches the
 * menu or a level, then uses reflection on private fields to place objects or expire timers. It
 * runs frames and checks screens, score, sounds, music and the draws that host.stub records. The
 * top score file is moved aside before each test and put back after, so every test starts with no
 * top score and leaves the file as it found it.
 */
package bradeto.engine.SavingPrivateFly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import bradeto.engine.lib.ButtonObject;
import bradeto.engine.lib.GameObject;
import bradeto.engine.lib.Sprite;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The game's jobs, started from its Activity through GameHost, as the run starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * The file the game reads its top score from and writes a beaten score to.
	 */
	static final File SCORE = new File(
			"/storage/sdcard0/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");
	private byte[] kept;
	private File made;
	private GameHost host;
	private GameMain game;

	/**
	 * Keeps any existing score in kept and deletes the file, so the menu starts at a top score of
	 * 0.
	 */
	@Before
	public void PutScoreAside() throws Exception {
		if (SCORE.exists()) {
			kept = Files.readAllBytes(SCORE.toPath());
			SCORE.delete();
		}
		// Climbs from SCORE to the highest path that does not yet exist. If /storage exists but
		// /storage/sdcard0 does not, made is /storage/sdcard0; if the file's own folder exists,
		// made is SCORE itself. After each test, only what the test created is removed.
		for (made = SCORE; !made.getParentFile().exists(); made = made.getParentFile())
			;
	}

	/**
	 * Deletes what the test created, then rewrites the kept bytes. When kept is set the folder
	 * already existed, so made was SCORE and this restores the same file.
	 */
	@After
	public void PutScoreBack() throws Exception {
		Delete(made);
		if (kept != null)
			Files.write(SCORE.toPath(), kept);
	}

	/**
	 * Depth first: listFiles gives null for a plain file or a missing path, which ends the
	 * recursion, and a folder is deleted only after its contents.
	 */
	static void Delete(File file) {
		File[] inside = file.listFiles();
		if (inside != null)
			for (File f : inside)
				Delete(f);
		file.delete();
	}

	/**
	 * getDeclaredField looks only at the object's own class, so a field inherited from a
	 * superclass cannot be read this way.
	 */
	static Object Get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void Set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	/**
	 * A single GameObject field of the game, by name.
	 */
	GameObject Obj(String name) throws Exception {
		return (GameObject) Get(game, name);
	}

	/**
	 * Element i of one of the game's GameObject array fields.
	 */
	GameObject Obj(String name, int i) throws Exception {
		return ((GameObject[]) Get(game, name))[i];
	}

	/**
	 * Places and shows an object so that the next frame's collision checks find it there.
	 */
	GameObject Show(GameObject o, float x, float y) {
		o.x = x;
		o.y = y;
		o.show = true;
		return o;
	}

	ShadowSoundPool Sounds() {
		return shadowOf(game.gInfo.SndPool);
	}

	/**
	 * Loads the menu directly and draws one frame of it, instead of running the logo's frames.
	 */
	void Menu() throws Exception {
		host = GameHost.Start();
		game = host.game;
		game.LoadIntroData();
		host.Frame();
	}

	/**
	 * Press and release at one game point, then one frame so the game acts on the release.
	 */
	void Click(float x, float y) {
		host.Touch(MotionEvent.ACTION_DOWN, x, y);
		host.Touch(MotionEvent.ACTION_UP, x, y);
		host.Frame();
	}

	// A second finger goes down or up at x, y while the first rests at 50, 100.
	void Second(int action, float x, float y) {
		// Coordinates are given in game units and divided by ScalePx/ScalePy into pixels, because
		// the view's pixels are multiplied back by those scales.
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(),
				new MotionEvent.PointerCoords() };
		ids[1].id = 1;
		at[0].x = 50 / game.gInfo.ScalePx;
		at[0].y = 100 / game.gInfo.ScalePy;
		at[1].x = x / game.gInfo.ScalePx;
		at[1].y = y / game.gInfo.ScalePy;
		long now = SystemClock.uptimeMillis();
		// The pointer index shifted into the action marks pointer 1, the second finger, as the one
		// going down or up, while pointerCount 2 keeps the first finger in the event.
		host.view.dispatchTouchEvent(MotionEvent.obtain(now, now,
				action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * START sits at 240, 350 on the menu.
	 */
	void Play() throws Exception {
		Menu();
		Click(240, 350);
	}

	/**
	 * The intro music plays once without looping. Fade must reach 1 within 30 frames, and the logo
	 * must then hold at least a second before the menu opens, with 3 s as the limit.
	 */
	@Test
	public void LogoFadesInHoldsASecondThenOpensTheMenu() throws Exception {
		host = GameHost.Start();
		game = host.game;
		MediaPlayer music = (MediaPlayer) Get(game, "Music");
		assertEquals(R.raw.intro, shadowOf(music).getSourceResId());
		assertTrue(music.isPlaying());
		assertFalse(music.isLooping());
		// Stops at the frame where Fade reaches 1, so held is measured from full fade.
		for (int i = 0; i < 30 && game.gInfo.Fade < 1; i++)
			host.Frame();
		assertEquals(1.0f, game.gInfo.Fade, 0);
		long held = System.currentTimeMillis();
		while (host.Screen() == GameType.LOGO_SCREEN
				&& System.currentTimeMillis() - held < 3000) {
			host.Frame();
			Thread.sleep(10);
		}
		assertEquals(GameType.MAIN_SCREEN, host.Screen());
		assertTrue(System.currentTimeMillis() - held >= 1000);
	}

	/**
	 * With no file the top score is 0; after "77" is written, reloading the menu reads 77.
	 */
	@Test
	public void MenuReadsTheTopScoreFileWhenThereIsOne() throws Exception {
		Menu();
		assertEquals(0, game.최고점수);
		SCORE.getParentFile().mkdirs();
		Files.write(SCORE.toPath(), "77".getBytes());
		game.LoadIntroData();
		host.Frame();
		assertEquals(77, game.최고점수);
		// The background, START, EXIT, then "Top Score : 77" a character a quad.
		assertEquals(3 + "Top Score : 77".length(), host.stub.draws.size());
		// START's draw; pressing it changes entry 1 of that draw, both on the press and on a move
		// while still held.
		float[] start = host.stub.draws.get(1);
		host.Touch(MotionEvent.ACTION_DOWN, 240, 350);
		host.Frame();
		assertNotEquals(start[1], host.stub.draws.get(1)[1], 0);
		host.Touch(MotionEvent.ACTION_MOVE, 240, 350);
		host.Frame();
		assertNotEquals(start[1], host.stub.draws.get(1)[1], 0);
	}

	/**
	 * The first finger rests at 50, 100, away from every button, so only the second finger's press
	 * and release on START can start the level.
	 */
	@Test
	public void ASecondFingerPressesAndReleasesTheButtonUnderIt() throws Exception {
		Menu();
		host.Touch(MotionEvent.ACTION_DOWN, 50, 100);
		Second(MotionEvent.ACTION_POINTER_DOWN, 240, 350);
		Second(MotionEvent.ACTION_POINTER_UP, 240, 350);
		host.Frame();
		assertEquals(GameType.GAME_SCREEN, host.Screen());
	}

	@Test
	public void StartBeginsLevelOneWithLoopingMusic() throws Exception {
		Play();
		assertEquals(GameType.GAME_SCREEN, host.Screen());
		assertTrue(Sounds().wasResourcePlayed(R.raw.kak));
		assertEquals(1, game.Level);
		assertEquals(0, game.Score);
		MediaPlayer music = (MediaPlayer) Get(game, "Music");
		assertEquals(R.raw.music, shadowOf(music).getSourceResId());
		assertTrue(music.isPlaying());
		assertTrue(music.isLooping());
	}

	/**
	 * checkExit throws instead of letting System.exit stop the test JVM, and the message carries
	 * the status. checkPermission is empty so that every other check passes, including restoring
	 * the old manager in finally.
	 */
	@Test
	public void ExitEndsTheProcessWithStatusZero() throws Exception {
		Menu();
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Click(240, 450);
			fail("EXIT did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		assertTrue(Sounds().wasResourcePlayed(R.raw.kak));
	}

	/**
	 * A move to 100, 300 sets the fly's x to 100, but its y stays at 600. Putting tmr100 at 0
	 * makes its interval long past, so the next frame fires exactly one bullet at the fly's x and
	 * y 600 - 15 = 585, and the background moves 2.
	 */
	@Test
	public void FlyFollowsTheFingerFiresAndTheBackgroundScrolls() throws Exception {
		Play();
		host.Touch(MotionEvent.ACTION_MOVE, 100, 300);
		GameObject fly = Obj("Spr파리");
		assertEquals(100, fly.x, 0.5f);
		assertEquals(600, fly.y, 0);
		Set(game, "tmr100", 0L);
		float back = (Float) Get(game, "LocBackY");
		host.Frame();
		int fired = 0;
		for (GameObject b : (GameObject[]) Get(game, "Spr총알"))
			if (b.show && Math.abs(b.x - fly.x) < 0.5f && b.y == 600 - 15)
				fired++;
		assertEquals(1, fired);
		assertEquals(back + 2, (Float) Get(game, "LocBackY"), 0);
	}

	/**
	 * With tmr1 at 0, mosquito 1 appears at -100 and falls 6 a frame: -94 after the first frame,
	 * -88 after the second.
	 */
	@Test
	public void EnemiesSpawnOnTheirTimersAndFall() throws Exception {
		Play();
		Set(game, "tmr1", 0L);
		host.Frame();
		GameObject mosquito = Obj("Spr모기", 1);
		assertTrue(mosquito.show);
		assertEquals(-100 + 6, mosquito.y, 0);
		host.Frame();
		assertEquals(-100 + 12, mosquito.y, 0);
	}

	/**
	 * Bullet 40 on a mosquito scores 1 and leaves a dropping at 300 - 40 + 4 = 264. A dragonfly
	 * with 3 energy survives at 2 and adds 2, making 3. A ladybug with 1 energy dies, adds 3 for
	 * 6, and leaves two big droppings. Eating a dropping and a big one adds 10 and 100, giving
	 * 116.
	 */
	@Test
	public void BulletHitsScoreByEnemyAndDroppingsAreEaten() throws Exception {
		Play();
		GameObject mosquito = Show(Obj("Spr모기", 1), 100, 300);
		Show(Obj("Spr총알", 40), 100, 300);
		host.Frame();
		assertEquals(1, game.Score);
		assertFalse(mosquito.show);
		GameObject dropping = Obj("Spr응가", 1);
		assertTrue(dropping.show);
		assertEquals(300 - 40 + 4, dropping.y, 0);
		assertTrue(Obj("Spr거품애니", 1).show);
		assertTrue(Sounds().wasResourcePlayed(R.raw.explode));

		GameObject dragonfly = Show(Obj("Spr잠자리", 1), 100, 300);
		dragonfly.energy = 3;
		Show(Obj("Spr총알", 40), 100, 300);
		host.Frame();
		assertEquals(3, game.Score);
		assertTrue(dragonfly.show);
		assertEquals(2, dragonfly.energy, 0);
		dragonfly.show = false;

		GameObject ladybug = Show(Obj("Spr무당벌레", 1), 100, 300);
		ladybug.energy = 1;
		Show(Obj("Spr총알", 40), 100, 300);
		host.Frame();
		assertEquals(6, game.Score);
		assertFalse(ladybug.show);
		assertTrue(Obj("Spr응가큰", 1).show && Obj("Spr응가큰", 2).show);
		Obj("Spr응가큰", 1).show = false;
		Obj("Spr응가큰", 2).show = false;

		GameObject fly = Obj("Spr파리");
		Show(dropping, fly.x, fly.y);
		Show(Obj("Spr응가큰", 1), fly.x, fly.y);
		host.Frame();
		assertEquals(6 + 10 + 100, game.Score);
		assertFalse(dropping.show);
		assertTrue(Sounds().wasResourcePlayed(R.raw.eat));
	}

	/**
	 * A mosquito on the fly at score 42 vibrates for 50 ms, stops the music, returns to the menu
	 * at level 0 and writes "42". A second game lost at 10 leaves the file at "42".
	 */
	@Test
	public void HazardEndsTheGameAndOnlyABeatenTopScoreIsWritten() throws Exception {
		Play();
		game.Score = 42;
		MediaPlayer music = (MediaPlayer) Get(game, "Music");
		GameObject fly = Obj("Spr파리");
		Show(Obj("Spr모기", 1), fly.x, fly.y);
		host.Frame();
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication()
				.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(50, shadowOf(vibrator).getMilliseconds());
		assertTrue(Sounds().wasResourcePlayed(R.raw.kak));
		assertEquals(GameType.MAIN_SCREEN, host.Screen());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertEquals(0, game.Level);
		assertEquals("42", new String(Files.readAllBytes(SCORE.toPath())));
		assertEquals(42, game.최고점수);

		// One frame on the menu before START is pressed again.
		host.Frame();
		Click(240, 350);
		game.Score = 10;
		Show(Obj("Spr물방울", 1), fly.x, fly.y);
		host.Frame();
		assertEquals(GameType.MAIN_SCREEN, host.Screen());
		assertEquals("42", new String(Files.readAllBytes(SCORE.toPath())));
	}

	/**
	 * Moving tmr0 61 s back makes the next frame raise the level. Level 2 switches bullets to
	 * Pattern[1] motion 1 and t2 to 1000. Level 3 gives motion 2, t13 8000, and one more texture
	 * name in the stub.
	 */
	@Test
	public void LevelUpChangesBulletsBackgroundAndIntervals() throws Exception {
		Play();
		Set(game, "tmr0", System.currentTimeMillis() - 61000);
		host.Frame();
		assertEquals(2, game.Level);
		assertTrue(Obj("SprLevelUp").show);
		GameObject bullet = Obj("Spr총알", 1);
		assertEquals(((Sprite[]) Get(game, "Pattern"))[1], bullet.pattern);
		assertEquals(1, bullet.motion);
		assertEquals(1000L, Get(game, "t2"));

		int names = host.stub.names;
		Set(game, "tmr0", System.currentTimeMillis() - 61000);
		host.Frame();
		assertEquals(3, game.Level);
		assertEquals(2, bullet.motion);
		assertEquals(names + 1, host.stub.names);
		assertEquals(8000L, Get(game, "t13"));
	}

	/**
	 * The tunnel cover on the fly brings a butterfly and sets the cover's crash to -100. An enemy
	 * shot that reaches the butterfly is removed and leaves it at 29 energy, and the game goes on.
	 * With crash back at 0 a firefly comes; its timer at 0 makes it fire one bullet from its own
	 * position.
	 */
	@Test
	public void TunnelGivesHelpersThatShieldAndShoot() throws Exception {
		Play();
		GameObject fly = Obj("Spr파리");
		GameObject cover = Show(Obj("Spr터널공격덮개", 1), fly.x, fly.y);
		host.Frame();
		GameObject butterfly = Obj("Spr나비", 1);
		assertTrue(butterfly.show);
		assertEquals(-100, cover.crash);
		host.Frame();
		GameObject shot = Show(Obj("Spr적총알", 1), butterfly.x, butterfly.y);
		host.Frame();
		assertFalse(shot.show);
		assertEquals(29, butterfly.energy, 0);
		assertEquals(GameType.GAME_SCREEN, host.Screen());

		cover.crash = 0;
		host.Frame();
		GameObject firefly = Obj("Spr개똥벌레", 1);
		assertTrue(firefly.show);
		firefly.timer = 0;
		host.Frame();
		int fired = 0;
		for (GameObject b : (GameObject[]) Get(game, "Spr총알"))
			if (b.show && b.x == firefly.x && b.y == firefly.y)
				fired++;
		assertEquals(1, fired);
	}

	/**
	 * A ghost caught by the fly scores 500 and clears the swatter, which leaves a big dropping at
	 * its x of 200 and y 304.3.
	 */
	@Test
	public void GhostScoresAndClearsTheScreenIntoDroppings() throws Exception {
		Play();
		GameObject fly = Obj("Spr파리");
		GameObject ghost = Show(Obj("Spr유령"), fly.x, fly.y);
		GameObject swatter = Show(Obj("Spr파리채", 1), 200, 300);
		host.Frame();
		assertEquals(500, game.Score);
		assertFalse(ghost.show);
		assertFalse(swatter.show);
		assertTrue(Sounds().wasResourcePlayed(R.raw.block));
		GameObject dropping = Obj("Spr응가큰", 1);
		assertTrue(dropping.show);
		assertEquals(200, dropping.x, 0);
		assertEquals(300 + 4.3, dropping.y, 0.01);
	}

	/**
	 * The last quads are the HUD line's characters and share one entry 0. The four before them,
	 * the digits of 1234, share another. The first two digits differ in entry 1.
	 */
	@Test
	public void HudShowsLevelScoreAndTopScoreAndTheScoreInDigits() throws Exception {
		Play();
		game.Score = 1234;
		host.Frame();
		int text = "Level :  1     Score :  1234     Top Score : 0".length();
		int n = host.stub.draws.size();
		float font = host.stub.draws.get(n - 1)[0];
		for (int i = n - text; i < n; i++)
			assertEquals(font, host.stub.draws.get(i)[0], 0);
		float digits = host.stub.draws.get(n - text - 1)[0];
		assertNotEquals(font, digits, 0);
		for (int i = n - text - 4; i < n - text; i++)
			assertEquals(digits, host.stub.draws.get(i)[0], 0);
		assertNotEquals(host.stub.draws.get(n - text - 4)[1], host.stub.draws.get(n - text - 3)[1], 0);
	}
}
