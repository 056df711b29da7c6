/*
 * Integer codes for the logo, main and game screens.
 */
package bradeto.engine.SavingPrivateFly;

public class GameType {

	public static final int LOGO_SCREEN = 0;
	public static final int MAIN_SCREEN = 1;
	public static final int GAME_SCREEN = 2;
}
