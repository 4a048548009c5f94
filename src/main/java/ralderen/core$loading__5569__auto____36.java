/*
 * Refers the namespace named by core__init.const__2 into the current namespace, with
 * Compiler.LOADER bound to this class's loader for the duration of the call.
 */
package ralderen;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The ns form's loading step: refers clojure.core into the namespace. */
public final class core$loading__5569__auto____36 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");

    @Override
    public Object invoke() {
        // Whatever refer loads comes through the namespace's own class loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(core__init.const__2);
        } finally {
            // Popping in finally removes the binding even if refer throws; otherwise the pushed
            // frame would stay on this thread.
            Var.popThreadBindings();
        }
    }
}
