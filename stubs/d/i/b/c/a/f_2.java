// Stand-in for AdMob's ad request and its builder (not served here): carry nothing.
package d.i.b.c.a;

import android.os.Bundle;

public class f_2 {

    public f_2(a builder) {
    }

    public static class a {

        public a a(Class<?> adapterClass, Bundle extras) {
            return this;
        }
    }
}
