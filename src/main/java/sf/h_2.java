/*
 * Singleton k_2 descriptor named KFunction, built with fqName rf.n.i.
 */
package sf;

import rf.n;

public final class h_2 extends k_2 {

	public static final h_2 c;

	public h_2(Sf.c_2 fqName, String str) {
		super(fqName, str);
	}

	static {
		c = new h_2(n.i, "KFunction");
	}
}
