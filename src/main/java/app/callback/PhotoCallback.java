package app.callback;

import com.vellalia.themesupdate.muzei.WellPaperSource;

import java.util.Objects;

import app.model.PhotoPage;
import m.e_2;
import m.s;
import m.v;

public class PhotoCallback implements e_2<PhotoPage> {
    public final WellPaperSource source;

    public PhotoCallback(WellPaperSource source) {
        this.source = source;
    }

    @Override
    public void a(s<PhotoPage> response, v client) {
        // Throws NullPointerException here when response.b is null, before reaching the throw
        // below.
        Objects.requireNonNull(response.b);
        // Always ends in a NullPointerException.
        throw null;
    }

    /**
     * Left empty, so a failed request changes nothing.
     */
    @Override
    public void b(Throwable t) {
    }
}
