/*
 * Singleton k_2 descriptor named Function, built with fqName rf.n.l.
 */
package sf;

import rf.n;

public final class g_2 extends k_2 {

	public static final g_2 c;

	public g_2(Sf.c_2 fqName, String str) {
		super(fqName, str);
	}

	static {
		c = new g_2(n.l, "Function");
	}
}
