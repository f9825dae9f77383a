/*
 * Keeps four values that each have a built-in default and converts them to and from a tagged
 * element list. v starts from the defaults and overwrites only the tags 0 to 3 it finds. g writes
 * back only the values that differ from those defaults, so a parsed object re-encodes without its
 * defaulted entries.
 */
package app.account.ui;

import nh.U_2;
import nh.Z_2;
import nh.c0_2;

public final class u_2 extends nh.l_2
{
    /**
     * The four defaults below are what v assigns before reading and what g compares against to
     * decide what to leave out.
     */
    public static final Nh.b_2 e = new Nh.b_2(Eh.b_2.f, U_2.a);
    public static final Nh.b_2 f = new Nh.b_2(n.i0, e);
    public static final nh.j_2 g = new nh.j_2(20L);
    public static final nh.j_2 h = new nh.j_2(1L);
    public Nh.b_2 a;
    public Nh.b_2 b;
    public nh.j_2 c;
    public nh.j_2 d;

    public u_2(Nh.b_2 first, Nh.b_2 second, nh.j_2 iterations, nh.j_2 keyLength) {
        this.a = first;
        this.b = second;
        this.c = iterations;
        this.d = keyLength;
    }

    /**
     * Returns the same instance for a u_2 and null for null; otherwise it reads each element by
     * its tag. Tag order and duplicates are not checked, so a later duplicate tag overwrites an
     * earlier one.
     */
    public static u_2 v(Object obj)
    {
        if (obj instanceof u_2) {
            return (u_2)obj;
        }
        else if (obj != null)
        {
            var result = new u_2();
            nh.s_2 seq = nh.s_2.E(obj);
            result.a = e;
            result.b = f;
            result.c = g;
            result.d = h;

            for (int i = 0; i != seq.size(); i++)
            {
                nh.v_2 o = (nh.v_2) seq.G(i);
                switch (o.a)
                {
                    case 0:
                        result.a = Nh.b_2.v(nh.s_2.F(o, true));
                        break;
                    case 1:
                        result.b = Nh.b_2.v(nh.s_2.F(o, true));
                        break;
                    case 2:
                        result.c = nh.j_2.F(o, true);
                        break;
                    case 3:
                        result.d = nh.j_2.F(o, true);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown tag");
                }
            }
            return result;
        }
        return null;
    }

    @Override public final nh.q_2 g()
    {
        var builder = new nh.f_2(4);
        if (!this.a.equals(e)) {
            builder.a(new c0_2(true, 0, this.a, 0));
        }
        if (!this.b.equals(f)) {
            builder.a(new c0_2(true, 1, this.b, 0));
        }
        // c and d are compared with z rather than equals, so a c holding 20 is left out of the
        // output.
        if (!this.c.z(g)) {
            builder.a(new c0_2(true, 2, this.c, 0));
        }
        if (!this.d.z(h)) {
            builder.a(new c0_2(true, 3, this.d, 0));
        }
        var sequence = new Z_2(builder);
        sequence.b = -1;
        return sequence;
    }

    public u_2() {}
}
