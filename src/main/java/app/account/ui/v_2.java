/*
 * Holds an identifier, a value and an optional third element, read from and written to a
 * positional element list.
 */
package app.account.ui;

import nh.Z_2;
import nh.a0_2;
import nh.c0_2;
import nh.k0_2;

public final class v_2 extends nh.l_2
{
    public nh.n a;
    public nh.q_2 b;
    public nh.t_2 c;

    public v_2(nh.n id, Z_2 value, a0_2 extra) {
        this.a = id;
        this.b = value;
        this.c = extra;
    }

    public static v_2 v(nh.e_2 obj)
    {
        if (obj instanceof v_2) {
            return (v_2)obj;
        }
        else if (obj != null)
        {
            var result = new v_2();
            nh.s_2 seq = nh.s_2.E(obj);
            result.a = (nh.n) seq.G(0);
            // The second element is a tagged wrapper; the result of its inner object's g() is
            // kept, and g wraps it again under tag 0.
            result.b = ((nh.v_2) seq.G(1)).c.g();
            // The third element is read only when the list has exactly three entries; otherwise c
            // stays null and g omits it.
            if (seq.size() == 3) {
                result.c = (nh.t_2) seq.G(2);
            }
            return result;
        }
        return null;
    }

    @Override public final nh.q_2 g()
    {
        var builder = new nh.f_2(3);
        builder.a(this.a);
        builder.a(new c0_2(true, 0, this.b, 1));
        if (this.c != null) {
            builder.a(this.c);
        }
        var sequence = new k0_2(builder);
        sequence.b = -1;
        return sequence;
    }

    public v_2() {}
}
