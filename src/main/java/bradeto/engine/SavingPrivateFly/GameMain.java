/*
 * Runs a falling-object shooter on an OpenGL surface. The player object follows the touch x and
 * fires on its own, while timed spawners release enemies, hazards and pickups from above the
 * screen. The caller drives it frame by frame through DoGame. DoGame locks gl, runs UpdateGame for
 * level timing, spawning, collisions and scoring, then moves and draws every visible object, the
 * score digits, the buttons and the screen fade. Screens chain through the Load methods: the
 * logo's fade-out calls LoadIntroData, the menu's start button calls LoadGameData, and a hazard
 * hit sets a flag that DoGame turns into saving the best score and returning to the menu. All
 * objects live in fixed arrays reused by toggling show, and play loops start at index 1, so slot 0
 * of each array goes unused.
 */
package bradeto.engine.SavingPrivateFly;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import bradeto.engine.lib.ButtonObject;
import bradeto.engine.lib.GameInfo;
import bradeto.engine.lib.GameObject;
import bradeto.engine.lib.Sprite;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.apache.http.util.EncodingUtils;

/**
 * gl starts null and is public. DoGame locks on it, so it must be assigned before the first DoGame
 * call, and every loader also passes it to LoadSprite.
 */
public class GameMain
{

	// 변수와 객체 설정 /////////////////////////////
	public GL10 gl = null;
	/**
	 * Length of Pattern. Game play uses slots 0 to 2, and the logo and menu screens load into slot
	 * 0 only, replacing the sheet the game objects were built on.
	 */
	private static int MAX_PATTERN = 5;
	/**
	 * Holds a GameType constant. PushButton, UpdateGame and DoGame all branch on it, and only the
	 * Load methods change it.
	 */
	private int GameMode;
	/**
	 * Current MediaPlayer. LoadLogoData and LoadGameData each create a new one, and DoGame
	 * releases it when a game ends.
	 */
	private MediaPlayer Music;
	private Sprite[] Pattern = new Sprite[MAX_PATTERN];
	/**
	 * Ten button slots. Only the first TotalButton of them are checked in PushButton and
	 * UpdateGame and drawn in DoGame.
	 */
	private ButtonObject[] Button = new ButtonObject[10];
	/**
	 * Number of live buttons. Each loader resets it to 0 and counts up as it fills slots, so
	 * LoadGameData leaves it at 0 and no buttons show during play.
	 */
	private int TotalButton = 0;
	/**
	 * Fade state for gInfo.Fade. 0 fades in and stays. 1 fades in, holds for a second and switches
	 * to 2. 2 fades out and then calls LoadIntroData. Only LoadLogoData sets 1.
	 */
	private int FadeMode = 0;
	private Random MyRand = new Random();

	/**
	 * Player object. PushButton moves its x, shots and companions are placed relative to it, and
	 * tunnels nudge it sideways.
	 */
	private GameObject Spr파리 = new GameObject();
	private GameObject[] Spr모기 = new GameObject[10];
	private GameObject[] Spr잠자리 = new GameObject[10];
	private GameObject[] Spr물방울 = new GameObject[10];
	/**
	 * Hit effects, shown at the player's position when a hazard hits. 전기빨강 is used for 번개 hits and
	 * 전기파랑 for every other hazard.
	 */
	private GameObject Spr전기파랑 = new GameObject();
	private GameObject Spr전기빨강 = new GameObject();
	private GameObject[] Spr번개 = new GameObject[10];
	private GameObject[] Spr스프레이 = new GameObject[10];
	private GameObject[] Spr파리채 = new GameObject[10];
	private GameObject[] Spr흰구름 = new GameObject[10];
	private GameObject[] Spr먹구름 = new GameObject[10];
	private GameObject[] Spr빨간구름 = new GameObject[10];
	/**
	 * Pickup arrays of 100 slots each. Kills and the ghost drop them, and touching one while it is
	 * between y 300 and 800 gives 10 points for Spr응가 and 100 for Spr응가큰.
	 */
	private GameObject[] Spr응가 = new GameObject[100];
	private GameObject[] Spr응가큰 = new GameObject[100];
	/**
	 * Player shots. Slots 1 to 9 can steer toward targets while 개똥벌레[1] or 벌[1] is visible. A shot
	 * is freed for reuse once it rises above y -150.
	 */
	private GameObject[] Spr총알 = new GameObject[50];
	/**
	 * Enemy shots dropped by Spr스프레이. They fall 5 px a frame and end the game on contact with the
	 * player outside a tunnel.
	 */
	private GameObject[] Spr적총알 = new GameObject[50];
	/**
	 * Tunnel arrays are paired by index: slot i of each 덮개 array follows slot i of its base array
	 * in DoGame. Only the 덮개 objects are tested against the player.
	 */
	private GameObject[] Spr터널방어 = new GameObject[10];
	private GameObject[] Spr터널공격 = new GameObject[10];
	private GameObject[] Spr터널방어덮개 = new GameObject[10];
	private GameObject[] Spr터널공격덮개 = new GameObject[10];
	private GameObject[] Spr꽃 = new GameObject[10];
	private GameObject[] Spr무당벌레 = new GameObject[10];
	/**
	 * Bubble effects used as a ring through BubbleIndex. When more than 49 are live, the oldest
	 * slot is reused and its animation restarts.
	 */
	private GameObject[] Spr거품애니 = new GameObject[50];

	/**
	 * Companions granted by the attack tunnel. 개똥벌레 and 벌 fire player shots every 500 ms, and 나비
	 * loses energy on each contact while damaging what it touches.
	 */
	private GameObject[] Spr개똥벌레 = new GameObject[10];
	private GameObject[] Spr벌 = new GameObject[10];
	private GameObject[] Spr나비 = new GameObject[10];

	private GameObject Spr숫자 = new GameObject();
	private GameObject Spr가위바위보 = new GameObject();
	/**
	 * Bonus object spawned every 50 s. Touching it gives 500 points and turns most live hazards
	 * into Spr응가큰.
	 */
	private GameObject Spr유령 = new GameObject();
	/**
	 * Sparkle effects. 반짝노랑 fades out over 40 frames and 반짝파랑 over about 13.
	 */
	private GameObject[] Spr반짝노랑 = new GameObject[100];
	private GameObject[] Spr반짝파랑 = new GameObject[20];
	/**
	 * Banner shown at each level change from Level 2 on. DoGame slides it to the centre, then
	 * fades and grows it.
	 */
	private GameObject SprLevelUp = new GameObject();

	// 효과음
	private int[] SndBuff = new int[20];

	/**
	 * 0 means the next UpdateGame call must set up level 1. LoadGameData and the game-over path in
	 * DoGame both reset it to 0.
	 */
	public int Level = 0;
	/**
	 * Points for the current game, compared with 최고점수 when the game ends.
	 */
	public int Score = 0;
	private Sprite Spr배경 = new Sprite();

	/**
	 * Start stamps for the spawn clocks. Clock N fires when the current time reaches tmrN + tN,
	 * and firing restamps tmrN with the current time. tmr0 is the level clock and tmr100 the
	 * auto-fire clock.
	 */
	private long tmr0 = System.currentTimeMillis();
	private long tmr1 = System.currentTimeMillis();
	private long tmr2 = System.currentTimeMillis();
	private long tmr3 = System.currentTimeMillis();
	private long tmr4 = System.currentTimeMillis();
	private long tmr5 = System.currentTimeMillis();
	private long tmr6 = System.currentTimeMillis();
	private long tmr7 = System.currentTimeMillis();
	private long tmr8 = System.currentTimeMillis();
	private long tmr9 = System.currentTimeMillis();
	private long tmr10 = System.currentTimeMillis();
	private long tmr11 = System.currentTimeMillis();
	private long tmr12 = System.currentTimeMillis();
	private long tmr13 = System.currentTimeMillis();
	private long tmr14 = System.currentTimeMillis();
	private long tmr100 = System.currentTimeMillis();
	/**
	 * Intervals in ms for the clocks above. The starting 600000 (ten minutes) is replaced by the
	 * level 1 table on the first game update. t7 is not an interval: it becomes each Spr스프레이's
	 * remaining shot count.
	 */
	private long t0 = 600000, t1 = 600000, t2 = 600000, t3 = 600000;
	private long t4 = 600000, t5 = 600000, t6 = 600000, t7 = 600000;
	private long t8 = 600000, t9 = 600000, t10 = 600000, t11 = 600000;
	private long t12 = 600000, t13 = 600000, t14 = 600000, t100 = 600000;

	/**
	 * Last play times for the eat and explode sounds. Each sound replays only when more than 100
	 * ms have passed, so several kills in one frame play it once.
	 */
	private long SoundBuffer0EatTime = System.currentTimeMillis();
	private long SoundBuffer1ExplodeTime = System.currentTimeMillis();

	/**
	 * LocFlyX is the player's starting x. LocBackY is the background scroll offset, which
	 * UpdateGame moves from -800 toward 0.
	 */
	private float LocFlyX = 0, LocBackY = 0;

	/**
	 * Last used bubble slot. It is incremented before each use and wraps from 50 to 1, so after
	 * LoadGameData's 0 the first bubble goes to slot 1.
	 */
	private int BubbleIndex = -1;
	/**
	 * Set by any hazard hit in UpdateGame. DoGame checks it after drawing, saves the best score
	 * and returns to the menu.
	 */
	private boolean 중지 = false;
	/**
	 * Best score read from the score file by LoadIntroData. The game-over path compares Score with
	 * it, but only a later read of the file changes it.
	 */
	public int 최고점수 = 0;

	private Context MainContext;
	public GameInfo gInfo;
	private Vibrator Vibe;

	/**
	 * Needs a Context for resources and the vibrator service, and a GameInfo whose SndPool loads
	 * the sounds. No sprites load here, because gl is still null at this point.
	 */
	public GameMain(Context mContext, GameInfo g)
	{
		MainContext = mContext;
		gInfo = g;
		for (int i = 0; i < Pattern.length; i++)
			Pattern[i] = new Sprite();
		for (int i = 0; i < Button.length; i++)
			Button[i] = new ButtonObject();
		Vibe = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

		Spr배경 = new Sprite();

		// 효과음 로딩 **********************************************************
		SndBuff[0] = gInfo.SndPool.load(MainContext, R.raw.eat, 0);
		// Together with slot 0 just above, each SndBuff index is what callers pass to
		// gInfo.PlaySound: 0 eat, 1 explode, 2 kak, 3 thunder, 4 whip, 5 block, after their raw
		// resources.
		SndBuff[1] = gInfo.SndPool.load(MainContext, R.raw.explode, 0);
		SndBuff[2] = gInfo.SndPool.load(MainContext, R.raw.kak, 0);
		SndBuff[3] = gInfo.SndPool.load(MainContext, R.raw.thunder, 0);
		SndBuff[4] = gInfo.SndPool.load(MainContext, R.raw.whip, 0);
		SndBuff[5] = gInfo.SndPool.load(MainContext, R.raw.block, 0);

	}

