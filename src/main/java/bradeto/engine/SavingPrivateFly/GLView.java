/*
 * Turns screen touches into press and release calls on the game, scaling raw pixel coordinates by
 * the game's ScalePx and ScalePy factors and holding the game's gl object as a lock while each
 * call runs.
 */
package bradeto.engine.SavingPrivateFly;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class GLView extends GLSurfaceView  {

	Context mContext;
	public GameMain game;

	public GLView(Context context,GameMain game) {
		super(context);
		setFocusable(true); 
		mContext = context;
		this.game = game;
	}

	@Override 
	public boolean onTouchEvent(MotionEvent event) {   

		int action = event.getAction();    
		// The finger that went down or up; 0 for DOWN, UP and MOVE.
		int p = event.getActionIndex();
		switch(action & MotionEvent.ACTION_MASK) {  
	    case MotionEvent.ACTION_POINTER_UP:
	    case MotionEvent.ACTION_UP:
	    	
			// Locking on game.gl serializes input with any other code that synchronizes on that
			// same object.
			synchronized(game.gl) {
				game.PushButton(false, (event.getX(p)*game.gInfo.ScalePx),
						(event.getY(p)*game.gInfo.ScalePy));
			}
	    	break; 
	    	
	    case MotionEvent.ACTION_DOWN: 
	    case MotionEvent.ACTION_MOVE: 
	    case MotionEvent.ACTION_POINTER_1_DOWN: 
	    	  
	    	synchronized(game.gl) {
				game.PushButton(true, (event.getX(p)*game.gInfo.ScalePx),
						(event.getY(p)*game.gInfo.ScalePy));
			}
	    	break; 
		} 
		return true;
	}  
}
