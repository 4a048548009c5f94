/*
 * Java entry class whose methods hand their work to Clojure functions held in private Vars, which
 * the static initializer binds by loading the Clojure code. Each Object method calls its function
 * when the Var is bound to a non-nil value and otherwise uses the inherited behaviour, while main
 * throws when no -main function is found.
 */
package ralderen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class core {
    /**
     * Interning creates these Vars if needed, but they stay unbound until the loaded code defines
     * them.
     */
    private static final Var mainVar = Var.internPrivate("burkov-restore.core", "-main");
    private static final Var equalsVar = Var.internPrivate("burkov-restore.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("burkov-restore.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("burkov-restore.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("burkov-restore.core", "-clone");

    static {
        try {
            // Loading runs before any method can be called, so the Vars are bound by then.
            Util.loadWithClass("/ralderen/core", core.class);
        } catch(Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        Object equalsFn = equalsVar.isBound() ? equalsVar.get() : null;

        if (equalsFn != null) {
            // A non-Boolean result fails this cast with ClassCastException.
            return (Boolean) ((IFn) equalsFn).invoke(this, obj);
        }
        return super.equals(obj);
    }

    @Override
    public String toString() {
        Object toStringFn = toStringVar.isBound() ? toStringVar.get() : null;

        if (toStringFn != null) {
            return (String) ((IFn) toStringFn).invoke(this);
        }
        return super.toString();
    }

    @Override
    public int hashCode() {
        Object hashCodeFn = hashCodeVar.isBound() ? hashCodeVar.get() : null;

        if (hashCodeFn != null) {
            // Any Number is accepted and narrowed with intValue.
            return ((Number) ((IFn) hashCodeFn).invoke(this)).intValue();
        }
        return super.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object cloneFn = cloneVar.isBound() ? cloneVar.get() : null;

        if (cloneFn != null) {
            return ((IFn) cloneFn).invoke(this);
        }
        return super.clone();
    }

    public static void main(String[] args) {
        // An empty args array gives a nil seq, so -main is applied to no arguments.
        Object mainFn = mainVar.isBound() ? mainVar.get() : null;

        if (mainFn != null) {
            ((IFn) mainFn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("burkov-restore.core/-main not defined");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to an erased T is unchecked, so the original Throwable propagates unwrapped
        // while the compiler sees no checked exception.
        throw (T) t;
    }
}
