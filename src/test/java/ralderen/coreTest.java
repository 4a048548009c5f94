/*
 * Exercises the namespace through its vars: loading, cart, dicho-sol, and the whole run of
 * core.main on a problem file in a temporary folder. The helper fn initializes ralderen.core
 * before each lookup, and run captures standard output and error around core.main so that the
 * printed decision and the usage message can be checked.
 */
package ralderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class coreTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Class.forName initializes ralderen.core, then the var is looked up by name in the
     * burkov-restore.core namespace.
     */
    static IFn fn(String name) throws Exception {
        Class.forName("ralderen.core");
        return (IFn) RT.var("burkov-restore.core", name).deref();
    }

    @Test
    public void loadingRegistersNamespaceAndRefersCore() throws Exception {
        // Called only for its loading side effect.
        fn("-main");
        Symbol ns = Symbol.intern("burkov-restore.core");
        // The var holds a ref, so one deref gives the ref and a second gives the set of loaded
        // namespace symbols.
        assertTrue(((java.util.Set) ((clojure.lang.IDeref) RT.var("clojure.core", "*loaded-libs*").deref()).deref()).contains(ns));
        assertEquals(RT.var("clojure.core", "map"), Namespace.find(ns).getMapping(Symbol.intern("map")));
    }

    @Test
    public void cartIsCartesianProduct() throws Exception {
        assertEquals(RT.readString("((1 3) (1 4) (2 3) (2 4))"), fn("cart").invoke(RT.readString("[[1 2] [3 4]]")));
        // The product of no collections is one empty tuple.
        assertEquals(RT.readString("(())"), fn("cart").invoke(RT.readString("[]")));
    }

    @Test
    public void dichoSolDropsBeatenDecisions() throws Exception {
        // For weights [1 2 3], {:x [0 0 1] :p 5 :w 3} is absent because {:x [1 1 0] :p 7 :w 3}
        // costs the same and yields more.
        assertEquals(RT.readString("[{:x [0 0 0] :p 0 :w 0} {:x [1 0 0] :p 3 :w 1} {:x [0 1 0] :p 4 :w 2}"
                + " {:x [1 1 0] :p 7 :w 3} {:x [1 0 1] :p 8 :w 4} {:x [0 1 1] :p 9 :w 5} {:x [1 1 1] :p 12 :w 6}]"),
                fn("dicho-sol").invoke(RT.readString("[0 1 2]"), RT.readString("[3 4 5]"), RT.readString("[1 2 3]")));
        assertEquals(RT.readString("[{:x [] :p 0 :w 0}]"), fn("dicho-sol").invoke(RT.readString("[]"), null, null));
    }

    /** Runs core.main and returns what it printed on standard output and on standard error. */
    static String[] run(String... args) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
        PrintStream stdout = System.out, stderr = System.err;
        System.setOut(new PrintStream(out, true));
        // Autoflushing streams make everything main printed visible in the buffers before they are
        // read.
        System.setErr(new PrintStream(err, true));
        try {
            core.main(args);
        } finally {
            System.setOut(stdout);
            System.setErr(stderr);
        }
        return new String[]{out.toString(), err.toString()};
    }

    @Test
    public void mainSavesBestDecisionWithinBudget() throws Exception {
        File problem = tmp.newFile(), decision = new File(tmp.getRoot(), "d.txt");
        // With budget 10, taking objects 0, 1 and 3 gives p = 6 + 5 + 3 = 14 and w = 4 + 3 + 2 =
        // 9, which is the best within budget.
        Files.write(problem.toPath(), "10\n6 4\n5 3\n4 5\n3 2\n".getBytes(StandardCharsets.UTF_8));
        String[] printed = run(problem.getPath(), decision.getPath());
        assertEquals("1\n1\n0\n1\n", new String(Files.readAllBytes(decision.toPath()), StandardCharsets.UTF_8));
        assertEquals(RT.readString("{:x [1 1 0 1] :p 14 :w 9}"), RT.readString(printed[0]));

        File other = new File(tmp.getRoot(), "e.txt");
        // Three arguments trigger the usage path, so the decision file must not be created.
        printed = run(problem.getPath(), other.getPath(), "extra");
        assertTrue(printed[1].startsWith("Usage"));
        assertFalse(other.exists());
    }
}
