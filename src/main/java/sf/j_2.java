/*
 * Singleton k_2 descriptor named SuspendFunction, built with fqName rf.n.f.
 */
package sf;

import rf.n;

public final class j_2 extends k_2 {

	public static final j_2 c;

	public j_2(Sf.c_2 fqName, String str) {
		super(fqName, str);
	}

	static {
		c = new j_2(n.f, "SuspendFunction");
	}
}
