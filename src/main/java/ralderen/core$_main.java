/*
 * Reads the problem file as whitespace-separated tokens: a budget, then an effect and a cost for
 * each object, each parsed as a Clojure value. It builds three parallel vectors (object indices,
 * effects, costs) and passes them to the function held by core__init.const__12. From the decisions
 * that function returns, it keeps the last one whose :w is within the budget. It hands that
 * decision's :x, with the second argument, to the function held by core__init.const__18, then
 * prints the whole decision.
 */
package ralderen;

import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * (-main problem decision): solves the problem file (the budget, then an effect and a cost for
 * each object), saves the best decision within the budget and prints it.
 */
public final class core$_main extends RestFn {

    @Override
    public int getRequiredArity() {
        return 0;
    }

    @Override
    protected Object doInvoke(Object args) {
        // Exactly two arguments are required; otherwise only the usage line is printed, and
        // nothing is read or written.
        if (RT.count(args) != 2) {
            System.err.println("Usage: java -jar ralderen.jar PROBLEM DECISION");
            return null;
        }
        String[] tokens;
        try {
            // Trimming first keeps leading whitespace from producing an empty first token in the
            // split.
            tokens = new String(Files.readAllBytes(Paths.get((String) RT.first(args))), StandardCharsets.UTF_8)
                    .trim().split("\\s+");
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        Object budget = RT.readString(tokens[0]);
        IPersistentVector node = PersistentVector.EMPTY, p = node, w = node;
        // The bound i + 1 < length means a trailing unpaired token is ignored; for tokens 10 6 4 5
        // 3, the pairs are (6,4) and (5,3), and the loop stops at i = 5.
        for (int i = 1; i + 1 < tokens.length; i += 2) {
            // The count before the cons is the next index, so node ends as [0 1 … n-1].
            node = node.cons((long) node.count());
            p = p.cons(RT.readString(tokens[i]));
            w = w.cons(RT.readString(tokens[i + 1]));
        }
        // Decisions come cheapest first and each yields more than the one before it, so the
        // last one within the budget is the most effective.
        Object best = null;
        for (ISeq s = RT.seq(((IFn) core__init.const__12.getRawRoot()).invoke(node, p, w)); s != null; s = s.next()) {
            if (Numbers.lte(RT.get(s.first(), core$dicho_sol.const__3), budget)) {
                best = s.first();
            }
        }
        ((IFn) core__init.const__18.getRawRoot()).invoke(RT.second(args), RT.get(best, core$dicho_sol.const__1));
        System.out.println(RT.printString(best));
        return null;
    }
}
