/*
 * Loads the Clojure namespace burkov-restore.core into the runtime when this class is initialized.
 * The static block first fills every constant field through __init0, then pushes a namespace and
 * class-loader binding and runs load, popping that binding afterwards. load switches into the
 * namespace, runs setup function objects, then gives four vars their metadata and root function,
 * with a require of clojure.java.io as io between the second and third. __init0 must finish before
 * load, because load reads every field.
 */
package ralderen;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {

    /**
     * Each Var field is paired with the AFn after it holding its metadata map, except const__16
     * (require), whose partner const__17 is the argument vector [clojure.java.io :as io].
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__17;
    public static Var const__18;
    public static AFn const__21;
    public static Var const__22;
    public static AFn const__26;

    static {
        // Skipping this would leave the fields null and make load fail with a
        // NullPointerException.
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralderen.core__init").getClassLoader());
        try {
            load();
        } finally {
            // This sits in finally so the pushed bindings are removed even when load throws.
            Var.popThreadBindings();
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new core$loading__5569__auto____36().invoke();
            // Register the namespace unless it is clojure.core itself
            if (!const__1.equals(const__2)) {
                // The function object runs inside an STM transaction.
                LockingTransaction.runInTransaction(new core$fn__38());
            }

            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new core$cart());

            const__12.setMeta((IPersistentMap) const__15);
            const__12.bindRoot(new core$dicho_sol());

            ((IFn) const__16.getRawRoot()).invoke(const__17);

            const__18.setMeta((IPersistentMap) const__21);
            const__18.bindRoot(new core$save_decision());

            const__22.setMeta((IPersistentMap) const__26);
            const__22.bindRoot(new core$_main());

        } catch (Throwable throwable) {
            // rethrow always throws, so this outer throw never completes; checked exceptions leave
            // load unchanged.
            throw rethrow(throwable);
        }
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "burkov-restore.core");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("burkov-restore.core", "cart");
        // RT.var interns the var in its namespace, creating it if absent.
        const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "colls")) })), RT.keyword(null, "line"), 4, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralderen/core.clj");
        const__12 = RT.var("burkov-restore.core", "dicho-sol");
        const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "node"), Symbol.intern(null, "p"), Symbol.intern(null, "w")) })), RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralderen/core.clj");
        const__16 = RT.var("clojure.core", "require");
        const__17 = (AFn) Tuple.create(Symbol.intern(null, "clojure.java.io"), RT.keyword(null, "as"), Symbol.intern(null, "io"));
        const__18 = RT.var("burkov-restore.core", "save-decision");
        const__21 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "filename"), Symbol.intern(null, "decis")) })), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralderen/core.clj");
        const__22 = RT.var("burkov-restore.core", "-main");
        // The arglists [& args] mark -main as variadic, and this map also carries a doc string.
        const__26 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args")) })), RT.keyword(null, "doc"), "I don't do a whole lot ... yet.", RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralderen/core.clj");
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
