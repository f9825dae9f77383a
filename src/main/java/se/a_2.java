/*
 * Holds shared static instances and two argument checks. Method a throws NullPointerException with
 * the given message when the value is null. Method b rejects values that are not positive.
 */
package se;

import Be.o;

import i3.i_2;

import ik.b_2;
import ik.c_2;

public abstract class a_2 {
	public static final b_2 a;
	public static final o b;
	public static final i_2 c;
	public static final ik.a_2 d;
	public static final c_2 e;

	public static void a(Object obj, String str) {
		if (obj == null) {
			throw new NullPointerException(str);
		}
	}

	/**
	 * For example, value 0 with str "bufferSize" throws with the message "bufferSize > 0 required
	 * but it was 0".
	 */
	public static void b(int value, String str) {
		if (value <= 0) {
			throw new IllegalArgumentException(str + " > 0 required but it was " + value);
		}
	}

	static {
		a = new b_2(9);
		b = new o(3);
		c = new i_2(9);
		d = new ik.a_2(9);
		e = new c_2();
	}
}
