package bradeto.engine.SavingPrivateFly;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the device's OpenGL ES 1 renderer, which is not rebuilt here. It accepts every
 * GL10 and GL11 call and draws nothing; it hands out texture names, and counts the textured
 * draws: glDrawArrays while a texture is bound.
 */
public class GLStub implements InvocationHandler {
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class, GL11.class }, this);
	public int draws = 0;
	private int bound = 0, names = 0;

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
		case "glDrawArrays":
			if (bound != 0)
				draws++;
			break;
		case "toString":
			return "GLStub";
		case "hashCode":
			return System.identityHashCode(proxy);
		case "equals":
			return proxy == args[0];
		}
		Class<?> type = method.getReturnType();
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		if (type == String.class)
			return "";
		return null;
	}
}
