// Stand-in (stubs/): the device's OpenGL ES 1 renderer, not rebuilt here; see the class comment.
package bradeto.engine.SavingPrivateFly;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the device's OpenGL ES 1 renderer, which is not rebuilt here. It accepts every
 * GL10 and GL11 call and draws nothing; it hands out texture names, and keeps the textured
 * draws (glDrawArrays while a texture is bound), each as its texture's name and the texture
 * coordinates of its first and last corner: { name, u1, v1, u2, v2 }.
 */
public class GLStub implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class, GL11.class }, this);
	public final List<float[]> draws = new ArrayList<>();
	public int names = 0;
	private int bound = 0;
	private FloatBuffer coord;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures":
			int[] out = (int[]) args[1];
			for (int i = 0; i < (Integer) args[0]; i++)
				out[(Integer) args[2] + i] = ++names;
			break;
		case "glBindTexture":
			bound = (Integer) args[1];
			break;
		case "glTexCoordPointer":
			coord = (FloatBuffer) args[3];
			break;
		case "glDrawArrays":
			if (bound != 0)
				draws.add(new float[] { bound, coord.get(0), coord.get(1), coord.get(6), coord.get(7) });
			break;
		case "toString":
			return "GLStub";
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		}
		Class<?> type = method.getReturnType();
		// Queries such as glGetString give "" and glIsEnabled false here; a real GL context
		// reports its strings and state.
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		if (type == String.class)
			return "";
		return null;
	}
}
