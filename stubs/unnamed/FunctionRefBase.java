// Stand-in for kotlin's function reference base as compiled references construct it (arity, bound receiver,
// owner, name, signature, flags, and a second flags word that is unused here): kotlin.jvm.internal's
// FunctionReferenceImpl.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionRefBase extends FunctionReferenceImpl {
    protected FunctionRefBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
