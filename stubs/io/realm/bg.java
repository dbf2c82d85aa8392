package io.realm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.google.gson.annotations.SerializedName;
import com.allelin.pcoptimum.android.app.R;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Realm annotation processor's proxy interface of {@link com.allelin.pcoptimum.android.app.model.QualeVia}
 * (obfuscated name): the accessors the model overrides. The processor is not run; the in-memory Realm needs no proxies.
 */
public interface bg {
    void a(String s);
    void b(String s);
    void c(String s);
    void d(String s);
    void e(String s);
    void f(String s);
    void g(String s);
    void h(String s);
    void i(String s);
    String k();
    String l();
    String m();
    String n();
    String o();
    String p();
    String q();
    String r();
    String s();
}
