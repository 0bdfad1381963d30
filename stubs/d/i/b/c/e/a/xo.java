// Stand-in for AdMob's internal ad request builder (not served here): collects test device ids.
package d.i.b.c.e.a;

import java.util.ArrayList;
import java.util.List;

public class xo {

    public final List<String> d = new ArrayList<>();
}
