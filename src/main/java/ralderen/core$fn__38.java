package ralderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Marks the namespace as loaded, so that a later require does not load it again. */
public final class core$fn__38 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");

    @Override
    public Object invoke() {
        return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), core__init.const__1);
    }
}
