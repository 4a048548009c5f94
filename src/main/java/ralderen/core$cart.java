/*
 * Builds the cartesian product recursively: each level puts every item of the first collection in
 * front of every tuple in the product of the remaining collections.
 */
package ralderen;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Collections;

/** (cart colls): the cartesian product of colls, the first collection varying slowest. */
public final class core$cart extends AFunction {

    @Override
    public Object invoke(Object colls) {
        ISeq s = RT.seq(colls);
        // With no collections left, the product is one empty tuple, so the level above yields one
        // tuple per item; an empty result here would empty every product.
        if (s == null) {
            return PersistentList.create(Collections.singletonList(PersistentList.EMPTY));
        }
        // The rest's product is the same for every item of the first collection.
        Object more = invoke(s.next());
        ArrayList<Object> out = new ArrayList<>();
        // For [[1 2] [3 4]], more is ((3) (4)) and out becomes (1 3) (1 4) (2 3) (2 4); an empty
        // first collection gives an empty product.
        for (ISeq x = RT.seq(s.first()); x != null; x = x.next()) {
            for (ISeq m = RT.seq(more); m != null; m = m.next()) {
                out.add(RT.cons(x.first(), m.first()));
            }
        }
        return PersistentList.create(out);
    }
}
