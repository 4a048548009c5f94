/*
 * Solves a choice of objects by splitting and merging: each decision is a map of :x (one 0/1 per
 * object, in node order), :p (summed effect) and :w (summed cost). The halves' decisions are
 * combined pairwise through the function held by core__init.const__3, then pruned by a sort and a
 * single pass.
 */
package ralderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;

/**
 * (dicho-sol node p w): the decisions for node's objects that no other decision beats, cheapest
 * first; each half of node is solved on its own, then every pair of their decisions is joined.
 */
public final class core$dicho_sol extends AFunction {
    public static final Keyword const__1 = RT.keyword(null, "x");
    public static final Keyword const__2 = RT.keyword(null, "p");
    public static final Keyword const__3 = RT.keyword(null, "w");

    static Object decision(Object x, Object p, Object w) {
        return RT.map(const__1, x, const__2, p, const__3, w);
    }

    @Override
    public Object invoke(Object node, Object p, Object w) {
        int n = RT.count(node);
        // An empty node gives the single empty decision, and p and w are never called, so they may
        // be null.
        if (n == 0) {
            return RT.vector(decision(PersistentVector.EMPTY, 0L, 0L));
        }
        if (n == 1) {
            Object i = RT.nth(node, 0);
            // An object is either left out (0) or taken (1); p and w are called with the object's
            // index, which works when they are vectors.
            return RT.vector(decision(RT.vector(0L), 0L, 0L),
                    decision(RT.vector(1L), ((IFn) p).invoke(i), ((IFn) w).invoke(i)));
        }
        // For two or more objects, node must be a vector, because subvec needs one.
        IPersistentVector v = (IPersistentVector) node;
        // n / 2 splits [0 1 2] into [0] and [1 2].
        Object halves = RT.vector(invoke(RT.subvec(v, 0, n / 2), p, w), invoke(RT.subvec(v, n / 2, n), p, w));
        ArrayList<Object> joined = new ArrayList<>();
        for (ISeq s = RT.seq(((IFn) core__init.const__3.getRawRoot()).invoke(halves)); s != null; s = s.next()) {
            Object a = RT.first(s.first()), b = RT.second(s.first());
            IPersistentVector x = (IPersistentVector) RT.get(a, const__1);
            // Because a comes from the first half, appending b's bits after a's keeps :x in node
            // order.
            for (ISeq xb = RT.seq(RT.get(b, const__1)); xb != null; xb = xb.next()) {
                x = x.cons(xb.first());
            }
            joined.add(decision(x, Numbers.add(RT.get(a, const__2), RT.get(b, const__2)),
                    Numbers.add(RT.get(a, const__3), RT.get(b, const__3))));
        }
        // Cheapest first and, at equal cost, most effective first, so that only a decision that
        // yields more than every cheaper one is kept.
        joined.sort((a, b) -> {
            int c = Numbers.compare((Number) RT.get(a, const__3), (Number) RT.get(b, const__3));
            return c != 0 ? c : Numbers.compare((Number) RT.get(b, const__2), (Number) RT.get(a, const__2));
        });
        IPersistentVector kept = PersistentVector.EMPTY;
        for (Object d : joined) {
            // Only a strictly greater :p than the last kept decision survives; for p [3 4 5] and w
            // [1 2 3], {:x [0 0 1] :p 5 :w 3} sorts after {:x [1 1 0] :p 7 :w 3} and is dropped.
            if (kept.count() == 0 || Numbers.gt(RT.get(d, const__2), RT.get(kept.peek(), const__2))) {
                kept = kept.cons(d);
            }
        }
        return kept;
    }
}
