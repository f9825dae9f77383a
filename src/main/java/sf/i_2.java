/*
 * Singleton k_2 descriptor named KSuspendFunction, built with fqName rf.n.i.
 */
package sf;

import rf.n;

public final class i_2 extends k_2 {

	public static final i_2 c;

	public i_2(Sf.c_2 fqName, String str) {
		super(fqName, str);
	}

	static {
		c = new i_2(n.i, "KSuspendFunction");
	}
}