	// Write a file
	public boolean writeFile(String p_filename, byte p_data[])
	{
		// Returns true only after the data is written and the stream closed without an exception.
		// Any failure is printed and gives false, and an existing file is overwritten from the
		// start.
		boolean bRet = false;
		File fileCacheItem = new File(p_filename);
		OutputStream out = null;
		try
		{
			// Creates any missing folders, so the first save on a device can succeed.
			fileCacheItem.getParentFile().mkdirs();
			fileCacheItem.createNewFile();
			out = new FileOutputStream(fileCacheItem);
			out.write(p_data);
			out.close();
			bRet = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				out.flush();
				out.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return bRet;
	}

	// Read a file
	public byte[] readFile(String p_filename)
	{
		// Returns null if the file cannot be opened. The buffer is sized by available() and filled
		// with a single read, which suits a small file such as the score file.
		byte in[] = null;
		try
		{
			InputStream input = new FileInputStream(p_filename);
			in = new byte[input.available()];
			input.read(in);
			input.close();
		}
		catch (FileNotFoundException e)
		{
			in = null;
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return in;
	}

	public static String byteToString(byte[] bytes)
	{
		// Maps each byte to the char of the same value, so the ASCII digits written by
		// String.getBytes in DoGame read back as the same digits.
		return EncodingUtils.getString(bytes, 0, bytes.length, "Latin-1");
	}

	// 진동켜기
	public void PlayVibe(int val)
	{
		// val is the vibration length in ms. Hazard hits use 50, and the 파리채 hit uses 100.
		Vibe.vibrate(val);
	}

	// 초기설정 //////////////////////////
	public void LoadLogoData()
	{
		// Plays the intro track once, without looping.
		Music = MediaPlayer.create(MainContext, R.raw.intro);
		Music.setLooping(false);
		Music.start();

		Pattern[0].LoadSprite(gl, MainContext, "logo.spr");
		// FadeMode 1 drives the logo screen. DoGame fades in, holds a second, fades out and then
		// calls LoadIntroData, so leaving this screen needs no input.
		FadeMode = 1;
		gInfo.Fade = 0;
		TotalButton = 0;
		// Button 0 also carries the hold deadline, which DoGame stores in its timer field during
		// FadeMode 1.
		Button[TotalButton++].SetButton(Pattern[0], 0, 0, 240, 400, 0);

		GameMode = GameType.LOGO_SCREEN;
	}

	public void LoadIntroData()
	{
		// Reuses Pattern slot 0 for the menu sheet. LoadGameData reloads that slot and rebuilds
		// every game object before the next game.
		Pattern[0].LoadSprite(gl, MainContext, "Intro.spr");
		FadeMode = 0;
		gInfo.Fade = 0;
		TotalButton = 0;
		// Button 1 starts a game and button 2 exits. UpdateGame picks them by index, so this order
		// must be kept.
		Button[TotalButton++].SetButton(Pattern[0], 0, 0, 240, 400, 0);
		Button[TotalButton++].SetButton(Pattern[0], 2, 0, 240, 350, 1);
		Button[TotalButton++].SetButton(Pattern[0], 2, 0, 240, 450, 2);

		GameMode = GameType.MAIN_SCREEN;

		// 최고점수 파일읽기
		File file = new File(
				"/storage/sdcard0/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");
		byte[] bt;
		String result;
		// Reads the best score from the first location, or from the fallback location if the first
		// is missing. DoGame writes to that fallback when the first write leaves no file. If
		// neither file exists, 최고점수 keeps its current value.
		if (file.exists())
		{
			bt = readFile("/storage/sdcard0/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");
			result = byteToString(bt);
			// The file must hold only a decimal integer such as 1520. Any other text, including an
			// empty file, makes Integer.valueOf throw NumberFormatException.
			최고점수 = Integer.valueOf(result);
		}
		else
		{
			File file2 = new File(
					"/sdcard/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");
			if (file2.exists())
			{
				bt = readFile("/sdcard/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");
				result = byteToString(bt);
				최고점수 = Integer.valueOf(result);
			}
		}
	}

	/**
	 * Resets score and level and rebuilds every object pool hidden, with random off-screen
	 * positions above the top. The real positions are assigned when each object spawns. Ends by
	 * switching to play (GameType.GAME_SCREEN).
	 */
	public void LoadGameData()
	{
		// Level 0 makes the first UpdateGame call load the level 1 timer table and restamp every
		// clock.
		Level = 0;
		Score = 0;
		// Starts the bubble ring at 0, so the first increment uses slot 1.
		BubbleIndex = 0;

		FadeMode = 0;
		gInfo.Fade = 0;
		TotalButton = 0;
		// Pattern[0] holds most objects. Pattern[1] holds bubbles, companions and the shot images
		// from level 2 on. Pattern[2] holds sparkles, the ghost, the banner and the score digits.
		Pattern[0].LoadSprite(gl, MainContext, "fly.spr");
		Pattern[1].LoadSprite(gl, MainContext, "fly3.spr");
		Pattern[2].LoadSprite(gl, MainContext, "fly4.spr");

		Spr배경.LoadSprite(gl, MainContext, "Back2.spr");

		LocFlyX = gInfo.ScreenX / 2;
		// The background starts one image height up, and UpdateGame moves it down 2 px a frame.
		LocBackY = -800f;

		Spr파리 = new GameObject();
		// The player starts centred at y 600. After this only its x is changed, by PushButton and
		// by tunnel pulls.
		Spr파리.SetObject(Pattern[0], 0, 0, LocFlyX, 600, 0, 0);
		Spr파리.SetZoom(gInfo, 0.7f, 0.7f);

		Spr전기파랑 = new GameObject();
		// Every object in the arrays is parked hidden at a random x and at y between -100 and
		// -(ScreenY + 99), e.g. -100 to -899 on an 800-high screen. The spawners set real
		// positions.
		Spr전기파랑.SetObject(Pattern[0], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 11, 0);
		Spr전기파랑.SetZoom(gInfo, 0.5f, 0.5f);
		Spr전기파랑.show = false;

		Spr전기빨강 = new GameObject();
		Spr전기빨강.SetObject(Pattern[0], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 12, 0);
		Spr전기빨강.SetZoom(gInfo, 0.5f, 0.5f);
		Spr전기빨강.show = false;

		// The shot, enemy shot and bubble arrays all have 50 slots, so one loop fills all three.
		for (int i = 0; i < 50; i++)
		{
			Spr총알[i] = new GameObject();
			Spr총알[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 3, 0);
			Spr총알[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr총알[i].show = false;

			Spr적총알[i] = new GameObject();
			Spr적총알[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 4, 0);
			Spr적총알[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr적총알[i].show = false;

			Spr거품애니[i] = new GameObject();
			Spr거품애니[i].SetObject(Pattern[1], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt(800) * -1 - 100, 0, 0);
			Spr거품애니[i].show = false;
		}

		for (int i = 0; i < 20; i++)
		{
			Spr반짝파랑[i] = new GameObject();
			Spr반짝파랑[i].SetObject(Pattern[2], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 5, 0);
			Spr반짝파랑[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr반짝파랑[i].show = false;
		}

		for (int i = 0; i < 100; i++)
		{
			Spr반짝노랑[i] = new GameObject();
			Spr반짝노랑[i].SetObject(Pattern[2], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 4, 0);
			Spr반짝노랑[i].show = false;

			Spr응가[i] = new GameObject();
			Spr응가[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 6, 0);
			Spr응가[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr응가[i].show = false;

			Spr응가큰[i] = new GameObject();
			Spr응가큰[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 5, 0);
			Spr응가큰[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr응가큰[i].show = false;

		}

		for (int i = 0; i < 10; i++)
		{
			Spr모기[i] = new GameObject();
			Spr모기[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 1, 0);
			Spr모기[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr모기[i].show = false;

			Spr잠자리[i] = new GameObject();
			Spr잠자리[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 2, 0);
			Spr잠자리[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr잠자리[i].show = false;

			Spr흰구름[i] = new GameObject();
			Spr흰구름[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 19, 0);
			Spr흰구름[i].SetZoom(gInfo, 0.7f, 0.7f);
			// Clouds and water drops get a partial trans value here. The other objects keep the
			// value SetObject leaves.
			Spr흰구름[i].trans = 0.7f;
			Spr흰구름[i].show = false;

			Spr먹구름[i] = new GameObject();
			Spr먹구름[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 17, 0);
			Spr먹구름[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr먹구름[i].trans = 0.7f;
			Spr먹구름[i].show = false;

			Spr빨간구름[i] = new GameObject();
			Spr빨간구름[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 18, 0);
			Spr빨간구름[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr빨간구름[i].show = false;

			Spr번개[i] = new GameObject();
			Spr번개[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 9, 0);
			Spr번개[i].SetZoom(gInfo, 0.5f, 0.5f);
			Spr번개[i].show = false;

			Spr스프레이[i] = new GameObject();
			Spr스프레이[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 7, 0);
			Spr스프레이[i].SetZoom(gInfo, 0.6f, 0.6f);
			Spr스프레이[i].show = false;

			Spr파리채[i] = new GameObject();
			Spr파리채[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 8, 0);
			Spr파리채[i].SetZoom(gInfo, 0.6f, 0.6f);
			Spr파리채[i].show = false;

			Spr터널공격[i] = new GameObject();
			Spr터널공격[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 13, 0);
			Spr터널공격[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr터널공격[i].show = false;

			Spr터널공격덮개[i] = new GameObject();
			Spr터널공격덮개[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 14, 0);
			Spr터널공격덮개[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr터널공격덮개[i].show = false;

			Spr터널방어[i] = new GameObject();
			Spr터널방어[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 13, 0);
			Spr터널방어[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr터널방어[i].show = false;

			Spr터널방어덮개[i] = new GameObject();
			Spr터널방어덮개[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 14, 0);
			Spr터널방어덮개[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr터널방어덮개[i].show = false;

			Spr물방울[i] = new GameObject();
			Spr물방울[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 10, 0);
			Spr물방울[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr물방울[i].trans = 0.8f;
			Spr물방울[i].show = false;

			Spr꽃[i] = new GameObject();
			Spr꽃[i].SetObject(Pattern[0], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 20, 0);
			Spr꽃[i].SetZoom(gInfo, 0.2f, 0.2f);
			Spr꽃[i].show = false;

		}

		for (int i = 0; i < 10; i++)
		{
			Spr개똥벌레[i] = new GameObject();
			Spr개똥벌레[i].SetObject(Pattern[1], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 22, 0);
			Spr개똥벌레[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr개똥벌레[i].show = false;

			Spr나비[i] = new GameObject();
			Spr나비[i].SetObject(Pattern[1], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 24, 0);
			Spr나비[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr나비[i].show = false;

			Spr벌[i] = new GameObject();
			Spr벌[i].SetObject(Pattern[1], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 23, 0);
			Spr벌[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr벌[i].show = false;

			Spr무당벌레[i] = new GameObject();
			Spr무당벌레[i].SetObject(Pattern[1], 0, 0,
					MyRand.nextInt((int) gInfo.ScreenX),
					MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 25, 0);
			Spr무당벌레[i].SetZoom(gInfo, 0.7f, 0.7f);
			Spr무당벌레[i].show = false;
		}

		Spr숫자 = new GameObject();
		Spr숫자.SetObject(Pattern[2], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 0, 0);
		Spr숫자.SetZoom(gInfo, 0.5f, 0.5f);
		Spr숫자.show = false;

		Spr가위바위보 = new GameObject();
		Spr가위바위보.SetObject(Pattern[2], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 1, 0);
		Spr가위바위보.angle = 180;
		Spr가위바위보.SetZoom(gInfo, 0.7f, 0.7f);
		Spr가위바위보.show = false;

		Spr유령 = new GameObject();
		Spr유령.SetObject(Pattern[2], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 3, 0);
		Spr유령.SetZoom(gInfo, 0.7f, 0.7f);
		Spr유령.show = false;

		SprLevelUp = new GameObject();
		SprLevelUp.SetObject(Pattern[2], 0, 0,
				MyRand.nextInt((int) gInfo.ScreenX),
				MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 6, 0);
		SprLevelUp.show = false;

		// Start Music
		Music = MediaPlayer.create(MainContext, R.raw.music);
		// Game music loops until DoGame releases it at game over.
		Music.setLooping(true);
		Music.start();
		// The mode changes only after every array is filled, because UpdateGame and DoGame index
		// all of them once the mode is GAME_SCREEN.
		GameMode = GameType.GAME_SCREEN;

	}

	/**
	 * Routes a touch. On the menu every live button gets the event. During play only the player's
	 * x follows the finger, and act and y are ignored. Other modes ignore touches.
	 */
	public void PushButton(boolean act, float x, float y)
	{
		if (GameMode == GameType.MAIN_SCREEN)
		{
			for (int i = 0; i < TotalButton; i++)
				Button[i].CheckButton(gInfo, act, x, y);
		}
		if (GameMode == GameType.GAME_SCREEN)
		{
			Spr파리.x = x; // 파리손가락대로
		}
	}

	// 게임 처리 /////////////////////////
	private void UpdateGame()
	{
		if (GameMode == GameType.LOGO_SCREEN)
		{
		}
		else if (GameMode == GameType.MAIN_SCREEN)
		{
			// A type 2 button reports a finished click as click 101. ResetButton runs before
			// acting, so one click is handled once.
			for (int i = 0; i < TotalButton; i++)
			{
				if (Button[i].type == 2)
					if (Button[i].click == 101)
					{
						Button[i].ResetButton();
						if (i == 1)
						{
							gInfo.PlaySound(SndBuff[2]);
							LoadGameData();
						}
						if (i == 2)
						{
							gInfo.PlaySound(SndBuff[2]);
							gInfo.PlaySound(SndBuff[2]);
							System.exit(0);
						}
					}
			}
		}
		// Order within a play update: level changes, background scroll, spawns, shot collisions,
		// pickups, tunnels, hazard hits, butterfly fights, the ghost, then shot movement. Every
		// object except the shots moves in DoGame after this call, so these checks use last
		// frame's positions.
		if (GameMode == GameType.GAME_SCREEN)
		{
			// 레벨업,난이도 조절
			if (Level == 0)
			{
				// Level 1 table. During levels 1 to 4, any interval over 60000 ms cannot fire,
				// because each level change restamps every clock and a level lasts 60 s. At level
				// 1 only 모기, 잠자리, 흰구름, the ghost and auto-fire spawn.
				Level = 1;

				t0 = 10000;
				t1 = 1500;
				t2 = 2000;
				t3 = 300000;
				t4 = 7000;
				t5 = 300000;
				t6 = 320000;
				t7 = 120;
				t8 = 50000;
				t9 = 250000;
				t10 = 280000;
				t11 = 420000;
				t12 = 110000;
				t13 = 350000;
				t14 = 330000;
				t100 = 100;

				tmr0 = System.currentTimeMillis();
				tmr1 = System.currentTimeMillis();
				tmr2 = System.currentTimeMillis();
				tmr3 = System.currentTimeMillis();
				tmr4 = System.currentTimeMillis();
				tmr5 = System.currentTimeMillis();
				tmr6 = System.currentTimeMillis();
				tmr7 = System.currentTimeMillis();
				tmr8 = System.currentTimeMillis();
				tmr9 = System.currentTimeMillis();
				tmr10 = System.currentTimeMillis();
				tmr11 = System.currentTimeMillis();
				tmr12 = System.currentTimeMillis();
				tmr13 = System.currentTimeMillis();
				tmr14 = System.currentTimeMillis();
				// Shot slots 1 to 49 are rebuilt with this level's shot image at half zoom, each
				// passed a fresh random parked position.
				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].SetObject(Pattern[0], 0, 0,
							MyRand.nextInt((int) gInfo.ScreenX),
							MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 3,
							0);
					Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
				}
				Spr배경.LoadSprite(gl, MainContext, "Back2.spr");
			}
			// Level 2 adds 먹구름 every 8 s and speeds 잠자리 to 1 s. Each level block restamps tmr0, so
			// the next block's test fails in the same call and at most one level step happens per
			// update.
			if (Level == 1 && System.currentTimeMillis() > tmr0 + t0)
			{
				Level = 2;

				t0 = 10000;
				t1 = 1500;
				t2 = 1000;
				t3 = 300000;
				t4 = 7000;
				t5 = 8000;
				t6 = 320000;
				t7 = 120;
				t8 = 50000;
				t9 = 250000;
				t10 = 280000;
				t11 = 420000;
				t12 = 110000;
				t13 = 350000;
				t14 = 330000;
				t100 = 100;

				tmr0 = System.currentTimeMillis();
				tmr1 = System.currentTimeMillis();
				tmr2 = System.currentTimeMillis();
				tmr3 = System.currentTimeMillis();
				tmr4 = System.currentTimeMillis();
				tmr5 = System.currentTimeMillis();
				tmr6 = System.currentTimeMillis();
				tmr7 = System.currentTimeMillis();
				tmr8 = System.currentTimeMillis();
				tmr9 = System.currentTimeMillis();
				tmr10 = System.currentTimeMillis();
				tmr11 = System.currentTimeMillis();
				tmr12 = System.currentTimeMillis();
				tmr13 = System.currentTimeMillis();
				tmr14 = System.currentTimeMillis();

				// 레벨업 글씨
				SprLevelUp.SetZoom(gInfo, 1.0f, 1.0f);
				// Restarts the banner transparent at x -150, y 400. DoGame slides and fades it
				// from here.
				SprLevelUp.trans = 0;
				SprLevelUp.x = -150;
				SprLevelUp.y = 400;
				SprLevelUp.show = true;

				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].SetObject(Pattern[1], 0, 0,
							MyRand.nextInt((int) gInfo.ScreenX),
							MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 1,
							0);
					Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
				}
			}
			// Level 3: 모기 every 2.5 s, 잠자리 3.5 s, 물방울 7 s, 흰구름 8 s, 먹구름 9 s and 무당벌레 8 s, on the
			// Back3 background.
			if (Level == 2 && System.currentTimeMillis() > tmr0 + t0)
			{
				Level = 3;

				t0 = 10000;
				t1 = 2500;
				t2 = 3500;
				t3 = 7000;
				t4 = 8000;
				t5 = 9000;
				t6 = 320000;
				t7 = 120;
				t8 = 50000;
				t9 = 250000;
				t10 = 280000;
				t11 = 420000;
				t12 = 110000;
				t13 = 8000;
				t14 = 330000;
				t100 = 100;

				tmr0 = System.currentTimeMillis();
				tmr1 = System.currentTimeMillis();
				tmr2 = System.currentTimeMillis();
				tmr3 = System.currentTimeMillis();
				tmr4 = System.currentTimeMillis();
				tmr5 = System.currentTimeMillis();
				tmr6 = System.currentTimeMillis();
				tmr7 = System.currentTimeMillis();
				tmr8 = System.currentTimeMillis();
				tmr9 = System.currentTimeMillis();
				tmr10 = System.currentTimeMillis();
				tmr11 = System.currentTimeMillis();
				tmr12 = System.currentTimeMillis();
				tmr13 = System.currentTimeMillis();
				tmr14 = System.currentTimeMillis();

				// 레벨업 글씨
				SprLevelUp.SetZoom(gInfo, 1.0f, 1.0f);
				SprLevelUp.trans = 0;
				SprLevelUp.x = -150;
				SprLevelUp.y = 400;
				SprLevelUp.show = true;

				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].SetObject(Pattern[1], 0, 0,
							MyRand.nextInt((int) gInfo.ScreenX),
							MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 2,
							0);
					Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
				}
				Spr배경.LoadSprite(gl, MainContext, "Back3.spr");
			}
			// Level 4 adds 스프레이 every 6 s and 터널공격 every 31 s, and 무당벌레 comes every 5.5 s.
			if (Level == 3 && System.currentTimeMillis() > tmr0 + t0)
			{
				Level = 4;

				t0 = 10000;
				t1 = 2500;
				t2 = 4500;
				t3 = 9000;
				t4 = 8000;
				t5 = 7000;
				t6 = 6000;
				t7 = 120;
				t8 = 50000;
				t9 = 31000;
				t10 = 280000;
				t11 = 420000;
				t12 = 110000;
				t13 = 5500;
				t14 = 330000;
				t100 = 100;

				tmr0 = System.currentTimeMillis();
				tmr1 = System.currentTimeMillis();
				tmr2 = System.currentTimeMillis();
				tmr3 = System.currentTimeMillis();
				tmr4 = System.currentTimeMillis();
				tmr5 = System.currentTimeMillis();
				tmr6 = System.currentTimeMillis();
				tmr7 = System.currentTimeMillis();
				tmr8 = System.currentTimeMillis();
				tmr9 = System.currentTimeMillis();
				tmr10 = System.currentTimeMillis();
				tmr11 = System.currentTimeMillis();
				tmr12 = System.currentTimeMillis();
				tmr13 = System.currentTimeMillis();
				tmr14 = System.currentTimeMillis();

				// 레벨업 글씨
				SprLevelUp.SetZoom(gInfo, 1.0f, 1.0f);
				SprLevelUp.trans = 0;
				SprLevelUp.x = -150;
				SprLevelUp.y = 400;
				SprLevelUp.show = true;

				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].SetObject(Pattern[1], 0, 0,
							MyRand.nextInt((int) gInfo.ScreenX),
							MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 3,
							0);
					Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
				}
				Spr배경.LoadSprite(gl, MainContext, "Back1.spr");
			}
			// Level 5 adds 파리채 every 7 s. 모기 slows to 3.5 s, 먹구름 speeds to 4.5 s and 터널공격 slows to
			// 55 s.
			if (Level == 4 && System.currentTimeMillis() > tmr0 + t0)
			{
				Level = 5;

				t0 = 10000;
				t1 = 3500;
				t2 = 4500;
				t3 = 6000;
				t4 = 7000;
				t5 = 4500;
				t6 = 5500;
				t7 = 120;
				t8 = 50000;
				t9 = 55000;
				t10 = 280000;
				t11 = 420000;
				t12 = 110000;
				t13 = 5000;
				t14 = 7000;
				t100 = 100;

				tmr0 = System.currentTimeMillis();
				tmr1 = System.currentTimeMillis();
				tmr2 = System.currentTimeMillis();
				tmr3 = System.currentTimeMillis();
				tmr4 = System.currentTimeMillis();
				tmr5 = System.currentTimeMillis();
				tmr6 = System.currentTimeMillis();
				tmr7 = System.currentTimeMillis();
				tmr8 = System.currentTimeMillis();
				tmr9 = System.currentTimeMillis();
				tmr10 = System.currentTimeMillis();
				tmr11 = System.currentTimeMillis();
				tmr12 = System.currentTimeMillis();
				tmr13 = System.currentTimeMillis();
				tmr14 = System.currentTimeMillis();

				// 레벨업 글씨
				SprLevelUp.SetZoom(gInfo, 1.0f, 1.0f);
				SprLevelUp.trans = 0;
				SprLevelUp.x = -150;
				SprLevelUp.y = 400;
				SprLevelUp.show = true;

				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].SetObject(Pattern[1], 0, 0,
							MyRand.nextInt((int) gInfo.ScreenX),
							MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100, 4,
							0);
					Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
				}
				Spr배경.LoadSprite(gl, MainContext, "Back4.spr");
			}

			// From level 6 on, each level change shortens most intervals by 50 ms, but only tmr0
			// is restamped, so the other clocks keep running across levels. Example: t1 is 3500 at
			// level 5, 3450 at level 6 and 2750 at level 20. t7, t9 and t10 keep their level 5
			// values.
			if (Level >= 5 && System.currentTimeMillis() > tmr0 + t0)
			{
				Level++;

				tmr0 = System.currentTimeMillis();
				t0 = 10000;
				t1 = t1 - 50;
				t2 = t2 - 50;
				t3 = t3 - 50;
				t4 = t4 - 50;
				t5 = t5 - 50;
				t6 = t6 - 50;
				t8 = t8 - 50;
				t11 = t11 - 50;
				t12 = t12 - 50;
				t13 = t13 - 50;
				t14 = t14 - 50;

				// 레벨업 글씨
				SprLevelUp.SetZoom(gInfo, 1.0f, 1.0f);
				SprLevelUp.trans = 0;
				SprLevelUp.x = -150;
				SprLevelUp.y = 400;
				SprLevelUp.show = true;

				// Shot images follow the level, image Level - 1, up to Level 25 with image 24.
				// Later levels keep the last one set.
				if (Level < 26)
				{
					for (int i = 1; i < 50; i++)
					{
						Spr총알[i].SetObject(Pattern[1], 0, 0,
								MyRand.nextInt((int) gInfo.ScreenX),
								MyRand.nextInt((int) gInfo.ScreenY) * -1 - 100,
								Level - 1, 0);
						Spr총알[i].SetZoom(gInfo, 0.5f, 0.5f);
					}
				}
			}

			// These run on every update after the level checks, so a level always lasts 60 s and
			// the ghost comes every 50 s. The t0 and t8 values in the level tables have no lasting
			// effect.
			t0 = 60000;
			t8 = 50000;

			// Scrolls 2 px a frame and wraps from just above 0 to -797. Starting from -800 a cycle
			// takes 400 frames, and the three copies drawn in DoGame hide the wrap.
			LocBackY = LocBackY + 2;
			if (LocBackY > 0)
			{
				LocBackY = -800f + 3;
			}

			boolean 터널;

			// Auto-fire: every t100 ms (100 at all levels), the first hidden shot in slots 1 to 49
			// starts at the player's position. If all are out, this tick fires nothing.
			if (System.currentTimeMillis() >= tmr100 + t100)
			{
				tmr100 = System.currentTimeMillis();
				for (int i = 1; i < 50; i++)
				{
					if (Spr총알[i].show == false)
					{
						Spr총알[i].x = Spr파리.x;
						Spr총알[i].y = Spr파리.y;
						Spr총알[i].show = true;
						break;
					}
				}

				for (int i = 1; i < 50; i++)
					Spr총알[i].DrawSprite(gInfo);
			}

			// Spawner pattern used below: when the clock is due it restamps, then shows the first
			// hidden slot from 1 to 9 above the top edge at a random x, with its hit points in
			// energy. A full array skips that tick. Hit points: 모기 1, 잠자리 3, 흰구름 and 먹구름 10, 무당벌레
			// 5.
			if (System.currentTimeMillis() >= tmr1 + t1)
			{
				tmr1 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr모기[i].show == false)
					{
						Spr모기[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr모기[i].y = -100;
						Spr모기[i].show = true;
						Spr모기[i].energy = 1;
						break;
					}

			}

			if (System.currentTimeMillis() >= tmr2 + t2)
			{
				tmr2 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr잠자리[i].show == false)
					{
						Spr잠자리[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr잠자리[i].y = -200;
						Spr잠자리[i].show = true;
						Spr잠자리[i].energy = 3;
						break;
					}
			}

			if (System.currentTimeMillis() >= tmr4 + t4)
			{
				tmr4 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr흰구름[i].show == false)
					{
						Spr흰구름[i].energy = 10;
						Spr흰구름[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr흰구름[i].y = -300;
						Spr흰구름[i].show = true;
						break;
					}

			}

			if (System.currentTimeMillis() >= tmr5 + t5)
			{
				tmr5 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr먹구름[i].show == false)
					{
						Spr먹구름[i].energy = 10;
						Spr먹구름[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr먹구름[i].y = -300;
						Spr먹구름[i].show = true;
						break;
					}

			}

			// The spray enters from the left at x -200 or the right at x 680, chosen by direct.
			// energy holds t7 (120) shots left, type is the gap of 45 to 54 frames between shots,
			// and power is the 10 hits it takes to destroy.
			if (System.currentTimeMillis() >= tmr6 + t6)
			{
				tmr6 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
				{
					if (Spr스프레이[i].show == false)
					{
						Spr스프레이[i].y = -200;
						Spr스프레이[i].show = true;
						Spr스프레이[i].energy = t7;
						Spr스프레이[i].direct = MyRand.nextInt(2);
						Spr스프레이[i].move = 0;
						Spr스프레이[i].type = 45 + MyRand.nextInt(10);
						Spr스프레이[i].power = 10;
						if (Spr스프레이[i].direct == 0)
						{
							Spr스프레이[i].x = -200;
						}
						else
						{
							Spr스프레이[i].x = 480 + 200;
						}
						break;
					}
				}
			}

			if (System.currentTimeMillis() >= tmr8 + t8)
			{
				tmr8 = System.currentTimeMillis();
				// Only one ghost exists at a time. If it is still visible, this tick is skipped.
				if (Spr유령.show == false)
				{
					Spr유령.x = MyRand.nextInt((int) gInfo.ScreenX);
					Spr유령.y = -150;
					Spr유령.show = true;
				}
			}

			if (System.currentTimeMillis() >= tmr9 + t9)
			{
				tmr9 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
				{
					if (Spr터널공격[i].show == false)
					{
						// Resets the paired cover's crash value, so the new tunnel can grant its
						// effect once. The tunnel check further down sets it to -100 after the
						// first trigger.
						Spr터널공격덮개[i].crash = 0;
						Spr터널공격[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr터널공격[i].y = -150;
						Spr터널공격[i].show = true;
						break;
					}
				}
			}

			if (System.currentTimeMillis() >= tmr10 + t10)
			{
				tmr10 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
				{
					if (Spr터널방어[i].show == false)
					{
						Spr터널방어덮개[i].crash = 0;
						Spr터널방어[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr터널방어[i].y = -150;
						Spr터널방어[i].show = true;
						break;
					}
				}
			}

			// Clock 11 only restamps and spawns nothing.
			if (System.currentTimeMillis() >= tmr11 + t11)
			{
				tmr11 = System.currentTimeMillis();
			}

			if (System.currentTimeMillis() >= tmr3 + t3)
			{
				tmr3 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr물방울[i].show == false)
					{
						// Water drops appear at y 50, already on screen. move counts the 70 frames
						// they hover in DoGame before falling.
						Spr물방울[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr물방울[i].y = 50;
						Spr물방울[i].show = true;
						Spr물방울[i].move = 0;
						break;
					}

			}

			if (System.currentTimeMillis() >= tmr12 + t12)
			{
				tmr12 = System.currentTimeMillis();

				if (Spr가위바위보.show == false)
				{
					Spr가위바위보.x = MyRand.nextInt((int) gInfo.ScreenX);
					Spr가위바위보.y = -800;
					Spr가위바위보.show = true;
				}
			}

			if (System.currentTimeMillis() >= tmr13 + t13)
			{
				tmr13 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr무당벌레[i].show == false)
					{
						Spr무당벌레[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						Spr무당벌레[i].y = -200;
						Spr무당벌레[i].show = true;
						Spr무당벌레[i].energy = 5;
						break;
					}
			}
			if (System.currentTimeMillis() >= tmr14 + t14)
			{
				tmr14 = System.currentTimeMillis();
				for (int i = 1; i < 10; i++)
					if (Spr파리채[i].show == false)
					{
						Spr파리채[i].x = MyRand.nextInt((int) gInfo.ScreenX);
						// The swatter starts at y -800 with move 0. DoGame drops it for 120
						// frames, swings it for 15 and then lifts it away.
						Spr파리채[i].y = -800;
						Spr파리채[i].show = true;
						Spr파리채[i].move = 0;
						Spr파리채[i].type = 0;
						break;
					}

			}

			// 번개만들기
			for (int i = 1; i < 10; i++)
			{
				// A 먹구름 at y strictly between 150 and 154 drops a 번개 150 px below it. At 3.1 px a
				// frame, one or two frames land in that window, e.g. 150.5 then 153.6, so one
				// cloud can release two bolts.
				if (Spr먹구름[i].show == true && Spr먹구름[i].y > 150
						&& Spr먹구름[i].y < 154)
				{
					for (int p = 1; p < 10; p++)
					{
						if (Spr번개[p].show == false)
						{
							Spr번개[p].x = Spr먹구름[i].x;
							Spr번개[p].y = Spr먹구름[i].y + 150;
							Spr번개[p].show = true;
							break;
						}
					}
				}
			}

			// Each visible shot with y in [0, 800) is tested against 모기, 잠자리, 무당벌레, 흰구름, 먹구름 and
			// 스프레이 in that order. Each later group is tried only if the shot is still visible, so
			// one shot hits at most one target per frame.
			for (int m = 1; m < 50; m++)
			{
				if (Spr총알[m].show && Spr총알[m].y >= 0 && Spr총알[m].y < 800)
				{
					for (int i = 1; i < 10; i++)
					{
						// 모기걸린이후 응가를 만든다
						if (Spr모기[i].show && Spr모기[i].y >= 0
								&& Spr모기[i].y < 800 && Spr총알[m].show
								&& Spr총알[m].y > 0 && Spr총알[m].y < 800
								&& gInfo.CrashCheck(Spr모기[i], Spr총알[m], -10, 10))
						{
							// A 모기 dies on one hit: 1 point, a bubble, a throttled explode sound
							// and an Spr응가 40 px above it.
							Score++;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr모기[i].x;
							Spr거품애니[BubbleIndex].y = Spr모기[i].y - 15;
							Spr거품애니[BubbleIndex].show = true;

							if (SoundBuffer1ExplodeTime + 100 < System
									.currentTimeMillis())
							{
								gInfo.PlaySound(SndBuff[1]);
								SoundBuffer1ExplodeTime = System
										.currentTimeMillis();
							}
							// Takes the first free pickup slot from 1 to 99. If all are in use, no
							// drop is made.
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가[p].show == false)
								{
									Spr응가[p].x = Spr모기[i].x;
									Spr응가[p].y = Spr모기[i].y - 40;
									Spr응가[p].show = true;
									break;
								}
							}
							Spr모기[i].show = false;
							Spr총알[m].show = false;
							break;
						}

					}

					if (Spr총알[m].show)
					{

						for (int i = 1; i < 10; i++)
						{
							// 잠자리 걸린이후 응가큰를 만든다
							if (Spr잠자리[i].show && Spr잠자리[i].y >= 0
									&& Spr잠자리[i].y < 800 && Spr총알[m].show
									&& Spr총알[m].y > 0 && Spr총알[m].y < 800
									&& gInfo.CrashCheck(Spr잠자리[i], Spr총알[m], -30,
											30))
							{
								// Each hit costs the 잠자리 one of its 3 energy and gives 2 points,
								// so a kill is worth 6. Only the killing hit drops an Spr응가큰, 60
								// px above it.
								Spr잠자리[i].energy = Spr잠자리[i].energy - 1;
								Score = Score + 2;

								BubbleIndex++;
								if (BubbleIndex >= 50)
								{
									BubbleIndex = 1;
								}
								Spr거품애니[BubbleIndex].frame = 0;
								Spr거품애니[BubbleIndex].x = Spr잠자리[i].x;
								Spr거품애니[BubbleIndex].y = Spr잠자리[i].y - 15;
								Spr거품애니[BubbleIndex].show = true;

								if (Spr잠자리[i].energy <= 0)
								{
									if (SoundBuffer1ExplodeTime + 100 < System
											.currentTimeMillis())
									{
										gInfo.PlaySound(SndBuff[1]);
										SoundBuffer1ExplodeTime = System
												.currentTimeMillis();
									}
									for (int p = 1; p < 100; p++)
									{
										if (Spr응가큰[p].show == false)
										{
											Spr응가큰[p].x = Spr잠자리[i].x;
											Spr응가큰[p].y = Spr잠자리[i].y - 60;
											Spr응가큰[p].show = true;
											break;
										}
									}
									Spr잠자리[i].show = false;
								}
								Spr총알[m].show = false;
								break;
							}
						}

						if (Spr총알[m].show)
						{

							for (int i = 1; i < 10; i++)
							{
								// 무당벌레 걸린이후 응가큰를 만든다
								if (Spr무당벌레[i].show && Spr무당벌레[i].y >= 0
										&& Spr무당벌레[i].y < 800 && Spr총알[m].show
										&& Spr총알[m].y > 0 && Spr총알[m].y < 800
										&& gInfo.CrashCheck(Spr무당벌레[i],
												Spr총알[m], -10, 20))
								{
									// 무당벌레 gives 3 points per hit and has 5 energy. Its kill drops
									// two Spr응가큰, offset by x -9 to +19 and y -59 to +19.
									Spr무당벌레[i].energy = Spr무당벌레[i].energy - 1;
									Score = Score + 3;

									BubbleIndex++;
									if (BubbleIndex >= 50)
									{
										BubbleIndex = 1;
									}
									Spr거품애니[BubbleIndex].frame = 0;
									Spr거품애니[BubbleIndex].x = Spr무당벌레[i].x;
									Spr거품애니[BubbleIndex].y = Spr무당벌레[i].y;
									Spr거품애니[BubbleIndex].show = true;

									if (Spr무당벌레[i].energy <= 0)
									{
										if (SoundBuffer1ExplodeTime + 100 < System
												.currentTimeMillis())
										{
											gInfo.PlaySound(SndBuff[1]);
											SoundBuffer1ExplodeTime = System
													.currentTimeMillis();
										}
										for (int k = 0; k < 2; k++)
										{
											for (int p = 1; p < 100; p++)
											{
												if (Spr응가큰[p].show == false)
												{
													Spr응가큰[p].x = Spr무당벌레[i].x
															+ MyRand.nextInt(20)
															- MyRand.nextInt(10);
													Spr응가큰[p].y = Spr무당벌레[i].y
															+ MyRand.nextInt(20)
															- MyRand.nextInt(60);
													Spr응가큰[p].show = true;
													break;
												}
											}
										}
										Spr무당벌레[i].show = false;
									}
									Spr총알[m].show = false;
									break;
								}
							}

							if (Spr총알[m].show)
							{
								for (int i = 1; i < 10; i++)
								{
									// 흰구름 걸린이후 확률적으로 응가를 만든다
									if (Spr흰구름[i].show && Spr흰구름[i].y > 0
											&& Spr흰구름[i].y < 800
											&& Spr흰구름[i].energy > 0
											&& gInfo.CrashCheck(Spr흰구름[i], Spr총알[m],
													0, 0))
									{

										// Clouds give no points. Each hit costs one of 10 energy,
										// and with nextInt(5) == 1 (a 1 in 5 chance) it drops an
										// Spr응가 within 64 px sideways and 29 px vertically of the
										// cloud.
										Spr흰구름[i].energy = Spr흰구름[i].energy - 1;

										BubbleIndex++;
										if (BubbleIndex >= 50)
										{
											BubbleIndex = 1;
										}
										Spr거품애니[BubbleIndex].frame = 0;
										Spr거품애니[BubbleIndex].x = Spr흰구름[i].x
												+ MyRand.nextInt(65)
												- MyRand.nextInt(65);
										Spr거품애니[BubbleIndex].y = Spr흰구름[i].y
												+ MyRand.nextInt(30)
												- MyRand.nextInt(30);
										Spr거품애니[BubbleIndex].show = true;

										if (MyRand.nextInt(5) == 1)
										{
											for (int p = 1; p < 100; p++)
											{
												if (Spr응가[p].show == false)
												{
													Spr응가[p].x = Spr흰구름[i].x
															+ MyRand.nextInt(65)
															- MyRand.nextInt(65);
													Spr응가[p].y = Spr흰구름[i].y
															+ MyRand.nextInt(30)
															- MyRand.nextInt(30);
													Spr응가[p].show = true;
													break;
												}
											}
										}
										Spr총알[m].show = false;

										if (Spr흰구름[i].energy <= 0)
										{
											if (SoundBuffer1ExplodeTime + 100 < System
													.currentTimeMillis())
											{
												gInfo.PlaySound(SndBuff[1]);
												SoundBuffer1ExplodeTime = System
														.currentTimeMillis();
											}
											Spr흰구름[i].show = false;
										}
										break;
									}

								}

								if (Spr총알[m].show)
								{
									for (int i = 1; i < 10; i++)
									{
										// 먹구름 걸린이후 확률적으로 응가를 만든다
										if (Spr먹구름[i].show && Spr먹구름[i].y > 0
												&& Spr먹구름[i].y < 800
												&& Spr먹구름[i].energy > 0
												&& gInfo.CrashCheck(Spr먹구름[i],
														Spr총알[m], 0, 0))
										{

											Spr먹구름[i].energy = Spr먹구름[i].energy - 1;

											BubbleIndex++;
											if (BubbleIndex >= 50)
											{
												BubbleIndex = 1;
											}
											Spr거품애니[BubbleIndex].frame = 0;
											Spr거품애니[BubbleIndex].x = Spr먹구름[i].x
													+ MyRand.nextInt(65)
													- MyRand.nextInt(65);
											Spr거품애니[BubbleIndex].y = Spr먹구름[i].y
													+ MyRand.nextInt(30)
													- MyRand.nextInt(30);
											Spr거품애니[BubbleIndex].show = true;

											if (MyRand.nextInt(5) == 1)
											{
												for (int p = 1; p < 100; p++)
												{
													if (Spr응가[p].show == false)
													{
														Spr응가[p].x = Spr먹구름[i].x
																+ MyRand.nextInt(65)
																- MyRand.nextInt(65);
														Spr응가[p].y = Spr먹구름[i].y
																+ MyRand.nextInt(30)
																- MyRand.nextInt(30);
														Spr응가[p].show = true;
														break;
													}
												}
											}
											Spr총알[m].show = false;

											if (Spr먹구름[i].energy <= 0)
											{
												if (SoundBuffer1ExplodeTime + 100 < System
														.currentTimeMillis())
												{
													gInfo.PlaySound(SndBuff[1]);
													SoundBuffer1ExplodeTime = System
															.currentTimeMillis();
												}
												Spr먹구름[i].show = false;
											}
											break;
										}

									}

									if (Spr총알[m].show)
									{
										for (int i = 1; i < 10; i++)
										{
											// 스프레이 걸린이후 파워를 줄인다
											if (Spr스프레이[i].show
													&& Spr스프레이[i].y > 0
													&& Spr스프레이[i].y < 800
													&& Spr스프레이[i].power > 0
													&& gInfo.CrashCheck(Spr스프레이[i],
															Spr총알[m], 0, 0))
											{

												// Spray hits lower power rather than energy, because
												// energy counts its remaining shots. At power 0 a
												// second bubble marks the spray itself.
												Spr스프레이[i].power = Spr스프레이[i].power - 1;

												BubbleIndex++;
												if (BubbleIndex >= 50)
												{
													BubbleIndex = 1;
												}
												Spr거품애니[BubbleIndex].frame = 0;
												Spr거품애니[BubbleIndex].x = Spr총알[m].x;
												Spr거품애니[BubbleIndex].y = Spr총알[m].y - 20;
												Spr거품애니[BubbleIndex].show = true;
												Spr총알[m].show = false;

												if (Spr스프레이[i].power <= 0)
												{
													if (SoundBuffer1ExplodeTime + 100 < System
															.currentTimeMillis())
													{
														gInfo.PlaySound(SndBuff[1]);
														SoundBuffer1ExplodeTime = System
																.currentTimeMillis();
													}
													BubbleIndex++;
													if (BubbleIndex >= 50)
													{
														BubbleIndex = 1;
													}
													Spr거품애니[BubbleIndex].frame = 0;
													Spr거품애니[BubbleIndex].x = Spr스프레이[i].x;
													Spr거품애니[BubbleIndex].y = Spr스프레이[i].y;
													Spr거품애니[BubbleIndex].show = true;
													Spr스프레이[i].show = false;
												}
												break;
											}

										}
										// 스프레이까지 확인한 총알은 다음 총알로 넘어간다
										continue;
									}
								}
							}
						}
					}
					// 앞의 적에 맞은 총알이 있으면 이번 총알 충돌처리를 끝낸다
					continue;
				}
			}

			// 응가(노랑)을 먹으면 점수가 늘어난다
			for (int i = 1; i < 100; i++)
			{
				// Only an Spr응가 between y 300 and 800 can be eaten, and the break stops at the
				// first, so at most one is eaten per frame. Eating gives 10 points, a yellow
				// sparkle 40 px above it and a throttled eat sound.
				if (Spr응가[i].show && Spr응가[i].y > 300 && Spr응가[i].y < 800
						&& gInfo.CrashCheck(Spr파리, Spr응가[i], 0, 15))
				{
					for (int p = 1; p < 100; p++)
					{
						if (Spr반짝노랑[p].show == false)
						{
							Spr반짝노랑[p].trans = 1.0f;
							Spr반짝노랑[p].x = Spr응가[i].x;
							Spr반짝노랑[p].y = Spr응가[i].y - 40;
							Spr반짝노랑[p].show = true;
							break;
						}
					}
					if (SoundBuffer0EatTime + 100 < System.currentTimeMillis())
					{
						gInfo.PlaySound(SndBuff[0]);
						SoundBuffer0EatTime = System.currentTimeMillis();
					}
					Spr응가[i].show = false;
					Score = Score + 10;
					break;
				}

			}

			// 응가큰(노랑)을 먹으면 점수가 늘어난다
			for (int i = 1; i < 100; i++)
			{
				// The same rule applies to the big pickup, worth 100 points. Both loops can
				// succeed in one frame.
				if (Spr응가큰[i].show && Spr응가큰[i].y > 300
						&& Spr응가큰[i].y < 800
						&& gInfo.CrashCheck(Spr파리, Spr응가큰[i], 0, 15))
				{
					for (int p = 1; p < 100; p++)
					{
						if (Spr반짝노랑[p].show == false)
						{
							Spr반짝노랑[p].trans = 1.0f;
							Spr반짝노랑[p].x = Spr응가큰[i].x;
							Spr반짝노랑[p].y = Spr응가큰[i].y - 40;
							Spr반짝노랑[p].show = true;
							break;
						}
					}
					if (SoundBuffer0EatTime + 100 < System.currentTimeMillis())
					{
						gInfo.PlaySound(SndBuff[0]);
						SoundBuffer0EatTime = System.currentTimeMillis();
					}
					Spr응가큰[i].show = false;
					Score = Score + 100;
					break;
				}

			}

			/////////////////////////////////////////////////////// 터널통과
			터널 = false;
			// 터널 becomes true when the player is lined up with, or being pulled into, any cover on
			// screen. While it is true, the hazard checks below are skipped for this frame.
			for (int i = 1; i < 10; i++)
			{

				// 터널공격
				if (Spr터널공격덮개[i].show && Spr터널공격덮개[i].y > 0
						&& Spr터널공격덮개[i].y < 800)
				{
					// Within 10 px of the attack cover's x, the player counts as inside. A first
					// pass within 20 px vertically with crash 0 sets crash to -100 and grants one
					// companion.
					if (Math.abs(Spr터널공격덮개[i].x - Spr파리.x) < 10)
					{
						터널 = true;

						if (Math.abs(Spr터널공격덮개[i].y - Spr파리.y) < 20
								&& Spr터널공격덮개[i].crash == 0)
						{
							Spr터널공격덮개[i].crash = -100;

							// The companion kind starts random, then goes to whichever kind has
							// the fewest visible members. Example: 2 개똥벌레, 1 벌 and 나비[1] shown
							// gives k = 1, a 벌. If 나비[1] is hidden, the result is a 나비.
							int k = MyRand.nextInt(3);
							int k0 = 0;
							int k1 = 0;
							int k2 = 0;
							for (int p = 1; p < 10; p++)
								if (Spr개똥벌레[p].show)
									k0++;
							for (int p = 1; p < 10; p++)
								if (Spr벌[p].show)
									k1++;
							for (int p = 1; p < 10; p++)
								if (Spr나비[p].show)
									k2++;

							if (k0 >= k1 && k2 >= k1)
								k = 1;
							if (k2 >= k0 && k1 >= k0)
								k = 0;
							if (Spr나비[1].show == false)
								k = 2;

							if (k == 0)
								for (int p = 1; p < 10; p++)
								{
									if (Spr개똥벌레[p].show == false)
									{
										// New companions start transparent, 200 px left of the
										// player, with timer set to now. DoGame places them beside
										// the player every frame and fades them in.
										Spr개똥벌레[p].energy = 10;
										Spr개똥벌레[p].trans = 0;
										Spr개똥벌레[p].x = Spr파리.x - 200;
										Spr개똥벌레[p].y = Spr파리.y;
										Spr개똥벌레[p].show = true;
										Spr개똥벌레[p].timer = System
												.currentTimeMillis();
										break;
									}
								}
							if (k == 1)
								for (int p = 1; p < 10; p++)
								{
									if (Spr벌[p].show == false)
									{
										Spr벌[p].energy = 10;
										Spr벌[p].trans = 0;
										Spr벌[p].x = Spr파리.x - 200;
										Spr벌[p].y = Spr파리.y;
										Spr벌[p].show = true;
										Spr벌[p].timer = System
												.currentTimeMillis();
										break;
									}
								}
							if (k == 2)
								for (int p = 1; p < 2; p++)
								{
									// Only slot 1 is tried, so at most one 나비 exists, with 30
									// energy.
									if (Spr나비[p].show == false)
									{
										Spr나비[p].energy = 30;
										Spr나비[p].trans = 0;
										Spr나비[p].x = Spr파리.x - 200;
										Spr나비[p].y = Spr파리.y;
										Spr나비[p].show = true;
										Spr나비[p].timer = System
												.currentTimeMillis();
										break;
									}
								}

						}
					}
					else
					{

						// When the player is 10 to 59 px from the cover and CrashCheck passes, it
						// moves 4 px a frame toward the cover's x. The next touch event sets x
						// again.
						if (Math.abs(Spr터널공격덮개[i].x - Spr파리.x) < 60)
							if (gInfo.CrashCheck(Spr터널공격덮개[i], Spr파리, -90,
									180))
							{
								if (Spr터널공격덮개[i].x > Spr파리.x)
									Spr파리.x += 4;
								else
									Spr파리.x -= 4;
								터널 = true;
							}
					}
				}

				// 터널방어
				if (Spr터널방어덮개[i].show && Spr터널방어덮개[i].y > 0
						&& Spr터널방어덮개[i].y < 800)
				{
					// Defense covers need closer alignment, 7 px sideways and 10 px vertically,
					// and pull harder at 6 px a frame. Their first pass only marks crash and
					// grants nothing.
					if (Math.abs(Spr터널방어덮개[i].x - Spr파리.x) < 7)
					{
						터널 = true;

						if (Math.abs(Spr터널방어덮개[i].y - Spr파리.y) < 10
								&& Spr터널방어덮개[i].crash == 0)
						{
							Spr터널방어덮개[i].crash = -100;
						}
					}
					else
					{

						if (Math.abs(Spr터널방어덮개[i].x - Spr파리.x) < 60)
							if (gInfo.CrashCheck(Spr터널방어덮개[i], Spr파리,
									-90, 180))
							{
								if (Spr터널방어덮개[i].x > Spr파리.x)
									Spr파리.x += 6;
								else
									Spr파리.x -= 6;
								터널 = true;
							}
					}
				}

			}

			// 파리가 터널에서 이동중일떄는 크래쉬 체크를 하지않는다
			if (터널 == false)
			{

				// Every hazard hit ends the game. It plays sound 2, vibrates for 50 ms, shows a
				// bubble and the 전기파랑 effect, and sets 중지, so DoGame leaves play after this
				// frame's drawing. Only hazards with y strictly between 0 and 800 count.
				for (int i = 1; i < 10; i++)
					if (Spr모기[i].show && Spr모기[i].y > 0 && Spr모기[i].y < 800)
						if (gInfo.CrashCheck(Spr모기[i], Spr파리, -20, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr모기[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr모기[i].x;
							Spr거품애니[BubbleIndex].y = Spr모기[i].y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;

						}

				for (int i = 1; i < 10; i++)
					if (Spr잠자리[i].show && Spr잠자리[i].y > 0 && Spr잠자리[i].y < 800)
						if (gInfo.CrashCheck(Spr잠자리[i], Spr파리, -40, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr잠자리[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr잠자리[i].x;
							Spr거품애니[BubbleIndex].y = Spr잠자리[i].y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;
						}

				for (int i = 1; i < 10; i++)
					if (Spr무당벌레[i].show && Spr무당벌레[i].y > 0
							&& Spr무당벌레[i].y < 800)
						if (gInfo.CrashCheck(Spr무당벌레[i], Spr파리, -10, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr무당벌레[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr무당벌레[i].x;
							Spr거품애니[BubbleIndex].y = Spr무당벌레[i].y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;
						}

				// 번개 hits use the red effect, and the bubble goes on the player.
				for (int i = 1; i < 10; i++)
					if (Spr번개[i].show && Spr번개[i].y > 0 && Spr번개[i].y < 800)
						if (gInfo.CrashCheck(Spr번개[i], Spr파리, -30, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr번개[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr파리.x;
							Spr거품애니[BubbleIndex].y = Spr파리.y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기빨강.angle = 0;
							Spr전기빨강.trans = 1;
							Spr전기빨강.x = Spr파리.x;
							Spr전기빨강.y = Spr파리.y;
							Spr전기빨강.show = true;
							중지 = true;

						}

				// The 파리채 stays visible after a hit, and the vibration lasts 100 ms.
				for (int i = 1; i < 10; i++)
					if (Spr파리채[i].show && Spr파리채[i].y > 0
							&& Spr파리채[i].y < 800)
						if (gInfo.CrashCheck(Spr파리채[i], Spr파리, -110, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(100);
							// 매직이펙트, 전기이동 애니메이션, 일시정지

							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr파리.x;
							Spr거품애니[BubbleIndex].y = Spr파리.y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;

						}

				// For enemy shots and water drops, the bubble is placed on the player rather than
				// on the hazard.
				for (int i = 1; i < 50; i++)
					if (Spr적총알[i].show && Spr적총알[i].y > 0
							&& Spr적총알[i].y < 800)
						if (gInfo.CrashCheck(Spr적총알[i], Spr파리, -30, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr적총알[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr파리.x;
							Spr거품애니[BubbleIndex].y = Spr파리.y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;

						}

				for (int i = 1; i < 10; i++)
					if (Spr물방울[i].show && Spr물방울[i].y > 0
							&& Spr물방울[i].y < 800)
						if (gInfo.CrashCheck(Spr물방울[i], Spr파리, -20, 0))
						{
							gInfo.PlaySound(SndBuff[2]);
							PlayVibe(50);
							// 매직이펙트, 전기이동 애니메이션, 일시정지
							Spr물방울[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr파리.x;
							Spr거품애니[BubbleIndex].y = Spr파리.y;
							Spr거품애니[BubbleIndex].show = true;
							Spr전기파랑.angle = 0;
							Spr전기파랑.trans = 1;
							Spr전기파랑.x = Spr파리.x;
							Spr전기파랑.y = Spr파리.y;
							Spr전기파랑.show = true;
							중지 = true;

						}

			}
			// 나비와 적들의 충돌처리
			for (int m = 1; m < 10; m++)
			{
				// A visible 나비 can, in one frame, destroy one enemy shot and one water drop and
				// damage one 모기, one 잠자리 and one 무당벌레. Each contact costs it one energy, and it
				// disappears at 0.
				if (Spr나비[m].show)
				{

					// 나비가 적총알을 부순다
					for (int i = 1; i < 50; i++)
					{
						if (Spr적총알[i].show && Spr적총알[i].y > 0
								&& Spr적총알[i].y < 800
								&& gInfo.CrashCheck(Spr나비[m], Spr적총알[i], 0, 0))
						{
							Spr적총알[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr나비[m].x;
							Spr거품애니[BubbleIndex].y = Spr나비[m].y;
							Spr거품애니[BubbleIndex].show = true;
							for (int pp = 1; pp < 2; pp++)
							{
								for (int p = 1; p < 20; p++)
								{
									if (Spr반짝파랑[p].show == false)
									{
										Spr반짝파랑[p].trans = 1.0f;
										Spr반짝파랑[p].x = Spr나비[m].x;
										Spr반짝파랑[p].y = Spr나비[m].y - 5;
										Spr반짝파랑[p].show = true;
										break;
									}
								}
							}
							Spr나비[m].energy = Spr나비[m].energy - 1;
							if (Spr나비[m].energy <= 0)
							{
								Spr나비[m].show = false;
							}
							break;
						}
					}

					for (int i = 1; i < 10; i++)
					{
						if (Spr물방울[i].show && Spr물방울[i].y > 0
								&& Spr물방울[i].y < 800
								&& gInfo.CrashCheck(Spr나비[m], Spr물방울[i], 0, 0))
						{
							Spr물방울[i].show = false;
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr나비[m].x;
							Spr거품애니[BubbleIndex].y = Spr나비[m].y;
							Spr거품애니[BubbleIndex].show = true;
							// This outer loop runs 19 times, so destroying a water drop bursts
							// into up to 19 blue sparkles, where the enemy shot case above emits
							// one.
							for (int pp = 1; pp < 20; pp++)
							{
								for (int p = 1; p < 20; p++)
								{
									if (Spr반짝파랑[p].show == false)
									{
										Spr반짝파랑[p].trans = 1.0f;
										Spr반짝파랑[p].x = Spr나비[m].x;
										Spr반짝파랑[p].y = Spr나비[m].y - 10
												+ MyRand.nextInt(30);
										Spr반짝파랑[p].show = true;
										break;
									}
								}
							}
							Spr나비[m].energy = Spr나비[m].energy - 1;
							if (Spr나비[m].energy <= 0)
							{
								Spr나비[m].show = false;
							}
							break;
						}
					}

					for (int i = 1; i < 10; i++)
					{
						if (Spr모기[i].show && Spr모기[i].y >= 0
								&& Spr모기[i].y < 800 && Spr나비[m].show
								&& Spr나비[m].y > 0 && Spr나비[m].y < 800
								&& gInfo.CrashCheck(Spr나비[m], Spr모기[i], 0, 0))
						{
							// The 나비 deals 1 damage and gives 3 points per contact, and a kill
							// drops two Spr응가큰. With its 1 energy, a 모기 dies on the first contact.
							Spr모기[i].energy = Spr모기[i].energy - 1;
							Score = Score + 3;

							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr모기[i].x;
							Spr거품애니[BubbleIndex].y = Spr모기[i].y;
							Spr거품애니[BubbleIndex].show = true;

							for (int pp = 1; pp < 2; pp++)
								for (int p = 1; p < 20; p++)
								{
									if (Spr반짝파랑[p].show == false)
									{
										Spr반짝파랑[p].trans = 1.0f;
										Spr반짝파랑[p].x = Spr나비[m].x;
										Spr반짝파랑[p].y = Spr나비[m].y - 5;
										Spr반짝파랑[p].show = true;
										break;
									}
								}

							if (Spr모기[i].energy <= 0)
							{
								for (int k2 = 0; k2 < 2; k2++)
								{
									for (int p = 1; p < 100; p++)
									{
										if (Spr응가큰[p].show == false)
										{
											Spr응가큰[p].x = Spr모기[i].x
													+ MyRand.nextInt(20)
													- MyRand.nextInt(10);
											Spr응가큰[p].y = Spr모기[i].y
													+ MyRand.nextInt(20)
													- MyRand.nextInt(60);
											Spr응가큰[p].show = true;
											break;
										}
									}
								}
								Spr모기[i].show = false;
							}

							Spr나비[m].energy = Spr나비[m].energy - 1;
							if (Spr나비[m].energy <= 0)
							{
								// Sound 2 also marks a 나비 running out of energy.
								gInfo.PlaySound(SndBuff[2]);
								Spr나비[m].show = false;
							}
							break;
						}

					}

					for (int i = 1; i < 10; i++)
					{
						// 잠자리 걸린이후 응가큰를 만든다
						if (Spr잠자리[i].show && Spr잠자리[i].y >= 0
								&& Spr잠자리[i].y < 800 && Spr나비[m].show
								&& Spr나비[m].y > 0 && Spr나비[m].y < 800
								&& gInfo.CrashCheck(Spr나비[m], Spr잠자리[i], 0, 0))
						{
							Spr잠자리[i].energy = Spr잠자리[i].energy - 1;
							Score = Score + 3;

							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr잠자리[i].x;
							Spr거품애니[BubbleIndex].y = Spr잠자리[i].y;
							Spr거품애니[BubbleIndex].show = true;

							for (int pp = 1; pp < 20; pp++)
								for (int p = 1; p < 20; p++)
								{
									if (Spr반짝파랑[p].show == false)
									{
										Spr반짝파랑[p].trans = 1.0f;
										Spr반짝파랑[p].x = Spr나비[m].x;
										Spr반짝파랑[p].y = Spr나비[m].y - 10;
										Spr반짝파랑[p].show = true;
										break;
									}
								}
							if (Spr잠자리[i].energy <= 0)
							{
								for (int k2 = 0; k2 < 2; k2++)
								{
									for (int p = 1; p < 100; p++)
									{
										if (Spr응가큰[p].show == false)
										{
											Spr응가큰[p].x = Spr잠자리[i].x
													+ MyRand.nextInt(20)
													- MyRand.nextInt(10);
											Spr응가큰[p].y = Spr잠자리[i].y
													- 5 + MyRand.nextInt(20)
													- MyRand.nextInt(60);
											Spr응가큰[p].show = true;
											break;
										}
									}
								}
								Spr잠자리[i].show = false;
							}
							Spr나비[m].energy = Spr나비[m].energy - 1;
							if (Spr나비[m].energy <= 0)
							{
								gInfo.PlaySound(SndBuff[2]);
								Spr나비[m].show = false;
							}
							break;
						}
					}

					for (int i = 1; i < 10; i++)
					{
						if (Spr무당벌레[i].show && Spr무당벌레[i].y >= 0
								&& Spr무당벌레[i].y < 800 && Spr나비[m].show
								&& Spr나비[m].y > 0 && Spr나비[m].y < 800
								&& gInfo.CrashCheck(Spr나비[m], Spr무당벌레[i], 0, 0))
						{
							Spr무당벌레[i].energy = Spr무당벌레[i].energy - 1;
							Score = Score + 3;

							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr무당벌레[i].x;
							Spr거품애니[BubbleIndex].y = Spr무당벌레[i].y;
							Spr거품애니[BubbleIndex].show = true;

							for (int pp = 1; pp < 2; pp++)
								for (int p = 1; p < 20; p++)
								{
									if (Spr반짝파랑[p].show == false)
									{
										Spr반짝파랑[p].trans = 1.0f;
										Spr반짝파랑[p].x = Spr나비[m].x;
										Spr반짝파랑[p].y = Spr나비[m].y - 5;
										Spr반짝파랑[p].show = true;
										break;
									}
								}

							if (Spr무당벌레[i].energy <= 0)
							{
								for (int k2 = 0; k2 < 2; k2++)
								{
									for (int p = 1; p < 100; p++)
									{
										if (Spr응가큰[p].show == false)
										{
											Spr응가큰[p].x = Spr무당벌레[i].x
													+ MyRand.nextInt(20)
													- MyRand.nextInt(10);
											Spr응가큰[p].y = Spr무당벌레[i].y
													+ MyRand.nextInt(20)
													- MyRand.nextInt(60);
											Spr응가큰[p].show = true;
											break;
										}
									}
								}
								Spr무당벌레[i].show = false;
							}
							Spr나비[m].energy = Spr나비[m].energy - 1;
							if (Spr나비[m].energy <= 0)
							{
								gInfo.PlaySound(SndBuff[2]);
								Spr나비[m].show = false;
							}
							break;
						}
					}
				}

			}

			// Ghost pickup: 500 points and nine yellow sparkles. Then every visible enemy shot,
			// and every visible 번개, 파리채, 모기, 잠자리, 먹구름, 스프레이, 물방울 and 무당벌레 in slots 1 to 9, is
			// removed and replaced by an Spr응가큰 and a bubble at its spot. 흰구름, tunnels and
			// companions are left alone.
			if (Spr유령.show && Spr유령.y > 0 && Spr유령.y < 800)
				if (gInfo.CrashCheck(Spr유령, Spr파리, -20, 0))
				{
					gInfo.PlaySound(SndBuff[5]);
					gInfo.PlaySound(SndBuff[1]);
					Score += 500;
					// Hidden first, but its x and y are still read below to place the sparkles.
					Spr유령.show = false;
					// 노랑 반짝이 특수효과
					for (int pp = 1; pp < 10; pp++)
					{
						for (int p = 1; p < 100; p++)
						{
							if (Spr반짝노랑[p].show == false)
							{
								Spr반짝노랑[p].trans = 1.0f;
								Spr반짝노랑[p].x = Spr유령.x
										+ MyRand.nextInt(20)
										- MyRand.nextInt(20);
								Spr반짝노랑[p].y = Spr유령.y
										+ MyRand.nextInt(20)
										- MyRand.nextInt(20);
								Spr반짝노랑[p].show = true;
								break;
							}
						}
					}
					for (int i = 1; i < 50; i++)
					{
						if (Spr적총알[i].show)
						{
							Spr적총알[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr적총알[i].x;
									Spr응가큰[p].y = Spr적총알[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr적총알[i].x;
							Spr거품애니[BubbleIndex].y = Spr적총알[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
					}
					for (int i = 1; i < 10; i++)
					{
						if (Spr번개[i].show)
						{
							Spr번개[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr번개[i].x;
									Spr응가큰[p].y = Spr번개[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr번개[i].x;
							Spr거품애니[BubbleIndex].y = Spr번개[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr파리채[i].show)
						{
							// frame is reset, so a swatter removed mid-swing starts from its first
							// frame when it spawns again.
							Spr파리채[i].frame = 0;
							Spr파리채[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr파리채[i].x;
									Spr응가큰[p].y = Spr파리채[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr파리채[i].x;
							Spr거품애니[BubbleIndex].y = Spr파리채[i].y;
							Spr거품애니[BubbleIndex].show = true;
							// The swatter goes back above the screen once its dropping and
							// bubble have its position.
							Spr파리채[i].y = -800;
						}
						if (Spr모기[i].show)
						{
							Spr모기[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr모기[i].x;
									Spr응가큰[p].y = Spr모기[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr모기[i].x;
							Spr거품애니[BubbleIndex].y = Spr모기[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr잠자리[i].show)
						{
							Spr잠자리[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr잠자리[i].x;
									Spr응가큰[p].y = Spr잠자리[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr잠자리[i].x;
							Spr거품애니[BubbleIndex].y = Spr잠자리[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr먹구름[i].show)
						{
							Spr먹구름[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr먹구름[i].x;
									Spr응가큰[p].y = Spr먹구름[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr먹구름[i].x;
							Spr거품애니[BubbleIndex].y = Spr먹구름[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr스프레이[i].show)
						{
							Spr스프레이[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr스프레이[i].x;
									Spr응가큰[p].y = Spr스프레이[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr스프레이[i].x;
							Spr거품애니[BubbleIndex].y = Spr스프레이[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr물방울[i].show)
						{
							Spr물방울[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr물방울[i].x;
									Spr응가큰[p].y = Spr물방울[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr물방울[i].x;
							Spr거품애니[BubbleIndex].y = Spr물방울[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
						if (Spr무당벌레[i].show)
						{
							Spr무당벌레[i].show = false;
							for (int p = 1; p < 100; p++)
							{
								if (Spr응가큰[p].show == false)
								{
									Spr응가큰[p].x = Spr무당벌레[i].x;
									Spr응가큰[p].y = Spr무당벌레[i].y;
									Spr응가큰[p].show = true;
									break;
								}
							}
							BubbleIndex++;
							if (BubbleIndex >= 50)
							{
								BubbleIndex = 1;
							}
							Spr거품애니[BubbleIndex].frame = 0;
							Spr거품애니[BubbleIndex].x = Spr무당벌레[i].x;
							Spr거품애니[BubbleIndex].y = Spr무당벌레[i].y;
							Spr거품애니[BubbleIndex].show = true;
						}
					}
				}

			// 벌레들의 총알
			if (Spr개똥벌레[1].show || Spr벌[1].show)
			{

				for (int i = 1; i < 50; i++)
					Spr총알[i].PutSprite(gInfo);

				// 총알이 적을 따라가는 자동 공격
				if (Level == 1 || Level == 2 || Level == 3 || Level == 4
						|| Level == 5 || Level == 6 || Level > 1)
				{

					// Shots 1 to 3 track the 모기 in the same slot, 4 to 6 track 잠자리 1 to 3, and 7
					// to 9 track 무당벌레 1 to 3. A shot more than 16 px from its target's x steps 15
					// px toward it, and all of them rise 15 px a frame. Only slot 1 of 개똥벌레 and 벌
					// is tested above, so a companion in another slot alone does not turn this on.
					for (int i = 1; i < 4; i++)
					{
						if (Spr총알[i].show)
						{
							if (Spr모기[i].show)
							{
								if (Math.abs(Spr총알[i].x - Spr모기[i].x) > 16)
								{
									if (Spr총알[i].x > Spr모기[i].x)
										Spr총알[i].x -= 15;
									else
										Spr총알[i].x += 15;
								}
								Spr총알[i].y -= 15;
							}
							else
							{
								// With its target hidden, the shot just rises and is freed above y
								// -150.
								Spr총알[i].y -= 15;
								if (Spr총알[i].y < -150)
									Spr총알[i].show = false;
							}
						}
					}

					for (int i = 4; i < 7; i++)
					{
						if (Spr총알[i].show)
						{
							if (Spr잠자리[i - 3].show)
							{
								if (Math.abs(Spr총알[i].x - Spr잠자리[i - 3].x) > 16)
								{
									if (Spr총알[i].x > Spr잠자리[i - 3].x)
										Spr총알[i].x -= 15;
									else
										Spr총알[i].x += 15;
								}
								Spr총알[i].y -= 15;
							}
							else
							{
								Spr총알[i].y -= 15;
								if (Spr총알[i].y < -150)
									Spr총알[i].show = false;
							}
						}
					}

					for (int i = 7; i < 10; i++)
					{
						if (Spr총알[i].show)
						{
							if (Spr무당벌레[i - 6].show)
							{
								if (Math.abs(Spr총알[i].x - Spr무당벌레[i - 6].x) > 16)
								{
									if (Spr총알[i].x > Spr무당벌레[i - 6].x)
										Spr총알[i].x -= 15;
									else
										Spr총알[i].x += 15;
								}
								Spr총알[i].y -= 15;
							}
							else
							{
								Spr총알[i].y -= 15;
								if (Spr총알[i].y < -150)
									Spr총알[i].show = false;
							}
						}
					}

					// Shots 10 to 49 fly straight up.
					for (int i = 10; i < 50; i++)
					{
						Spr총알[i].y -= 15;
						if (Spr총알[i].y < -150)
							Spr총알[i].show = false;
					}

				}
				else
				{
					for (int i = 1; i < 50; i++)
					{
						Spr총알[i].y -= 15;
						if (Spr총알[i].y < -150)
							Spr총알[i].show = false;
					}
				}
			}
			else
			{
				// Without 개똥벌레[1] or 벌[1], every shot flies straight up 15 px a frame and is freed
				// above y -150.
				for (int i = 1; i < 50; i++)
				{
					Spr총알[i].y -= 15;
					if (Spr총알[i].y < -150)
						Spr총알[i].show = false;
				}
			}

		}
	}

	// 게임 조정 /////////////////////////
	public void DoGame()
	{
		// The lock serialises this frame with any other code that locks the same object. gl must
		// be non-null here, because synchronizing on null throws NullPointerException.
		synchronized (gl)
		{
			// Logic runs before drawing, so objects that UpdateGame spawns or moves appear in this
			// same frame. The draw order below sets the layering: later calls appear on top.
			UpdateGame();

			if (GameMode == GameType.LOGO_SCREEN)
			{

			}
			else if (GameMode == GameType.MAIN_SCREEN)
			{

			}
			else if (GameMode == GameType.GAME_SCREEN)
			{

				// 배경
				Spr배경.PutImage(gInfo, 0, LocBackY - 800 + 2);
				// Three copies 798 px apart cover the screen while LocBackY moves between -800 and
				// 0, e.g. at -400 they sit at -1198, -400 and 398. The 2 px overlap hides the
				// seams.
				Spr배경.PutImage(gInfo, 0, LocBackY);
				Spr배경.PutImage(gInfo, 0, LocBackY + 800 - 2);

				if (Spr유령.show)
				{
					// Each moving object here updates its position, is drawn, and is freed a
					// margin below ScreenY. The ghost falls 3.6 px a frame and is freed 100 px
					// below.
					Spr유령.y += 3.6;
					Spr유령.DrawSprite(gInfo);
					Spr유령.AddFrameLoop(0.1f);
					if (Spr유령.y > (int) gInfo.ScreenY + 100)
					{
						Spr유령.show = false;
					}
				}

				// 날파리 움직여 보자~~*********************************************

				// 적들의 이동
				for (int i = 1; i < 10; i++)
				{
					if (Spr모기[i].show)
					{
						// Falling speeds per frame: 모기 6, 잠자리 7, 무당벌레 5.
						Spr모기[i].y += 6;
						Spr모기[i].DrawSprite(gInfo);
						Spr모기[i].AddFrameLoop(0.5f);
						if (Spr모기[i].y > (int) gInfo.ScreenY + 100)
						{
							Spr모기[i].show = false;
						}
					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr잠자리[i].show)
					{
						Spr잠자리[i].y += 7;
						Spr잠자리[i].DrawSprite(gInfo);
						Spr잠자리[i].AddFrameLoop(0.5f);
						if (Spr잠자리[i].y > (int) gInfo.ScreenY + 200)
						{
							Spr잠자리[i].show = false;
						}
					}
				}

				// 무당벌레
				for (int i = 1; i < 10; i++)
				{
					if (Spr무당벌레[i].show)
					{
						Spr무당벌레[i].y += 5;
						Spr무당벌레[i].DrawSprite(gInfo);
						Spr무당벌레[i].AddFrameLoop(0.5f);
						if (Spr무당벌레[i].y > (int) gInfo.ScreenY + 200)
						{
							Spr무당벌레[i].show = false;
						}
					}
				}

				// 스프레이
				for (int i = 1; i < 10; i++)
				{
					if (Spr스프레이[i].show)
					{

						// The spray drifts 3.1 px a frame away from the side it entered and 2.5 px
						// down.
						if (Spr스프레이[i].direct == 0)
							Spr스프레이[i].x += 3.1;
						else
							Spr스프레이[i].x -= 3.1;
						Spr스프레이[i].y += 2.5;
						Spr스프레이[i].DrawSprite(gInfo);
						Spr스프레이[i].AddFrameLoop(0.15f);
						if (Spr스프레이[i].y > (int) gInfo.ScreenY + 200)
						{
							Spr스프레이[i].show = false;
						}
						// move counts frames, and each time it reaches type, one enemy shot starts
						// at the spray's position and energy drops by one. Example: type 50 and
						// energy 120 give a shot every 50 frames until 120 are fired or the spray
						// leaves.
						if (Spr스프레이[i].energy > 0)
						{
							Spr스프레이[i].move++;
							if (Spr스프레이[i].move >= Spr스프레이[i].type)
							{
								Spr스프레이[i].move = 0;
								Spr스프레이[i].energy--;// 남은 발사 횟수
								for (int p = 1; p < 50; p++)
									if (Spr적총알[p].show == false)
									{
										Spr적총알[p].x = Spr스프레이[i].x;
										Spr적총알[p].y = Spr스프레이[i].y;
										Spr적총알[p].show = true;
										break;
									}
							}
						}
					}
				}

				// 터널방어
				for (int i = 1; i < 10; i++)
				{
					if (Spr터널방어[i].show)
					{
						// Tunnels fall 3.2 px a frame. Their covers are placed over them further
						// down, after the player is drawn.
						Spr터널방어[i].y += 3.2;
						Spr터널방어[i].DrawSprite(gInfo);

						if (Spr터널방어[i].y > (int) gInfo.ScreenY + 150)
						{
							Spr터널방어[i].show = false;
						}
					}
				}

				// 터널공격
				for (int i = 1; i < 10; i++)
				{
					if (Spr터널공격[i].show)
					{
						Spr터널공격[i].y += 3.2;
						Spr터널공격[i].DrawSprite(gInfo);

						if (Spr터널공격[i].y > (int) gInfo.ScreenY + 150)
						{
							Spr터널공격[i].show = false;
						}
					}
				}

				// 총알
				for (int i = 1; i < 50; i++)
					if (Spr총알[i].show)
					{
						Spr총알[i].DrawSprite(gInfo);
					}

				for (int i = 1; i < 50; i++)
				{
					if (Spr적총알[i].show)
					{
						// Enemy shots fall 5 px a frame and are freed 20 px below the screen.
						Spr적총알[i].y += 5;
						Spr적총알[i].DrawSprite(gInfo);
						if (Spr적총알[i].y > (int) gInfo.ScreenY + 20)
						{
							Spr적총알[i].show = false;
						}
					}
				}

				// 나(파리)
				Spr파리.DrawSprite(gInfo);
				// The player is drawn after the shots, so it sits on top of them. The pickups and
				// tunnel covers drawn next go over it.
				Spr파리.AddFrameLoop(0.5f);

				for (int i = 1; i < 100; i++)
				{
					if (Spr응가[i].show)
					{
						Spr응가[i].y += 4;
						Spr응가[i].DrawSprite(gInfo);
						if (Spr응가[i].y > (int) gInfo.ScreenY + 100)
						{
							Spr응가[i].show = false;
						}
						// move picks a mode from 1 to 6. Modes 1 to 4 shrink or grow one axis by
						// 0.01 zoom a frame until the size crosses 37 or 40, then set move to 0 so
						// a new mode is picked next frame. Modes 5 and 6 do nothing and are
						// re-rolled next frame, which gives short pauses.
						if (Spr응가[i].move < 1 || Spr응가[i].move > 4)
						{
							int k = MyRand.nextInt(6) + 1;
							Spr응가[i].move = k;
						}
						if (Spr응가[i].move == 1)
						{
							Spr응가[i].Zoom(gInfo, -0.01f, 0);
							if (Spr응가[i].GetXsize() < 37)
								Spr응가[i].move = 0;
						}
						if (Spr응가[i].move == 2)
						{
							Spr응가[i].Zoom(gInfo, 0.01f, 0);
							if (Spr응가[i].GetXsize() > 40)
								Spr응가[i].move = 0;
						}
						if (Spr응가[i].move == 3)
						{
							Spr응가[i].Zoom(gInfo, 0, -0.01f);
							if (Spr응가[i].GetYsize() < 37)
								Spr응가[i].move = 0;
						}
						if (Spr응가[i].move == 4)
						{
							Spr응가[i].Zoom(gInfo, 0, 0.01f);
							if (Spr응가[i].GetYsize() > 40)
								Spr응가[i].move = 0;
						}
					}
				}

				for (int i = 1; i < 100; i++)
				{
					if (Spr응가큰[i].show)
					{
						Spr응가큰[i].y += 4.3;
						Spr응가큰[i].DrawSprite(gInfo);
						if (Spr응가큰[i].y > (int) gInfo.ScreenY + 100)
						{
							Spr응가큰[i].show = false;
						}
						if (Spr응가큰[i].move < 1 || Spr응가큰[i].move > 4)
						{
							int k = MyRand.nextInt(6) + 1;
							Spr응가큰[i].move = k;
						}
						if (Spr응가큰[i].move == 1)
						{
							Spr응가큰[i].Zoom(gInfo, -0.01f, 0);
							// Big pickups use the same wobble between sizes 62 and 65.
							if (Spr응가큰[i].GetXsize() < 62)
								Spr응가큰[i].move = 0;
						}
						if (Spr응가큰[i].move == 2)
						{
							Spr응가큰[i].Zoom(gInfo, 0.01f, 0);
							if (Spr응가큰[i].GetXsize() > 65)
								Spr응가큰[i].move = 0;
						}
						if (Spr응가큰[i].move == 3)
						{
							Spr응가큰[i].Zoom(gInfo, 0, -0.01f);
							if (Spr응가큰[i].GetYsize() < 62)
								Spr응가큰[i].move = 0;
						}
						if (Spr응가큰[i].move == 4)
						{
							Spr응가큰[i].Zoom(gInfo, 0, 0.01f);
							if (Spr응가큰[i].GetYsize() > 65)
								Spr응가큰[i].move = 0;
						}
					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr터널방어[i].show)
					{
						// Covers copy their tunnel's position here, after the player and pickups,
						// so they draw over them. UpdateGame tests the covers, so its tunnel
						// checks use this position on the next frame.
						Spr터널방어덮개[i].x = Spr터널방어[i].x;
						Spr터널방어덮개[i].y = Spr터널방어[i].y;
						Spr터널방어덮개[i].DrawSprite(gInfo);
						Spr터널방어덮개[i].show = true;
					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr터널공격[i].show)
					{
						Spr터널공격덮개[i].x = Spr터널공격[i].x;
						Spr터널공격덮개[i].y = Spr터널공격[i].y;
						Spr터널공격덮개[i].DrawSprite(gInfo);
						Spr터널공격덮개[i].show = true;
					}
				}

				// 개똥벌레
				int cnt = 0;
				for (int i = 1; i < 10; i++)
				{
					if (Spr개똥벌레[i].show)
					{
						// cnt numbers the visible 개똥벌레 in slot order, placing the n-th one n × 65
						// px left of the player and 20 px below it, e.g. 65 and 130 px for two.
						cnt++;

						// Fades in by 0.001 a frame, about 1000 frames to full opacity.
						if (Spr개똥벌레[i].trans < 1.0f)
							Spr개똥벌레[i].trans += 0.001f;

						Spr개똥벌레[i].x = Spr파리.x - cnt * 65;
						Spr개똥벌레[i].y = Spr파리.y + 20;
						Spr개똥벌레[i].DrawSprite(gInfo);
						Spr개똥벌레[i].AddFrameLoop(0.5f);

						// Every 500 ms each 개똥벌레 takes the first free shot slot from 1 to 49. A
						// full array skips the shot.
						if (Spr개똥벌레[i].timer + (500) < System
								.currentTimeMillis())
						{
							Spr개똥벌레[i].timer = System.currentTimeMillis();
							for (int k = 1; k < 50; k++)
								if (Spr총알[k].show == false)
								{
									Spr총알[k].x = Spr개똥벌레[i].x;
									Spr총알[k].y = Spr개똥벌레[i].y;
									Spr총알[k].show = true;
									break;
								}
						}

					}
				}

				// 벌
				cnt = 0;
				for (int i = 1; i < 10; i++)
				{
					if (Spr벌[i].show)
					{
						cnt++;

						if (Spr벌[i].trans < 1.0f)
							Spr벌[i].trans += 0.001f;

						// Bees line up the same way, to the right of the player.
						Spr벌[i].x = Spr파리.x + cnt * 65;
						Spr벌[i].y = Spr파리.y + 20;
						Spr벌[i].DrawSprite(gInfo);
						Spr벌[i].AddFrameLoop(0.5f);

						if (Spr벌[i].timer + (500) < System.currentTimeMillis())
						{
							Spr벌[i].timer = System.currentTimeMillis();
							for (int k = 1; k < 50; k++)
								if (Spr총알[k].show == false)
								{
									Spr총알[k].x = Spr벌[i].x;
									Spr총알[k].y = Spr벌[i].y;
									Spr총알[k].show = true;
									break;
								}
						}

					}
				}

				// 나비
				cnt = 0;
				for (int i = 1; i < 10; i++)
				{
					if (Spr나비[i].show)
					{
						cnt++;

						if (Spr나비[i].trans < 1.0f)
							Spr나비[i].trans += 0.001f;

						Spr나비[i].x = Spr파리.x;
						// Butterflies stack above the player, the n-th at 60 + 40n px up, so 100
						// px for the single 나비 that slot 1 allows.
						Spr나비[i].y = Spr파리.y - 60 - cnt * 40;
						Spr나비[i].DrawSprite(gInfo);
						Spr나비[i].AddFrameLoop(0.25f);

					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr흰구름[i].show)
					{
						// 흰구름 falls 2.9 px a frame.
						Spr흰구름[i].y += 2.9;
						Spr흰구름[i].DrawSprite(gInfo);

						if (Spr흰구름[i].y > (int) gInfo.ScreenY + 200)
						{
							Spr흰구름[i].show = false;
						}
					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr번개[i].show)
					{
						// 번개 falls 10.2 px a frame and stays live until 800 px below the screen.
						Spr번개[i].y += 10.2;
						Spr번개[i].DrawSprite(gInfo);

						if (Spr번개[i].y > (int) gInfo.ScreenY + 800)
						{
							Spr번개[i].show = false;
						}
					}
				}

				for (int i = 1; i < 10; i++)
				{
					if (Spr먹구름[i].show)
					{
						Spr먹구름[i].y += 3.1;
						Spr먹구름[i].DrawSprite(gInfo);

						if (Spr먹구름[i].y > (int) gInfo.ScreenY + 200)
						{
							Spr먹구름[i].show = false;
						}
						// Thunder plays while y is strictly between 70 and 73, one frame at 3.1 px
						// a frame. The PutAni bands at 70 to 94 and 110 to 134 flash the cloud
						// before it releases lightning between 150 and 154.
						if (Spr먹구름[i].y > 70 && Spr먹구름[i].y < 73)
							gInfo.PlaySound(SndBuff[3]);
						if (Spr먹구름[i].y > 70 && Spr먹구름[i].y < 94)
							Pattern[0].PutAni(gInfo, (int) Spr먹구름[i].x,
									(int) Spr먹구름[i].y, 18, 0, 0.7f, 0.7f);
						if (Spr먹구름[i].y > 70 + 40 && Spr먹구름[i].y < 134)
							Pattern[0].PutAni(gInfo, (int) Spr먹구름[i].x,
									(int) Spr먹구름[i].y, 18, 0, 0.7f, 0.7f);

					}
				}

				// 보글애니 처리 및 그린다
				for (int i = 1; i < 50; i++)
				{
					if (Spr거품애니[i].show)
					{
						// Bubbles advance 0.3 animation frames per tick, spin, sink 3 px, and free
						// themselves at EndFrame.
						Spr거품애니[i].DrawSprite(gInfo);
						Spr거품애니[i].AddFrame(0.3f);
						Spr거품애니[i].angle++;
						Spr거품애니[i].y += 3;
						if (Spr거품애니[i].EndFrame())
						{
							Spr거품애니[i].frame = 0;
							Spr거품애니[i].show = false;
						}
					}
				}

				// 물방울
				for (int i = 1; i < 10; i++)
				{
					if (Spr물방울[i].show)
					{
						Spr물방울[i].DrawSprite(gInfo);
						// Water drops hover for 70 frames, shifting x by -2 to +2 each frame, then
						// fall 15 px a frame.
						if (Spr물방울[i].move < 70)
						{
							Spr물방울[i].x = Spr물방울[i].x - MyRand.nextInt(3)
									+ MyRand.nextInt(3);
							Spr물방울[i].move++;
						}
						else
						{
							Spr물방울[i].y += 15;
							if (Spr물방울[i].y > (int) gInfo.ScreenY + 200)
							{
								Spr물방울[i].move = 0;
								Spr물방울[i].show = false;
							}
						}
					}
				}

				// 파리채
				for (int i = 1; i < 10; i++)
				{
					if (Spr파리채[i].show)
					{
						Spr파리채[i].DrawSprite(gInfo);
						// Swatter: 120 frames falling 11 px (from -800 to 520), 15 frames
						// advancing its animation, then rising 20 px a frame while rewinding until
						// it is above -800.
						if (Spr파리채[i].move < 120)
						{
							Spr파리채[i].y += 11;
							Spr파리채[i].move++;
						}
						else
						{
							if (Spr파리채[i].move < 135)
							{
								Spr파리채[i].AddFrame(1);
								Spr파리채[i].move++;
							}
							else
							{
								Spr파리채[i].y -= 20;
								Spr파리채[i].SubFrame(1);
								if (Spr파리채[i].y < -800)
								{
									Spr파리채[i].frame = 0;
									Spr파리채[i].show = false;
								}
							}
						}
						// move equals 133 only in the frame that increments it from 132, so the
						// whip sound plays once per swing.
						if (Spr파리채[i].move == 133)
							gInfo.PlaySound(SndBuff[4]);
					}
				}

				// 응가에서 나오는 노랑 반짝이
				for (int i = 1; i < 100; i++)
				{
					if (Spr반짝노랑[i].show)
					{
						// Yellow sparkles rise 2 px and fade 0.025 a frame, vanishing after 40
						// frames.
						Spr반짝노랑[i].y -= 2;
						Spr반짝노랑[i].trans -= 0.025;
						Spr반짝노랑[i].angle += 2;
						Spr반짝노랑[i].DrawSprite(gInfo);
						if (Spr반짝노랑[i].trans <= 0)
						{
							Spr반짝노랑[i].show = false;
						}
					}
				}

				// 나비에서 나오는 파랑 반짝이
				for (int i = 1; i < 20; i++)
				{
					if (Spr반짝파랑[i].show)
					{
						Spr반짝파랑[i].y -= 2;
						// Blue sparkles fade 0.08 a frame, lasting about 13 frames.
						Spr반짝파랑[i].trans -= 0.08;
						Spr반짝파랑[i].DrawSprite(gInfo);
						if (Spr반짝파랑[i].trans <= 0)
						{
							Spr반짝파랑[i].show = false;
						}
					}
				}

				// 전기빨강/전기파랑 처리 및 그린다
				if (Spr전기빨강.show)
				{
					// A hit sets 중지 in the same update, so this frame's drawing is the only one
					// before the menu loads. The next LoadGameData rebuilds these effects hidden.
					Spr전기빨강.trans -= 0.01;
					Spr전기빨강.DrawSprite(gInfo);
					Spr전기빨강.angle += 15;
				}

				if (Spr전기파랑.show)
				{
					Spr전기파랑.trans -= 0.01;
					Spr전기파랑.DrawSprite(gInfo);
					Spr전기파랑.angle += 15;
				}

				// 레벨업 Sprite 그리기
				if (SprLevelUp.show)
				{
					SprLevelUp.DrawSprite(gInfo);
					// The banner slides 5 px right a frame while fading in, until x passes half
					// the screen width. It then fades out 0.01 a frame while growing and hides at
					// trans 0. For ScreenX 480 the slide from -150 takes 79 frames.
					if (SprLevelUp.x <= (int) gInfo.ScreenX / 2)
					{
						SprLevelUp.x += 5;
						SprLevelUp.trans += 0.01f;
					}
					else
					{
						SprLevelUp.trans -= 0.01f;
						SprLevelUp.Zoom(gInfo, 0.1f, 0.1f);
						if (SprLevelUp.trans <= 0)
							SprLevelUp.show = false;

					}

					// Each frame the banner shows, it emits one yellow sparkle from slots 1 to 19,
					// within ±119 px sideways and ±19 px vertically.
					for (int p = 1; p < 20; p++)
					{
						if (Spr반짝노랑[p].show == false)
						{
							Spr반짝노랑[p].trans = 1.0f;
							Spr반짝노랑[p].x = SprLevelUp.x + MyRand.nextInt(120)
									- MyRand.nextInt(120);
							Spr반짝노랑[p].y = SprLevelUp.y + MyRand.nextInt(20)
									- MyRand.nextInt(20);
							Spr반짝노랑[p].show = true;
							break;
						}
					}

				}

				// 게임점수 그리기
				String str = String.valueOf(Score);
				// Draws each decimal digit at half size, left to right from x 20 every 23 px at y
				// 750, e.g. 305 puts 3, 0 and 5 at x 20, 43 and 66.
				for (int k = 0; k < str.length(); k++)
				{
					String str2 = str.substring(k, k + 1);
					Pattern[2].PutAni(gInfo, k * 23 + 20, 750, 0,
							Integer.parseInt(str2), 0.5f, 0.5f);
				}
			}

			// Game over is handled after drawing, so the final frame is shown first.
			if (중지)
			{
				중지 = false;

				// Writes the new best to the first location. If that file still does not exist
				// afterwards, it writes the fallback location that LoadIntroData also checks.
				if (최고점수 < Score)
				{
					// 점수기록 파일쓰기
					byte data[];
					String path = "/storage/sdcard0/SampleStudio/SavingPrivateFly/";
					String fileName = "SavingPrivateFlyScore.txt";
					String str = String.valueOf(Score);
					data = str.getBytes();
					writeFile(path + fileName, data);

					File file2 = new File(
							"/storage/sdcard0/SampleStudio/SavingPrivateFly/SavingPrivateFlyScore.txt");

					if (!file2.exists())
					{
						path = "/sdcard/SampleStudio/SavingPrivateFly/";
						fileName = "SavingPrivateFlyScore.txt";
						str = String.valueOf(Score);
						data = str.getBytes();
						writeFile(path + fileName, data);
					}

				}

				// Level 0 makes the next game start from the level 1 table. The music is released
				// before LoadIntroData switches to the menu, which starts no music of its own.
				Level = 0;
				Music.release();
				LoadIntroData();

			}

			// Draws the live buttons. During play TotalButton is 0, so nothing is drawn.
			for (int i = 0; i < TotalButton; i++)
				Button[i].DrawSprite(gl, gInfo, null);

			// Fades in by 0.04 a frame, 25 frames from 0 to 1, then clamps.
			if (FadeMode == 0)
			{
				gInfo.Fade = gInfo.Fade + 0.04f;
				if (gInfo.Fade > 1)
					gInfo.Fade = 1;
			}
			else if (FadeMode == 1)
			{
				// The exact comparison with 1 works because the overflow branch below stores
				// exactly 1. That branch also sets the one-second hold deadline on Button[0]. When
				// the deadline passes, FadeMode 2 starts the fade-out.
				if (gInfo.Fade == 1)
				{
					if (System.currentTimeMillis() >= Button[0].timer)
						FadeMode = 2;
				}
				else
				{
					gInfo.Fade = gInfo.Fade + 0.04f;
					if (gInfo.Fade > 1)
					{
						Button[0].timer = System.currentTimeMillis() + 1000;
						gInfo.Fade = 1;
					}
				}
			}
			else if (FadeMode == 2)
			{
				// Once Fade drops below 0, LoadIntroData resets Fade and FadeMode to 0, so the
				// menu fades in.
				gInfo.Fade = gInfo.Fade - 0.04f;
				if (gInfo.Fade < 0)
					LoadIntroData();
			}

		} // 쓰레드 동기화 설정 끝,..
	}
}
