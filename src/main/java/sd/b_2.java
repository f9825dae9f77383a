/*
 * Mutable pair that links a class to an a_2 adapter; c_2.b appends these pairs to its list.
 */
package sd;

public final class b_2 {

	public Class a;

	public a_2 b;
}
