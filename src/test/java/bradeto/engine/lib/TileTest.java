/*
 * Loads a tileset and a map, and hands the tile to GameInfo so that GameObject.JumpProc can find
 * it. The tests check attribute lookups, how many tiles DrawMap draws, and where JumpProc lands or
 * holds an object.
 */
package bradeto.engine.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import bradeto.engine.SavingPrivateFly.GLStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tile on src/test/assets/tile.map, 6x4 cells of 32 px: layer 0 holds tiles 1 to 24, layer 4 a
 * 9 in every cell, and the attributes are open but for a slope 2 at 2,2, a slope 3 at 3,2 and
 * flat ground along row 3. The tileset is a 320 px wide framework drawable.
 */
@RunWith(RobolectricTestRunner.class)
public class TileTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final GameInfo info = new GameInfo();
	private final GLStub stub = new GLStub();
	private final Tile tile = new Tile();

	@Before
	public void Load() {
		tile.LoadTile(stub.gl, context, android.R.drawable.bottom_bar, 32, 32);
		tile.LoadMap(context, "tile.map");
		info.TileData = tile;
	}

	@Test
	public void MapLoadsAndAttributesAreReadAndWrittenInsideIt() {
		assertEquals(320, tile.Tex.imgWidth);
		assertEquals(6, tile.Xsize);
		// 4 rows of 32 px give 128.
		assertEquals(128, tile.MaxY);
		// Cells run row by row from tile 1, so the last of the 24 cells holds tile 24.
		assertEquals(24, tile.Data[0][23]);
		assertEquals(2, tile.GetAttr(2, 2));
		assertEquals(1, tile.GetAttr(5, 3));
		assertEquals(0, tile.GetAttr(0, 0));
		// Cells off the map read as attribute 100, and SetAttr past the edge is ignored.
		assertEquals(100, tile.GetAttr(-1, 0));
		assertEquals(100, tile.GetAttr(6, 0));
		tile.SetAttr(1, 1, (byte) 5);
		tile.SetAttr(6, 1, (byte) 5);
		assertEquals(5, tile.GetAttr(1, 1));
		assertEquals(9, tile.Data[4][7]);
	}

	@Test
	public void DrawMapDrawsEveryTileOnTheScreenWhereverItIsInTheTileset() {
		info.ScreenX = 128;
		tile.DrawMap(0, info);
		// A 128 px wide screen shows 4 columns of the 4 rows, so 16 tiles.
		assertEquals(16, stub.draws.size());
		info.ScrollX = 40;
		stub.draws.clear();
		tile.DrawMap(0, info);
		// Scrolled 40 px, columns are cut at both sides, so 5 columns, or 20 tiles, are drawn.
		assertEquals(20, stub.draws.size());
		// The first draw takes tile 2, which starts 32 px into the 320 px sheet; the sheet holds
		// ten 32 px tiles a row.
		assertEquals(32f / 320, stub.draws.get(0)[1], 1e-6);
	}

	GameObject Jump(float x, float y, int jump, float power) {
		GameObject o = new GameObject();
		o.x = x;
		o.y = y;
		o.jump = (char) jump;
		o.power = power;
		o.JumpProc(100, info);
		return o;
	}

	@Test
	public void JumpProcLandsOnFlatAndSlopesAndFallsFromOpenAir() {
		GameObject o = Jump(48, 90, 1, -500);
		// One step moves the object 5 px down.
		assertEquals(90 + 5, o.y, 0);
		o.JumpProc(100, info);
		// The next step stops at 96, the top of the flat ground in row 3, and clears jump.
		assertEquals(96, o.y, 0);
		assertEquals(0, o.jump);
		// Ten px into the slope-2 cell at x 64 the ground is at 86, so it rises to the right. Ten
		// px into the slope-3 cell at x 96 it is at 74, so it falls.
		assertEquals(86, Jump(74, 90, 1, 0).y, 0);
		assertEquals(74, Jump(106, 80, 1, 0).y, 0);
		o = Jump(48, 40, 0, 0);
		// Standing in open air starts a fall.
		assertEquals(1, o.jump);
		assertEquals(32, Jump(5, 40, 1, 0).x, 0);
		// x is held between 32 and 160, one tile in from each side of the 192 px map.
		assertEquals(160, Jump(500, 40, 1, 0).x, 0);
	}
}
