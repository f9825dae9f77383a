/*
 * Writes its six values in field order, adding d under tag 0 and e under tag 1 only when they are
 * non-null, while a, b, c and f are always written.
 */
package app.account.ui;

import nh.E_2;
import nh.c0_2;

public final class w_2 extends nh.l_2 implements n
{
    @Override public final nh.q_2 g()
    {
        var builder = new nh.f_2(6);
        builder.a(this.a);
        builder.a(this.b);
        builder.a(this.c);
        if (this.d != null) {
            builder.a(new c0_2(false, 0, this.d, 0));
        }
        if (this.e != null) {
            builder.a(new c0_2(false, 1, this.e, 0));
        }
        builder.a(this.f);
        return new E_2(builder);
    }

    public nh.j_2 a;
    public nh.t_2 b;
    public c_2 c;
    public nh.t_2 d;
    public nh.t_2 e;
    public nh.t_2 f;
}
