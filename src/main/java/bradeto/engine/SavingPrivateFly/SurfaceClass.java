/*
 * Renderer that sets up an orthographic 2D projection for the game's virtual screen, hands each
 * frame to the game's DoGame, then overlays score text and counts frames per second.
 * onSurfaceCreated stores the GL handle in the game and loads logo data before any frame is drawn.
 * onSurfaceChanged then fixes the projection, viewport and blending.
 */
package bradeto.engine.SavingPrivateFly;

import android.opengl.GLSurfaceView;

import bradeto.engine.lib.Font;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class SurfaceClass implements GLSurfaceView.Renderer {

	public GameMain game;
	private int fps = 0, count = 0;
	private long timer = System.currentTimeMillis();
	private Font font = new Font();

	public float scaleX;
	public float scaleY;
	public float sy;
	
	public SurfaceClass(GameMain game) {
		this.game = game;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(game.gInfo.BackR,game.gInfo.BackG,game.gInfo.BackB,1.0f);
		gl.glClearDepthf(1.0f);
		gl.glMatrixMode(GL10.GL_PROJECTION); 
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,GL10.GL_NICEST);
			    
		game.gl = gl;
		game.LoadLogoData();
	}
	
	public void onSurfaceChanged(GL10 gl, int width, int height) {

		scaleX = game.gInfo.ScreenX * (game.gInfo.ScreenXsize
				/ game.gInfo.ScreenX);
		scaleY = game.gInfo.ScreenY * (game.gInfo.ScreenYsize
				/ game.gInfo.ScreenY);
		// sy is the leftover height below the scaled area, used as the viewport's bottom offset.
		sy = game.gInfo.ScreenYsize - scaleY;

		// Top and bottom are swapped so y grows downward, as touch coordinates do.
		gl.glOrthof(0.0f, game.gInfo.ScreenXsize, game.gInfo.ScreenYsize,
				0.0f, 1.0f, -1.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glViewport(0, (int)sy, (int)scaleX, (int)scaleY);

		gl.glEnable(GL10.GL_TEXTURE_2D);    
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);  
	    gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);  
	    gl.glEnable(GL10.GL_BLEND);
	    // GL_ONE as the source factor expects textures with premultiplied alpha.
	    gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	 public void onDrawFrame(GL10 gl)
	    {
	        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);                
	        gl.glLoadIdentity();
	        
			gl.glScalef(game.gInfo.ScreenXsize / game.gInfo.ScreenX,
					game.gInfo.ScreenYsize / game.gInfo.ScreenY, 1.0f);

	        game.DoGame();
            
            ShowFps(gl);
	        
	    }
	 
	 private void ShowFps(GL10 gl) {
	     count++;
	    	
	    // Once at least 999 ms have passed, the frames counted since the last reset become fps and
	    // counting restarts.
	    if (System.currentTimeMillis() >= timer + 999) {
	    	timer = System.currentTimeMillis();
	    	fps = count;
	    	count= 0;
	    }
	        
	    font.BeginFont();
	        
	    if(game.Level == 0) {
	    	
	    	font.DrawFont( gl, 10, 10, 20,"Top Score : "+game.최고점수);
	    }
	    else {
	    	
	    	font.DrawFont( gl, 10, 10, 20,"Level :  "+game.Level+
	    		"     Score :  "+game.Score+"     Top Score : "+game.최고점수);
	    }
	    
	    font.EndFont();
	}
}
