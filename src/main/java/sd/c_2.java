/*
 * Registry of a_2 adapters with two stores. The map a links each class directly to an adapter, and
 * the list b keeps class-adapter pairs in registration order. The static method c writes one
 * key-value entry into a StringBuilder, using a g_2 format to quote keys and write values.
 */
package sd;

import java.io.IOException;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;

import pd.g_2;
import pd.i_2;

public final class c_2 {

	public static final a_2 c;
	public static final a_2 d;
	public static final a_2 e;
	public static final a_2 f;
	public static final a_2 g;
	public static final a_2 h;
	public static final a_2 i;
	public static final a_2 j;
	public static final a_2 k;
	public static final a_2 l;

	public ConcurrentHashMap a = new ConcurrentHashMap();
	public LinkedList b = new LinkedList();

	/**
	 * Writes the key, a colon, then the value. A null key becomes the bare word null. A key for
	 * which format.b.c returns true is wrapped in quotes and escaped by format.d.h, and any other
	 * key is appended as is. String values go through format.a, and all other values go through
	 * i_2.a.
	 */
	public static void c(String str, Object obj, StringBuilder sb, g_2 format) throws IOException {
		if (str == null) {
			sb.append((CharSequence) "null");
		} else {
			if (format.b.c(str)) {
				sb.append('\"');
				g_2 defaultFormat = i_2.a;
				format.d.h(str, sb);
				sb.append('\"');
			} else {
				sb.append((CharSequence) str);
			}
		}
		format.getClass();
		sb.append(':');
		if (obj instanceof String) {
			format.a((String) obj, sb);
		} else {
			i_2.a(obj, sb, format);
		}
	}

	/**
	 * Registering the same class again overwrites its earlier adapter, and an empty classes array
	 * registers nothing.
	 */
	public final void a(a_2 adapter, Class... classes) {
		for (Class cls : classes) {
			a.put(cls, adapter);
		}
	}

	/**
	 * Each call appends a new pair to the end of the list, so earlier calls stay ahead of later
	 * ones, even for a repeated type.
	 */
	public final void b(Class type, a_2 adapter) {
		final b_2 binding = new b_2();
		binding.a = type;
		binding.b = adapter;
		this.b.addLast(binding);
	}

	static {
		c = new a_2(11);
		d = new a_2(12);
		e = new a_2(13);
		f = new a_2(14);
		g = new a_2(15);
		h = new a_2(16);
		i = new a_2(17);
		j = new a_2(1);
		k = new a_2(0);
		l = new a_2(18);
	}
}
