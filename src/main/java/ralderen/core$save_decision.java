/*
 * Opens the file through clojure.java.io/writer and writes each element of decis as its string
 * form followed by a newline; for [1 1 0 1], the file reads "1\n1\n0\n1\n".
 */
package ralderen;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;
import java.io.Writer;

/** (save-decision filename decis): writes decis to the file, one value a line. */
public final class core$save_decision extends AFunction {
    public static final Var const__0 = RT.var("clojure.java.io", "writer");

    @Override
    public Object invoke(Object filename, Object decis) {
        // try-with-resources closes the writer, flushing what was written, on both the normal and
        // the failing path.
        try (Writer out = (Writer) ((IFn) const__0.getRawRoot()).invoke(filename)) {
            for (ISeq s = RT.seq(decis); s != null; s = s.next()) {
                out.write(s.first() + "\n");
            }
        } catch (IOException e) {
            // sneakyThrow rethrows the checked IOException unchanged, without a throws clause.
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
